/*
 * Shows a loading page while AppViewModel checks for a stored login, then either replaces itself
 * with DemoActivity or switches to the login page. The two pages sit in a ViewPager2 that the user
 * cannot swipe, so only setCurrentItem calls move between them. Those calls come from the getLogin
 * callback and from AppViewModel's pagerIndex, when it exists.
 */
package com.melbelio.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melbelio.R
import com.melbelio.databinding.ActivityLauncherBinding
import com.melbelio.fragments.LoadingFragment
import com.melbelio.fragments.LoginFragment
import com.melbelio.user.User
import com.melbelio.viemodels.AppViewModel

class LauncherActivity : AppCompatActivity() {
    val TAG = "LauncherActivity"
    /**
     * Position of LoadingFragment; the setter is private, so other classes can only read it.
     */
    var PAGE_SPLASH = 0
        private set
    /**
     * Position of LoginFragment, the page shown when getLogin yields no user.
     */
    val PAGE_LOGIN = 1
    var handler : Handler?=null
    var binding : ActivityLauncherBinding?=null

    var viewModel : AppViewModel?=null

    private var viewPager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding= ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        handler = Handler(Looper.getMainLooper())
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

         viewPager = binding!!.viewPager
         viewPager?.adapter = MyFragmentStateAdapter(this)
         viewPager?.isUserInputEnabled = false
         // With two pages, a limit of 2 keeps LoginFragment built while the loading page is
         // showing.
         viewPager?.offscreenPageLimit = 2
         // Position 0 is already the pager's default, so this only states the splash start
         // explicitly.
         viewPager?.setCurrentItem(PAGE_SPLASH)

         viewModel = ViewModelProvider(this).get(AppViewModel::class.java)
         if(viewModel != null){
             // The observer is attached only if pagerIndex is non-null when the activity is
             // created. After that, each value it emits moves the pager.
             if(viewModel!!.pagerIndex != null){
                 viewModel!!.pagerIndex!!.observe(this) { index ->
                     viewPager?.setCurrentItem(index)
                 }
             }
         }

         // On success with a user, DemoActivity opens 2000 ms later. Failure, or success without a
         // user, shows the login page. The callback runs off the main thread, so pages change through handler.
         viewModel!!.getLogin(object : AppViewModel.GetLoginCallback {
             override fun onFinish(success: Boolean, user: User?, msg: String) {
                 if(success){
                     if(user != null){
                         handler?.postDelayed(Runnable {
                             showMainApp()
                         },2000)

                     }else{
                         Log.d(TAG, "Show Login Form, cause USER NULL")
                         handler?.post { viewPager?.setCurrentItem(PAGE_LOGIN) }
                     }
                 }else{
                     Log.d(TAG, "Show Login Form, cause NOT SUCCES ${msg}")
                     handler?.post { viewPager?.setCurrentItem(PAGE_LOGIN) }
                 }
             }
         })

    }

    private fun showMainApp(){
        Log.d("Launcher","ShowMainApp")
        // Finishing first takes the launcher off the back stack, so back from DemoActivity does
        // not return here; startActivity still works from a finishing activity.
        finish()
        startActivity(Intent(this,DemoActivity::class.java))
    }

    inner class MyFragmentStateAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Two pages; positions 0 and 1 match PAGE_SPLASH and PAGE_LOGIN.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> LoadingFragment()
                1 -> LoginFragment()
                else -> throw IllegalStateException("Unexpected position $position")
            }
        }
    }

    /**
     * Replaces whatever is in R.id.fragment_container with fragment and commits asynchronously,
     * without adding to the back stack; a null fragment throws at the !! before any commit.
     */
    fun showFragmentAndReplace(fragment: Fragment?, name : String?){
        var fragmentManager : FragmentManager? = supportFragmentManager
        fragmentManager!!.beginTransaction()
            .replace(R.id.fragment_container,fragment!!)
            .commit()

    }
}
