/*
 * Shows, in a dialog without a title bar, the members linked to one vehicle and lets the user
 * unlink them. loadDeviceMember stores the vehicle in position, fetches its members through
 * APIFactory, and on success replaces deviceMembers and pushes it to the adapter. The adapter's
 * remove action calls removeDeviceMember, which sends the stored vehicle id with the member id. On
 * success it drops matching entries from deviceMembers and refreshes the adapter. The view must be
 * created before loadDeviceMember runs, because the adapter is used with !!, and a removal can
 * only follow a load, because position is read with !!.
 */
package com.melbelio.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.adapters.AdapterDeviceMember
import com.melbelio.connection.APIFactory
import com.melbelio.connection.callbacks.CallbackLoadDeviceMember
import com.melbelio.databinding.FragmentDialogListDevicememberBinding
import com.melbelio.entities.Vehicle
import com.melbelio.model.DeviceMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DialogListDeviceMember : DialogFragment() {
    private var adapter: AdapterDeviceMember? = null
    /**
     * Current member list, created empty in onViewCreated if still unset and replaced as a whole
     * by each successful load.
     */
    private var deviceMembers: ArrayList<DeviceMember>? = null
    private var binding: FragmentDialogListDevicememberBinding? = null
    /**
     * Vehicle last passed to loadDeviceMember; its id is the vehicle key sent with every removal
     * request.
     */
    private var position: Vehicle? = null

    var callbackResult: CallbackResult? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogListDevicememberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the adapter a real list instance to hold before any load has completed.
        if (deviceMembers == null) deviceMembers = ArrayList()
        // Item clicks are ignored; only the remove-link event acts, passing the member's id to
        // removeDeviceMember.
        adapter = AdapterDeviceMember(context, deviceMembers!!, true, object : AdapterDeviceMember.EventListener {
            override fun onItemClick(view: View, dm: DeviceMember, pos: Int) {}
            override fun onRemoveLink(dm: DeviceMember) {
                removeDeviceMember(dm.id_member)
            }
        })
        val recyclerViewLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = recyclerViewLayoutManager
        binding!!.recyclerView.adapter = adapter
    }

    private fun removeDeviceMember(idMember: Int) {
        // position!! throws if loadDeviceMember has not been called on this instance yet.
        val call = APIFactory.getInstance(requireContext()).removeDeviceMember(position!!.id, idMember)
        call.enqueue(object : Callback<CallbackLoadDeviceMember?> {
            override fun onResponse(call: Call<CallbackLoadDeviceMember?>, response: Response<CallbackLoadDeviceMember?>) {
                if (response.isSuccessful) {
                    // Every entry with that member id goes, duplicates included; with ids 4, 9, 4
                    // and idMember 4 only 9 is left.
                    deviceMembers!!.removeAll { dm -> dm.id_member == idMember }
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<CallbackLoadDeviceMember?>, t: Throwable) {}
        })
    }

    fun loadDeviceMember(vehicle: Vehicle) {
        this.position = vehicle
        val call = APIFactory.getInstance(requireContext()).loadDeviceMember(vehicle.id)
        call.enqueue(object : Callback<CallbackLoadDeviceMember?> {
            override fun onResponse(call: Call<CallbackLoadDeviceMember?>, response: Response<CallbackLoadDeviceMember?>) {
                if (response.isSuccessful) {
                    // The list reference is replaced by the response's members, so later removals
                    // edit the fetched list rather than the one the adapter was built with.
                    deviceMembers = response.body()!!.members as ArrayList<DeviceMember>?
                    adapter!!.updateData(deviceMembers)
                }
            }

            override fun onFailure(call: Call<CallbackLoadDeviceMember?>, t: Throwable) {}
        })
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here because a window feature has to be set before the dialog's content view
        // is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    private fun sendDataResult() {

    }

    /**
     * Contract for handing a result back as a request code plus an object that may be null.
     */
    interface CallbackResult {
        fun sendResult(requestCode: Int, obj: Any?)
    }

    fun setOnCallbackResult(result: CallbackResult?) {
        callbackResult = result
    }
}
