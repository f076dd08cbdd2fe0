/*
 * Lets the user search by typing and open the detail screen for a chosen result. Each non-empty
 * text change calls searchGps, which cancels the previous Retrofit call, enqueues a new one and
 * keeps it in searchCall. When that call returns, a main-looper post replaces the adapter's list
 * with the response rows. Tapping a row starts SearchGpsDetilActivity with the row's id under
 * "vh_id". api must be set in onCreate before any search can run.
 */
package com.melbelio.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbelio.adapters.AdapterSearchGps
import com.melbelio.connection.API
import com.melbelio.connection.APIFactory
import com.melbelio.connection.callbacks.CallbackSearchGps
import com.melbelio.databinding.ActivitySearchGpsBinding
import com.melbelio.entities.GpsSearchResult
import com.melbelio.utils.Tools
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchGpsActivity : AppCompatActivity() {
    var binding: ActivitySearchGpsBinding? = null
    var adapter: AdapterSearchGps? = null
    var items: List<GpsSearchResult>? = null
    /**
     * Both callbacks post through this handler, so adapter updates and Toasts run on the main
     * thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the latest request, so the next search can cancel it before a new one replaces it.
     */
    var searchCall: Call<CallbackSearchGps>? = null

    // applicationContext is only available once the activity is attached
    lateinit var api: API


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = APIFactory.getInstance(applicationContext)
        binding = ActivitySearchGpsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        Tools.systemBarLollipop(this)

        // The list starts empty, so nothing shows until the first successful response with rows.
        items = ArrayList<GpsSearchResult>()
        adapter = AdapterSearchGps(this, items)
        adapter!!.setOnItemClickListener { p ->
            val intent = Intent(this, SearchGpsDetilActivity::class.java)
            // SearchGpsDetilActivity reads this same key, so the two names must stay equal.
            intent.putExtra("vh_id", p.id)
            startActivity(intent)
        }

        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))

        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String): Boolean {
                // Returning false leaves submit to SearchView's default; no extra request is sent,
                // since text changes already searched.
                return false
            }

            override fun onQueryTextChange(text: String): Boolean {
                // Empty text sends no request, so clearing the box keeps the last results shown.
                // Every other change sends its own request and cancels the previous one, so only the
                // latest response is applied.
                if (text.length != 0) searchGps(text)
                return false
            }
        })


    }


    fun searchGps(text: String) {
        val callbackCall: Call<CallbackSearchGps>? = api.searchGps(text)
        // Cancelling before the swap drops stale results: typing "a" then "ab" cancels the "a"
        // call, and its late reply stops at the isCanceled check.
        searchCall?.cancel()
        searchCall = callbackCall
        callbackCall?.enqueue(object : Callback<CallbackSearchGps?> {
            override fun onResponse(call: Call<CallbackSearchGps?>, response: Response<CallbackSearchGps?>) {
                handler.post(Runnable {
                    // Checked inside the posted runnable, so a cancel that lands between delivery
                    // and this run is still honoured.
                    if (call.isCanceled) return@Runnable
                    if (response.isSuccessful) {
                        // Null rows leave the previous results on screen.
                        if (response.body()!!.rows != null) {
                            this@SearchGpsActivity.items = response.body()!!.rows
                            adapter!!.setData(items)
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // A non-2xx reply shows the HTTP status message and keeps the current
                        // list.
                        Toast.makeText(this@SearchGpsActivity, response.message(), Toast.LENGTH_SHORT).show()
                    }
                })
            }

            override fun onFailure(call: Call<CallbackSearchGps?>, t: Throwable) {
                handler.post(Runnable {
                    if (call.isCanceled) return@Runnable
                    t.printStackTrace()
                    Toast.makeText(this@SearchGpsActivity, t.message, Toast.LENGTH_SHORT).show()
                })
            }
        })
    }

}
