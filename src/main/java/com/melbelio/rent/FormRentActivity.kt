/*
 * Hosts the rent order form as a pager of input pages that the user cannot swipe. The visible page
 * follows RentViewModel.pageActive, so the form moves between pages by changing that value. Intent
 * extras pick the mode: create posts a fresh Rent to newOrder, and edit passes the id to the view
 * model's edit.
 */
package com.melbelio.rent

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.melbelio.databinding.ActivityFormRentBinding

class FormRentActivity : AppCompatActivity() {
    lateinit var binding: ActivityFormRentBinding
    lateinit var adapter: PageInputAdapter
    private lateinit var activity: FragmentActivity
    private var viewRentViewModel: RentViewModel? = null
    /**
     * Set from PARAM_MODE, defaulting to MODE_CREATE; values other than MODE_CREATE and MODE_EDIT
     * trigger neither branch below.
     */
    var mode: Int = 0
    var id:Int = 0

    companion object{
        val PARAM_MODE = "PARAM_MODE"
        val PARAM_ID = "PARAM_ID"
        val MODE_CREATE = 0
        val MODE_EDIT = 1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormRentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the same instance survives configuration changes.
        viewRentViewModel = ViewModelProvider(this)[RentViewModel::class.java]

        // The observers below need the lifecycle owner
        activity = this

        viewRentViewModel?.apply {
            pageActive?.observe(activity, Observer {
                // Values 1 and 2 select those pages; anything else, such as 0 or 5, shows page 0.
                when(it){
                    1 -> {
                        binding.pager.setCurrentItem(1)
                    }
                    2 -> {
                        binding.pager.setCurrentItem(2)
                    }
                    else -> {
                        binding.pager.setCurrentItem(0)
                    }
                }
            })

            allowSwipePager?.observe(activity,Observer{
            })
        }

        adapter = PageInputAdapter(activity)


        binding.pager.adapter = adapter
        binding.pager.isUserInputEnabled = false
        /** Swiping is disabled; pages are switched through pageActive */

        // Get data intent form another fragment/Activity
        intent.extras?.let { param ->
            mode = param.getInt(PARAM_MODE,MODE_CREATE)
            id = param.getInt(PARAM_ID,0)
            // Without extras neither branch runs, so no new order is posted and nothing is loaded;
            // postValue delivers the new Rent to observers later, on the main thread.
            when(mode) {
                MODE_CREATE -> {
                    viewRentViewModel?.newOrder?.postValue(Rent())
                }
                MODE_EDIT -> {
                    viewRentViewModel?.edit(id)
                }
            }
        }

    }
}
