/*
 * Shows a list of POI groups in a RecyclerView and narrows it by a text query. origin holds the
 * full list and filtered holds the rows actually shown. updateData replaces both lists, while the
 * Filter builds a new filtered list from origin and swaps it in when results are published. Each
 * row's view holder reports taps to the single AdapterEventListener set through
 * setOnItemClickListener.
 */
package com.melbelio.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.melbelio.R
import com.melbelio.databinding.ItemGroupPoiBinding
import com.melbelio.entities.GroupPoi
import com.melbelio.user.User

import java.util.Locale

class AdapterGroupPoi(
    context: Context,
    items: List<GroupPoi>?
) :
    RecyclerView.Adapter<AdapterGroupPoi.GroupPoiViewHolder>(), Filterable {
    /**
     * origin and filtered can be the same list object after construction or updateData. Filtering
     * never changes either list in place; it only reassigns filtered.
     */
    private var origin: List<GroupPoi> = ArrayList()
    private var filtered: List<GroupPoi> = ArrayList()
    private val selected: MutableList<GroupPoi> = ArrayList()
    private var eventListener: AdapterEventListener? = null
    private var mode = 0
    private val ctx: Context

    init {
        ctx = context
        if (items != null) {
            origin = items
            filtered = items
        }
    }

    /**
     * Replaces the data and clears any active filter, because filtered is reset to the new full
     * list. A null list gives empty lists rather than keeping the old rows.
     */
    fun updateData(list: List<GroupPoi>?) {
        if (list != null) {
            filtered = list
            origin = list
        } else {
            filtered = ArrayList()
            origin = ArrayList()
        }
        notifyDataSetChanged()
    }

    /**
     * Hands the query to a new Filter from getFilter on each call. Android runs performFiltering
     * on a worker thread and publishResults on the main thread.
     */
    fun filter(newText: String?) {
        filter.filter(newText)
    }

    interface AdapterEventListener {
        fun onItemClick(view: View?, Poi: GroupPoi?, pos: Int)
        fun onDeleteClick(user: GroupPoi?)
        fun onCheckUser(Poi: GroupPoi, selected: List<GroupPoi>)
        fun onEditClick(Poi: GroupPoi?)
    }

    interface OnMoreButtonClickListener {
        fun onItemClick(view: View?, obj: User?, item: MenuItem?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupPoiViewHolder {
        val binding = ItemGroupPoiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupPoiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupPoiViewHolder, position: Int) {
        holder.setData(filtered[position], position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults? {
                val newText = charSequence.toString()
                // An empty query returns origin itself, so clearing the search brings back every
                // row.
                val result = if (newText.isEmpty()) {
                    origin
                } else {
                    val flt: MutableList<GroupPoi> = ArrayList()
                    for (p in origin) {
                        // This is a case-insensitive substring match on the group name using the
                        // default locale: the query "ga" keeps "Garage" and "Mega" but drops
                        // "Office".
                        if (p.group
                                .lowercase(Locale.getDefault())
                                .contains(
                                    newText.lowercase(
                                        Locale.getDefault()
                                    )
                                )
                        ) {
                            flt.add(p)
                        }
                    }
                    flt
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filtered = filterResults.values as ArrayList<GroupPoi>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Opens a row's overflow menu from menu_user. The edit and delete entries pass the group to
     * the listener, and the handler returns true so the click counts as handled even when nothing
     * is passed on.
     */
    private fun onMoreButtonClick(view: View, p: GroupPoi) {
        val popupMenu = PopupMenu(ctx, view)
        popupMenu.setOnMenuItemClickListener {
            // the select entry of the menu is ignored here
            if (eventListener != null && it.itemId != R.id.action_select_user) {
                if (it.itemId == R.id.action_edit_user) {
                    eventListener!!.onEditClick(p)
                } else if (it.itemId == R.id.action_delete_user) {
                    eventListener!!.onDeleteClick(p)
                }
            }
            true
        }
        popupMenu.inflate(R.menu.menu_user)
        popupMenu.show()
    }

    override fun getItemCount(): Int {
        return filtered.size
    }

    fun setListviewMode(m: Int) {
        mode = m
    }

    fun setOnItemClickListener(eventListener: AdapterEventListener?) {
        this.eventListener = eventListener
    }

    inner class GroupPoiViewHolder(private val binding: ItemGroupPoiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var lyt_parent: View? = null
        var more: ImageButton? = null
        /**
         * Set on every bind, so the click handlers report the position and group of the row most
         * recently bound to this recycled holder.
         */
        private var position = 0
        private var poi: GroupPoi? = null
        var group: TextView? = null
        var image: ImageView? = null
        fun setData(poi: GroupPoi, position: Int) {
            this.poi = poi
            this.position = position
            binding.tvPoi.text = poi.group ?: ""
        }

        /**
         * The listeners are attached once per holder and read poi and position at click time,
         * which is why setData only stores them. The edit button needs a listener to be set
         * beforehand, while a row click is skipped when no listener is set.
         */
        init {
            binding.buttonEdit.setOnClickListener {
                eventListener!!.onEditClick(poi)
            }
            binding.root.setOnClickListener { v ->
                eventListener?.onItemClick(
                    v,
                    poi,
                    position
                )
            }
        }
    }
}
