/*
 * Shows the members linked to one device and lets the user unlink the selected one. The device id
 * comes from the "vh_id" extra, and search loads its members into the adapter. removeLink and
 * addLink call the API, and on success they call search again with the stored id, so the list
 * follows the server. api is created only when extras are present, so every API call depends on
 * that branch having run. Responses are posted to the main-looper handler before they touch views.
 */
package com.melbelio.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbelio.adapters.AdapterDeviceMember
import com.melbelio.connection.API
import com.melbelio.connection.APIFactory
import com.melbelio.connection.callbacks.CallbackSearchGpsDetil
import com.melbelio.connection.callbacks.CallbackStatus
import com.melbelio.databinding.ActivitySearchGpsDetilBinding
import com.melbelio.model.DeviceMember
import com.melbelio.utils.Tools
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchGpsDetilActivity : AppCompatActivity() {

    var binding: ActivitySearchGpsDetilBinding? = null

    /**
     * Stays null when the activity starts without extras; the api!! in search, removeLink and
     * addLink would then throw.
     */
    var api: API? = null

    /**
     * Kept so removeLink and addLink can reload the same device after they change it.
     */
    var id: String = ""

    var handler: Handler = Handler(Looper.getMainLooper())

    var adapterDeviceMember: AdapterDeviceMember? = null
    var deviceMembers: List<DeviceMember>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchGpsDetilBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Tools.systemBarLollipop(this)

        // Empty until the first search response arrives.
        deviceMembers = ArrayList()

        binding!!.recyclerViewLinkUsers.setLayoutManager(LinearLayoutManager(this))

        // Both listener methods are empty, so item taps and remove events from rows do nothing;
        // unlinking goes through the button below.
        adapterDeviceMember = AdapterDeviceMember(this, deviceMembers,
            false, object : AdapterDeviceMember.EventListener {
                override fun onItemClick(view: View, dm: DeviceMember, pos: Int) {

                }

                override fun onRemoveLink(dm: DeviceMember) {

                }
            }
        )
        binding!!.recyclerViewLinkUsers.setAdapter(adapterDeviceMember)
        binding!!.btnUnlinkUser.setOnClickListener(View.OnClickListener {
            // With no row selected the tap does nothing; otherwise the selected member's device
            // and member ids are unlinked.
            val m = adapterDeviceMember!!.selectedItem
            if (m != null) removeLink(m.id_device, m.id_member)

        })

        if (intent.extras != null) {
            val extras = intent.extras
            // A missing "vh_id" key with other extras present gives the string "null", since
            // toString on a null value returns that text.
            id = extras!!["vh_id"].toString()
            api = APIFactory.getInstance(applicationContext)
            search(id)
        }

    }

    fun search(id: String) {
        // The !! throws if the API returns no Call object.
        val call = api!!.searchGpsDetil(id)!!
        call.enqueue(object : Callback<CallbackSearchGpsDetil?> {
            override fun onResponse(
                call: Call<CallbackSearchGpsDetil?>,
                response: Response<CallbackSearchGpsDetil?>
            ) {
                handler.post(Runnable {
                    // Unlike removeLink, a non-2xx reply here shows no message; the list keeps its
                    // previous contents.
                    if (response.isSuccessful) {
                        if (response.body()!!.members != null) {
                            // The new members go straight to the adapter; the deviceMembers field
                            // is not reassigned.
                            adapterDeviceMember!!.updateData(response.body()!!.members)
                            adapterDeviceMember!!.notifyDataSetChanged()
                        }
                    }
                })
            }

            // Network failures are ignored, so the list simply stays as it was.
            override fun onFailure(call: Call<CallbackSearchGpsDetil?>, t: Throwable) {
            }
        })
    }

    fun removeLink(id_device: Int?, id_member: Int?) {
        val call = api!!.removeLink(id_device, id_member)!!
        call.enqueue(object : Callback<CallbackStatus?> {
            override fun onResponse(
                call: Call<CallbackStatus?>,
                response: Response<CallbackStatus?>
            ) {
                handler.post(Runnable {
                    if (response.isSuccessful) {
                        // A successful unlink reloads the member list rather than removing the row
                        // locally.
                        search(id)
                    } else {
                        Toast.makeText(this@SearchGpsDetilActivity, response.message(), Toast.LENGTH_SHORT).show()
                    }
                })
            }

            override fun onFailure(call: Call<CallbackStatus?>, t: Throwable) {
                handler.post(Runnable {
                    Toast.makeText(this@SearchGpsDetilActivity, t.message, Toast.LENGTH_SHORT).show()
                })
            }
        })

    }

    /**
     * Works like removeLink, but adds a link; on success it reloads the list with the stored id.
     */
    fun addLink(id_device: Int?, id_member: Int?) {
        val call = api!!.addLink(id_device, id_member)!!
        call.enqueue(object : Callback<CallbackStatus?> {
            override fun onResponse(
                call: Call<CallbackStatus?>,
                response: Response<CallbackStatus?>
            ) {
                handler.post(Runnable {
                    if (response.isSuccessful) {
                        search(id)
                    } else {
                        Toast.makeText(this@SearchGpsDetilActivity, response.message(), Toast.LENGTH_SHORT).show()
                    }
                })
            }

            override fun onFailure(call: Call<CallbackStatus?>, t: Throwable) {
                handler.post(Runnable {
                    Toast.makeText(this@SearchGpsDetilActivity, t.message, Toast.LENGTH_SHORT).show()
                })
            }
        })

    }

}
