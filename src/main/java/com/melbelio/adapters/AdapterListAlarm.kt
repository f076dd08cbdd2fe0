/*
 * Shows GPS alarms in a RecyclerView and narrows them through a Filter that supports four modes:
 * by plate text, by one alarm code, by a set of checked FilterOption ids, or no filter. Each
 * public filter method first sets the mode (and its argument) and then runs the filter. Filtering
 * reads the full list in origin and writes the result to filtered, which drives binding and the
 * item count. Item clicks and delete taps go to an optional OnItemClickListener.
 */
package com.melbelio.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.R
import com.melbelio.Utils
import com.melbelio.alarm.FilterOption
import com.melbelio.databinding.LayoutItemAlarmBinding
import com.melbelio.entities.GpsAlarm
import java.util.ArrayList
import java.util.Locale

class AdapterListAlarm(private val activity: Activity, items: MutableList<GpsAlarm>):
    RecyclerView.Adapter<AdapterListAlarm.GpsViewHolder>(), Filterable {

    /**
     * origin holds the full data set and filtered holds what is shown; both start as the same list
     * reference.
     */
    private var origin: MutableList<GpsAlarm> = mutableListOf()
    private var filtered:MutableList<GpsAlarm> = mutableListOf()
    private var mOnItemClickListener:OnItemClickListener? = null
    private var filterOptions:List<FilterOption?>? = null
    companion object{
        private const val TAG = "AdapterListAlarm"
        /**
         * The mode and ALARM_CODE live in the companion object, so every adapter instance shares
         * them and a mode set through one adapter affects filtering in another.
         */
        private var filterMode = 0
        var FILTER_BY_NOPOL = 1
        var FILTER_BY_ALARM_CODE = 2
        var ALARM_CODE = 0
        var FILTER_BY_ALARM_CODES = 3
    }
    init {
        origin = items
        filtered = items
    }

    /**
     * Replaces both lists and shows everything; a previously active filter is applied again only
     * at the next filter call.
     */
    fun updateData(positions: MutableList<GpsAlarm>) {
        origin = positions
        filtered = positions
        notifyDataSetChanged()
    }

    fun filter(s: String){
        filterMode = FILTER_BY_NOPOL
        filter.filter(s)
    }
    /**
     * Keeps the current mode, so this shows all items only in plate mode or mode 0; in the other
     * modes it runs that filter again.
     */
    fun clearFilter(){
        filter.filter("")
    }
    /**
     * The query string is ignored in this mode, so an empty one is passed.
     */
    fun filterByAlarmCode(alarmCode: Int){
        filterMode = FILTER_BY_ALARM_CODE
        ALARM_CODE = alarmCode

        filter.filter("")
    }
    fun resetFilter(){
        filterMode = 0
        filter.filter("")
    }
    fun filterAlarm(options: List<FilterOption>) {
        filterMode = FILTER_BY_ALARM_CODES
        filterOptions = options
        filter.filter("")
    }


    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: GpsAlarm?, position: Int)
        fun onPlay(alarm: GpsAlarm)
        fun onSettingClick(alarm: GpsAlarm)
        fun onDelete(alarm: GpsAlarm?)
    }
    /**
     * The position argument is not used; the whole list is redrawn.
     */
    fun updateIndex(position:Int?){
        notifyDataSetChanged()
    }
    inner class GpsViewHolder(var binding: LayoutItemAlarmBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind, so the click handlers registered once in init report the alarm
         * currently shown by this recycled holder.
         */
        var position: GpsAlarm? = null
        init {
            binding.root.setOnClickListener{ view ->
                if(mOnItemClickListener != null){
                    // The position argument is always 0, not the adapter position.
                    mOnItemClickListener?.onItemClick(view, position,0)
                }
            }
            binding.btnDeleteAlarm.setOnClickListener{
                if(mOnItemClickListener != null){
                    mOnItemClickListener?.onDelete(position)
                }
            }
        }

        @SuppressLint("DefaultLocale", "SetTextI18n")
        fun setData(p: GpsAlarm){
            position = p
            try{

                // Nested try blocks let the remaining fields still bind if one group throws.
                try{
                    binding.tvNopol.text = p.nopol
                    binding.tvDate.text = "${p.tdate}(${p.update_time})"
                }catch (e:Exception){
                    e.printStackTrace()
                }
                binding.tvAlarm.text = Utils.formatAlarm(p.alarm.toInt())

                try{
                    // "%.0f" rounds to whole numbers, e.g. speed 42.6 shows "43Km/J".
                    binding.tvSpeed.text = "${String.format("%.0f", p.speed)}Km/J"
                    if(p.address != null) binding.tvAddress.text = p.address
                }catch (e:Exception){
                    e.printStackTrace()
                }
                if(p.acc.toInt() == 1) binding.tvStatusMesin.text = "Engine:On"
                else binding.tvStatusMesin.text = "Engine:Off"
                // A value above 4 is shown in green, e.g. 5 is green and 4 is orange.
                if(p.batt > 4){
                    binding.tvBattery.text = Utils.toBattStatus(p.batt.toInt())
                    binding.tvBattery.setTextColor(ContextCompat.getColor(activity,R.color.green_400))
                }else{
                    binding.tvBattery.text = Utils.toBattStatus(p.batt.toInt())
                    binding.tvBattery.setTextColor(ContextCompat.getColor(activity,R.color.orange_400))
                }
                // A charge value of 1 hides the charge indicator; any other value shows it.
                if(p.charge.toInt() == 1) binding.tvCharge.visibility = View.GONE
                else binding.tvCharge.visibility = View.VISIBLE

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GpsViewHolder {
        val binding = LayoutItemAlarmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GpsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GpsViewHolder, position: Int) {
        holder.setData(filtered[position])
    }

    override fun getItemCount(): Int = filtered.size


    override fun getFilter(): Filter  = object :Filter(){
        // Android runs this on a worker thread and then calls publishResults on the UI thread, so
        // origin is only read here.
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val q = charSequence.toString()
            var filterData:MutableList<GpsAlarm> = mutableListOf()
            if(filterMode == FILTER_BY_ALARM_CODE){
                origin.forEach{
                    if(it.alarm.toInt() == ALARM_CODE) filterData.add(it)
                }
            }else if(filterMode == FILTER_BY_ALARM_CODES){
                // When filterOptions is null the result is empty; otherwise an alarm is added once
                // for each checked option whose id matches its alarm code.
                filterOptions?.let{
                    options->
                    origin.forEach{a->
                        options.forEach{opt->
                            if(opt != null && opt.checked){
                                if(a.alarm == opt.id.toShort()) filterData.add(a)
                            }
                        }
                    }
                }

            }else if(filterMode == 0){
                // Mode 0 returns origin itself, not a copy.
                filterData = origin
            }else{
                // Any other mode value, including FILTER_BY_NOPOL, matches case-insensitive
                // substrings of nopol, e.g. "b12" matches "AB123"; alarms with a null nopol are
                // skipped.
                if(q.isEmpty()) filterData = origin
                else{
                    origin.forEach {
                        val nopol = it.nopol
                        if(nopol != null){
                            if(nopol.lowercase().contains(q.lowercase(Locale.getDefault()))) filterData.add(it)
                        }
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filterData
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Swaps in the new list and redraws all rows.
            filtered = filterResults.values as ArrayList<GpsAlarm>
            notifyDataSetChanged()
        }

    }
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = mItemClickListener
    }

}
