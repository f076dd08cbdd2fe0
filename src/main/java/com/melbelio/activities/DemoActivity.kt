/*
 * Hosts three pages in a ViewPager2 (home, vehicle list, vehicle map) and moves between them
 * whenever VehicleViewModel's active-pager value changes. The pager, its adapter and the view
 * model are only set up after the Maps SDK reports its renderer, so until then only the first back
 * handler exists. Back presses first pop the fragment back stack, then step map to list to home,
 * and on home need a second press within 2000 ms to finish. A partial wake lock is held from each
 * onResume until the next onPause.
 */
package com.melbelio.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melbelio.R
import com.melbelio.Utils
import com.melbelio.databinding.ActivityDemov2Binding
import com.melbelio.fragments.MainPageFragment
import com.melbelio.vehicle.ListVehicleFragment
import com.melbelio.vehicle.MapVehicleFragment
import com.melbelio.vehicle.VehicleViewModel
import com.google.android.gms.maps.MapsInitializer

class DemoActivity : AppCompatActivity() {
    private val TAG = "DemoActivity"
    /**
     * Assigned in onCreate, which always runs before onResume and onPause touch it.
     */
    private lateinit var wakeLock: PowerManager.WakeLock

     var binding : ActivityDemov2Binding? = null
    var viewModelVehicle : VehicleViewModel? = null
    /**
     * Stays null until setupComponent runs inside the maps renderer callback.
     */
    private  var viewPager: ViewPager2? = null

    /**
     * Clock time in milliseconds of the last press that armed the exit; the starting 0 never arms
     * it, because 0 + 2000 is always earlier than the current clock.
     */
    private var backPressedTime: Long = 0
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
         binding= ActivityDemov2Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
        handler = Handler(Looper.getMainLooper())

        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets }

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YourApp:WakeLockTag")

        // Until setupComponent adds its own callback, this is the only back handler: it pops one
        // back stack entry if there is any, otherwise it needs two presses to exit.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragmentManager = this@DemoActivity.supportFragmentManager
                if (fragmentManager.backStackEntryCount >= 1) {
                    backPressedTime = 0
                    fragmentManager.popBackStack()
                } else {
                    // Example: a press at 10000 shows the toast and sets backPressedTime to 10000;
                    // a press at 11500 finishes, since 12000 > 11500, while a press at 12500 only
                    // re-arms.
                    if (backPressedTime + 2000 > System.currentTimeMillis()) {
                        this@DemoActivity.finish()
                    } else {
                        Toast.makeText(applicationContext, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()
                    }
                    backPressedTime = System.currentTimeMillis()
                }
            }
        })
        Utils.initVariables(applicationContext)

        // setupComponent runs from the renderer callback, so MapVehicleFragment is not created
        // before the Maps SDK is initialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST) {
                this.setupComponent()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Acquired without a timeout, so the CPU stays on with the screen allowed off until
        // onPause releases it.
        wakeLock.acquire()
    }

    override fun onPause() {
        super.onPause()
        // The isHeld check guards release, which throws on a lock that is not held.
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    companion object {
        /**
         * These values match the adapter positions in MyFragmentStateAdapter.
         */
        val PAGE_HOME = 0
        val PAGE_LIST_GPS = 1
        val PAGE_MAP = 2

    }

    private fun setupComponent(){

        viewPager = this.binding!!.viewPager
        // Swiping is off, so pages change only through the active-pager value observed below.
        viewPager?.isUserInputEnabled = false
        // With three pages, a limit of 3 keeps every page alive once it is created, so leaving the
        // map page does not destroy it.
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = MyFragmentStateAdapter(this)
        viewModelVehicle = ViewModelProvider(this).get(VehicleViewModel::class.java)
        // The back handler below changes pages by calling setViewPagerIndex instead of touching
        // the pager directly; this observer is what actually moves the pager.
        viewModelVehicle!!.getActivePager().observe(this) { fragmentIndex ->
            Log.d(TAG, "ActivePage=> $fragmentIndex")
            viewPager?.setCurrentItem(fragmentIndex)
        }

        // Registered last, so it takes precedence: back steps through the pages before exiting
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragmentManager = supportFragmentManager
                if (fragmentManager.backStackEntryCount >= 1) {
                    fragmentManager.popBackStack()
                } else {
                    // Only page 0 arms the 2000 ms window, so other pages step back one page per
                    // press. Example: on the map, a press goes to the list and the next goes home.
                    // A press there at 7000 shows the toast, and a press at 8000 finishes.
                    if (backPressedTime + 2000 > System.currentTimeMillis()) {
                        this@DemoActivity.finish()
                    } else {
                        if(binding?.viewPager?.currentItem == 0){
                            Toast.makeText(applicationContext, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show()
                            backPressedTime = System.currentTimeMillis()
                        }
                        else if(binding?.viewPager?.currentItem == 2){
                            viewModelVehicle?.setViewPagerIndex(1)
                        }
                        else if(binding?.viewPager?.currentItem == 1){
                            viewModelVehicle?.setViewPagerIndex(0)
                        }
                    }
                }
            }
        })


    }

    inner class MyFragmentStateAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Positions 0 to 2 line up with PAGE_HOME, PAGE_LIST_GPS and PAGE_MAP.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MainPageFragment()
                1 -> ListVehicleFragment()
                2 -> MapVehicleFragment()
                else -> throw IllegalStateException("Unexpected position $position")
            }
        }
    }
}
