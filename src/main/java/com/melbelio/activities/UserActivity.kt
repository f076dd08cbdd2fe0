/*
 * Lets the user pick one stored user. Rows come from GpsDatabase through loadUsers, the search box
 * filters the adapter as the text changes, and a pull to refresh reloads the list. A tap hands the
 * chosen id back to the caller and closes the screen.
 */
package com.melbelio.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbelio.adapters.AdapterListUser
import com.melbelio.databinding.FragmentListUserBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.user.User

/**
 * Lists the stored users. Tapping one returns its id under "id" with RESULT_OK and closes the
 * screen (used to switch the user whose vehicles are shown).
 */
class UserActivity : AppCompatActivity() {
    private lateinit var binding: FragmentListUserBinding
    private lateinit var adapter: AdapterListUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentListUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Adding users is not offered here; the list is only a picker.
        binding.btnAdd.visibility = View.GONE
        adapter = AdapterListUser(this, ArrayList())
        adapter.setOnItemClickListener(object : AdapterListUser.AdapterEventListener {
            override fun onItemClick(view: View, obj: User, position: Int) {
                setResult(RESULT_OK, Intent().putExtra("id", obj.id))
                finish()
            }

            // Only taps matter for picking, so the other callbacks are left empty.
            override fun onCheckUser(obj: User, users: List<User>) {}
            override fun onEditClick(obj: User) {}
            override fun onDeleteClick(obj: User) {}
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.etSearch.doAfterTextChanged { adapter.filter(it.toString()) }
        binding.swipeLayout.setOnRefreshListener { loadUsers() }
        loadUsers()
    }

    private fun loadUsers() {
        // The listener may run off the main thread, so all view work goes through runOnUiThread.
        GpsDatabase.getInstance(this)!!.getUsers().addListener { future ->
            runOnUiThread {
                // The spinner stops in both outcomes; a failed load leaves the previous list and
                // total in place.
                binding.swipeLayout.isRefreshing = false
                if (future.isSuccess) {
                    val users = future.get() as List<User>
                    adapter.updateData(users)
                    binding.tvTotalUser.text = "Total: ${users.size}"
                }
            }
        }
    }
}
