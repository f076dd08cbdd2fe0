/*
 * Shows service reminders in a RecyclerView and narrows them by due state or by a plate-number
 * search. Two lists are kept: origin, the full set given at construction or through updateData,
 * and filtered, the list that rows are bound from and counted by. doFilter stores a mode and then
 * starts the Filter; performFiltering reads only origin, and publishResults replaces filtered and
 * redraws. Each view holder remembers the reminder it last bound, so row and delete taps pass that
 * reminder to the registered listener.
 */
package com.melbelio.remainder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.R
import com.melbelio.databinding.ItemRemainderBinding
import com.melbelio.entities.RemainderService
import java.util.Locale

class AdapterRemainder(context: Context, items: ArrayList<RemainderService>) :
    RecyclerView.Adapter<AdapterRemainder.RemainderViewHolder>(), Filterable {

    /**
     * Receives row and delete taps; while null, taps do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null
    private var origin: ArrayList<RemainderService> = ArrayList()
    private var filtered: ArrayList<RemainderService> = ArrayList()
    /**
     * Selects the branch that performFiltering takes.
     */
    private var filterMode: Int = FILTER_SEARCH
    private val ctx: Context
    /**
     * Both fields point at the same passed list, so any earlier filter result is dropped until
     * doFilter runs again.
     */
    fun updateData(positions: ArrayList<RemainderService>) {
        origin = positions
        filtered = positions
        notifyDataSetChanged()
    }

    /**
     * The mode must be stored first because performFiltering reads filterMode when it runs; e.g.
     * doFilter("x", FILTER_DUE_DATE) ignores "x" and keeps only rows whose due_date is 1.
     */
    fun doFilter(text: String, mode: Int) {
        this.filterMode = mode
        filter.filter(text)
    }


    fun updateIndex(position: Int?) {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemainderViewHolder {
        val binding =
            ItemRemainderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemainderViewHolder(binding)
    }

    /**
     * Positions index filtered, not origin.
     */
    override fun onBindViewHolder(holder: RemainderViewHolder, position: Int) {
        (filtered[position]).let { holder.setData(it) }
    }

    override fun getItemCount(): Int {
        return filtered.size
    }

     inner class RemainderViewHolder(var binding: ItemRemainderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by setData; a tap before any bind reports null.
         */
        var remainderService: RemainderService? = null
        init {
            // Listeners are attached once per holder and read remainderService at tap time, so a
            // recycled holder reports its current reminder; the position argument is always 0.
            binding.root.setOnClickListener { v ->
                itemClickListener?.onItemClick(v, remainderService, 0)
            }
            binding.btnDelete.setOnClickListener { v ->
                itemClickListener?.onDelete(v, remainderService, 0)
            }
        }

        fun setData(p: RemainderService) {
            try {
                Log.d(TAG, "Product=>" + p.nopol)
                remainderService = p
                binding.tvNopol.text = p.nopol
                binding.tvRemainder.text = p.service_name
                binding.tvServiceDate.text = p.service_date
                // service_odo is printed as a whole number and odo with two decimals, e.g. odo
                // 1234.5 becomes "1234.50Km".
                binding.tvServiceOdo.text = String.format("%dKm", p.service_odo)
                binding.tvCurrentOdo.text = String.format("%.2fKm", p.odo)
                if (p.due_odo.toInt() == 1 || p.due_date.toInt() == 1) {
                    binding.tvServiceMsg.visibility = View.VISIBLE
                } else binding.tvServiceMsg.visibility = View.GONE
                // When both flags are 1, the date warning comes first, joined by a comma to the
                // odometer warning.
                if (p.due_odo.toInt() == 1 && p.due_date.toInt() == 1) {
                    binding.tvServiceMsg.text = p.warning_date + "," + p.warning_odo
                    binding.tvServiceMsg.visibility = View.VISIBLE
                } else if (p.due_odo.toInt() == 1) {
                    binding.tvServiceMsg.text = p.warning_odo
                } else if (p.due_date.toInt() == 1) {
                    binding.tvServiceMsg.text = p.warning_date
                } else binding.tvServiceMsg.text = ""
                // Both branches set a colour so a recycled row never keeps the previous row's
                // colour; warning colour when due_date or warningDate is 1, otherwise green.
                if (p.due_date.toInt() == 1 || p.warningDate.toInt() == 1) {
                    binding.tvServiceDate.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.color_warning
                        )
                    )
                }
                else binding.tvServiceDate.setTextColor(ContextCompat.getColor(ctx,
                    R.color.green_400))

                // Same rule for the odometer, using due_odo and warningOdo.
                if (p.due_odo.toInt() == 1 || p.warningOdo.toInt() == 1)
                    binding.tvServiceOdo.setTextColor(ContextCompat.getColor(ctx, R.color.color_warning))
                else binding.tvServiceOdo.setTextColor(ContextCompat.getColor(ctx, R.color.green_400))
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Always builds a new list from origin, so repeated filters never narrow an earlier
             * result.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filteredList: ArrayList<RemainderService> = ArrayList()
                when (filterMode) {
                    FILTER_DUE_DATE -> {
                        origin.forEach { s ->
                            if (s.due_date.toInt() == 1 ) filteredList.add(s)
                        }
                    }
                    FILTER_DUE_ODO -> {
                        origin.forEach { s ->
                            if (s.due_odo.toInt() == 1) filteredList.add(s)
                        }
                    }

                    // A reminder with either flag at 1 is left out.
                    FILTER_NON_DUE -> {
                        origin.forEach { s ->
                            if (s.due_date.toInt() == 0 && s.due_odo.toInt() == 0) filteredList.add(s)
                        }
                    }
                    // Every other mode searches by plate number
                    else -> {
                        val filterPattern: CharSequence =
                            charString.lowercase(Locale.getDefault())
                        // An empty search returns origin itself rather than a copy.
                        if (filterPattern.isEmpty()) {
                            return FilterResults().apply { values = origin }
                        }
                        // Case-insensitive substring match, e.g. "ab" matches "B 1234 AB"; a null
                        // nopol throws here.
                        origin.forEach { s ->
                            if (s.nopol!!.lowercase(Locale.getDefault()).contains(filterPattern)) filteredList.add(
                                s
                            )
                        }
                    }
                }

                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Only filtered changes; origin stays the full set for the next filter.
                filtered = filterResults.values as ArrayList<RemainderService>
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, obj: RemainderService?, position: Int)
        fun onDelete(view: View?, obj: RemainderService?, position: Int)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        itemClickListener = mItemClickListener
    }

    /**
     * FILTER_NONE and FILTER_SEARCH both fall into the search branch.
     */
    companion object {
        private const val TAG = "AdapterRemainder"
        const val FILTER_NONE = 0
        const val FILTER_DUE_DATE = 1
        const val FILTER_DUE_ODO = 2
        const val FILTER_NON_DUE = 3
        const val FILTER_SEARCH = 4
    }

    /**
     * Runs after the property initializers, so the constructor list replaces the empty defaults;
     * ctx supplies the colours in setData.
     */
    init {
        this.origin = items
        this.filtered = items
        ctx = context
    }
}
