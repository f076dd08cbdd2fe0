/*
 * Acts as the entry screen: it starts AppService and then hands off straight to LauncherActivity.
 * It lays out edge to edge, padding the root view by the system-bar insets. After starting the
 * service, onCreate calls setupViewModel, which opens LauncherActivity and finishes this activity.
 */
package com.melbelio.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.melbelio.R
import com.melbelio.databinding.ActivitySplashScreenBinding
import com.melbelio.services.AppService
import com.melbelio.user.ListViewUserModel
import com.melbelio.vehicle.VehicleViewModel
import com.melbelio.viemodels.AppViewModel

class SplashScreenActivity : AppCompatActivity() {

    var binding: ActivitySplashScreenBinding? = null
    private var viewModel: VehicleViewModel? = null
    private var handler: Handler? = null
    private var appViewModel: AppViewModel? = null
    private var viewUserModel: ListViewUserModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // enableEdgeToEdge lets content draw under the status and navigation bars, so the root is
        // padded by their insets. The insets are returned unconsumed, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val i = Intent(this, AppService::class.java)
        // From API 26 a service started this way must call startForeground soon after it starts,
        // or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(i)
        } else {
            startService(i)
        }

        setupViewModel()
    }

    private fun setupViewModel() {
        // Despite its name, this only navigates; finish removes the splash from the back stack, so
        // Back does not return to it.
        startActivity(Intent(this, LauncherActivity::class.java))
        finish()
    }


}
