/*
 * Hosts fragments. It inflates its layout, and showFragment replaces whatever is in
 * R.id.fragment_web with the given fragment, adding the swap to the back stack so Back restores
 * the previous one.
 */
package com.melbelio.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melbelio.R
import com.melbelio.databinding.ActivityTakePictureBinding

class TakePictureActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTakePictureBinding
    private val TAG = "TakePictureActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakePictureBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * A null fragment throws at the !! before any transaction starts.
     */
    fun showFragment(fragment: Fragment?, name: String?) {

        supportFragmentManager.beginTransaction().replace(R.id.fragment_web, fragment!!).addToBackStack(null).commit();
    }

}
