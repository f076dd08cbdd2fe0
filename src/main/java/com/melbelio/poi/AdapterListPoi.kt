/*
 * RecyclerView adapter for POI rows that also implements Filterable. origin keeps the full list
 * and filtered keeps the rows on screen. updateData replaces both, and filter(text) runs the
 * Filter, which matches POI names against the query and publishes a new filtered list. Row clicks
 * and button taps go to the one AdapterEventListener set through setOnItemClickListener. If no
 * listener is set, taps do nothing.
 */
package com.melbelio.poi

import com.melbelio.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.databinding.ItemPoiBinding
import com.melbelio.entities.POI
import java.util.Locale

/**
 * Shows POIs, filterable by POI name. origin holds the full list and filtered holds the rows shown.
 */
class AdapterListPoi(context: Context?, items: List<POI?>?) :
    RecyclerView.Adapter<AdapterListPoi.PoiViewHolder>(), Filterable {
    /**
     * A null list becomes an empty one, so getItemCount and the filter never see null. Initially
     * filtered is the same list object as origin.
     */
    private var origin: List<POI?> = items ?: ArrayList()
    private var filtered: List<POI?> = origin
    private var eventListener: AdapterEventListener? = null

    /**
     * Resets filtered to the whole new list, so an active query no longer applies until filter is
     * called again.
     */
    fun updateData(list: List<POI?>?) {
        origin = list ?: ArrayList()
        filtered = origin
        notifyDataSetChanged()
    }

    fun filter(newText: String?) {
        filter.filter(newText)
    }

    interface AdapterEventListener {
        fun onItemClick(view: View, obj: POI, pos: Int)
        fun onDeleteClick(user: POI)
        fun onEditClick(user: POI)
        fun onCheckUser(user: POI, users: List<POI>)
    }

    fun setOnItemClickListener(eventListener: AdapterEventListener?) {
        this.eventListener = eventListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        return PoiViewHolder(ItemPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        // A null entry is counted in getItemCount but binds nothing, so its holder keeps whatever
        // it last showed.
        val poi = filtered[position] ?: return
        holder.binding.tvPoi.text = poi.poi
        holder.binding.tvGroup.text = poi.group
        holder.binding.tvCreatedBy.text = poi.real_name
        // position is captured at bind time. It is the index in filtered, not in origin, so it
        // changes meaning after filtering.
        holder.binding.root.setOnClickListener { v -> eventListener?.onItemClick(v, poi, position) }
        holder.binding.btnSelect.setOnClickListener { v -> eventListener?.onItemClick(v, poi, position) }
        holder.binding.btnEdit.setOnClickListener { eventListener?.onEditClick(poi) }
        // btnDelete is looked up by id on the root view rather than through the binding.
        holder.binding.root.findViewById<View>(R.id.btnDelete).setOnClickListener { eventListener?.onDeleteClick(poi) }
    }

    override fun getItemCount(): Int = filtered.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The query and each name are lowercased with the default locale, so "Toko"
                // matches the query "tok". A null query counts as empty.
                val q = (charSequence ?: "").toString().lowercase(Locale.getDefault())
                val results = FilterResults()
                // An empty query publishes origin itself. Otherwise null entries are dropped and
                // the order of origin is kept. performFiltering runs on the Filter's worker
                // thread.
                results.values = if (q.isEmpty()) origin else origin.filter {
                    it != null && it.poi.lowercase(Locale.getDefault()).contains(q)
                }
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // publishResults runs on the main thread, so swapping filtered here and notifying
                // is ordered with binding.
                filtered = filterResults.values as List<POI?>
                notifyDataSetChanged()
            }
        }
    }

    class PoiViewHolder(val binding: ItemPoiBinding) : RecyclerView.ViewHolder(binding.root)
}
