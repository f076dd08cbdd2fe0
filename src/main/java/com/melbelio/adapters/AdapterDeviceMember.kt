/*
 * Binds device member rows and keeps a single highlighted row. A tap stores the member in
 * selectedItem, rebinds every row so only that one shows as selected, then tells the listener.
 * updateData swaps in a new list and drops the selection; a null list becomes empty.
 */
package com.melbelio.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.databinding.ItemDeviceMemberBinding
import com.melbelio.model.DeviceMember

/**
 * Member accounts linked to a device. A row tap selects it (selectedItem); the remove-link button
 * shows only when removable is true. The caller's list is kept by reference.
 */
class AdapterDeviceMember(
    ctx: Context?,
    items: List<DeviceMember>?,
    private val removable: Boolean,
    private val listener: EventListener
) : RecyclerView.Adapter<AdapterDeviceMember.MemberViewHolder>() {

    private var items: List<DeviceMember> = items ?: ArrayList()
    /**
     * Matched by identity, so after a reload, objects that look the same are not highlighted.
     */
    var selectedItem: DeviceMember? = null

    interface EventListener {
        fun onItemClick(view: View, dm: DeviceMember, pos: Int)
        fun onRemoveLink(dm: DeviceMember)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<DeviceMember>?) {
        items = list ?: ArrayList()
        selectedItem = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder(ItemDeviceMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val dm = items[position]
        holder.binding.Nopol.text = dm.nopol
        holder.binding.tvImei.text = dm.imei
        holder.binding.tvUserName.text = dm.login
        // Every row shows or hides the button alike, as set once for the whole adapter.
        holder.binding.btnRemoveLink.visibility = if (removable) View.VISIBLE else View.GONE
        holder.binding.lytParent.isSelected = dm === selectedItem
        holder.binding.lytParent.setOnClickListener { v ->
            selectedItem = dm
            // A full rebind clears the old row's highlight and sets the new one.
            notifyDataSetChanged()
            // bindingAdapterPosition is the row's current index, or NO_POSITION (-1) if the holder
            // is no longer bound.
            listener.onItemClick(v, dm, holder.bindingAdapterPosition)
        }
        holder.binding.btnRemoveLink.setOnClickListener { listener.onRemoveLink(dm) }
    }

    override fun getItemCount(): Int = items.size

    class MemberViewHolder(val binding: ItemDeviceMemberBinding) : RecyclerView.ViewHolder(binding.root)
}
