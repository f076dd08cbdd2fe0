/*
 * Shows a list of FilterOption rows, each a description and a checkbox, and keeps each option's
 * checked flag in step with its checkbox. Toggling either the row or its box writes the new state
 * into that option object, then hands the whole option list to the registered listener. A
 * per-holder binding flag keeps checkbox updates made while binding from counting as user changes.
 */
package com.melbelio.alarm

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.databinding.ItemAlarmOptionBinding

class AlarmOptionAdapter(private val activity : Activity, items : List<FilterOption>) :
    RecyclerView.Adapter<AlarmOptionAdapter.MyViewHolder>() {

    companion object {
        private const val TAG = "AlarmOptionAdapter"
    }

    /**
     * origin and filtered are always assigned the same list, in init and in updateData, so
     * indexing either one yields the same option.
     */
    private var origin: List<FilterOption> = ArrayList()
    private var filtered : List<FilterOption> = ArrayList()

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: FilterOption?, options: List<FilterOption>)
    }

    /**
     * Optional; when null, checkbox changes still update the options but no one is notified.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        origin = items
        filtered = items
    }

    fun updateData(positions: List<FilterOption>) {
        filtered = positions
        origin = filtered
        notifyDataSetChanged()
    }

    fun updateIndex(position : Int?) {
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: ItemAlarmOptionBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var itemV : ItemAlarmOptionBinding? = null
        var data : FilterOption? = null
        var binding = false

        init {
            itemV = itemView
            // A tap anywhere on the row flips the checkbox, which in turn runs the change listener
            // below.
            itemView.root.setOnClickListener {
                itemView.checkbox.isChecked = !itemView.checkbox.isChecked
            }
            itemView.checkbox.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
                val pos = bindingAdapterPosition
                // Skips holders no longer bound to a position and changes made by bindData, so
                // recycling a row never rewrites an option or fires the listener.
                if (pos != RecyclerView.NO_POSITION && !binding) {
                    origin[bindingAdapterPosition].checked = isChecked;
                    if (mOnItemClickListener != null){
                        mOnItemClickListener!!.onItemClick(compoundButton, data, origin)
                    }
                }
            }
        }

        fun bindData(item : FilterOption) {
            data = item
            itemV?.descr?.text=data?.alarmDescr
            // Raising binding around the assignment suppresses the change listener; otherwise
            // every rebind that flips the box would be reported as a user change.
            binding = true
            itemV?.checkbox?.isChecked = item.checked == true
            binding = false

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        var itemView = ItemAlarmOptionBinding.inflate(LayoutInflater.from(parent.context),  parent,false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(filtered[position])
    }

    override fun getItemCount(): Int {
        return filtered.size
    }

    fun setOnItemClickListener(mItemClickListener : OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener;
    }


}
