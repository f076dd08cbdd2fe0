/*
 * Lists Rent records in a RecyclerView and narrows them either by a plate-number text search or by
 * one of four status modes. origin holds the full list and filtered holds the shown rows. Every
 * filter run reads origin and replaces filtered in publishResults, while updateData resets both.
 * Each RentViewHolder sets its click, long-click and picture-button listeners once and reports to
 * eventListener the Rent that setData last stored.
 */
package com.melbelio.rent

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melbelio.databinding.ItemRentBinding

import java.util.Locale

class AdapterRent (
    context: Context, items: List<Rent>?
) : RecyclerView.Adapter<AdapterRent.RentViewHolder>(), Filterable {
    val TAG = "AdapterRent"
    private var mode: Int = 0
    private var origin : List<Rent> = ArrayList()
    private var filtered: List<Rent> =  ArrayList()
    private val selected: List<Rent> = ArrayList()
    var eventListener : AdapterEventListener? = null
    private val ctx: Context = context
    /**
     * Zero until one of the filterX methods sets it. After that the mode stays in force, so a
     * later empty search reapplies it instead of showing everything.
     */
    var FILTER_MODE = 0
    companion object  {
        var FILTER_MODE_SEMUA = 1
        var FILTER_MODE_DUEDATE = 2
        var FILTER_MODE_DISEWA = 3
        var FILTER_MODE_SELESAIDISEWA = 4
    }


    /**
     * A null items list leaves both lists empty.
     */
    init {
        if (items != null) {
            origin = items
            filtered = items
        }
    }

    fun search(text: String?) {
        getFilter().filter(text)
    }

    /**
     * Each of these four methods sets the mode and then filters with empty text, because
     * performFiltering applies the mode only when the text is empty.
     */
    fun filterSemua() {
        FILTER_MODE = FILTER_MODE_SEMUA
        getFilter().filter("")
    }

    fun filterDueDate() {
        FILTER_MODE = FILTER_MODE_DUEDATE
        getFilter().filter("")
    }

    fun filterDisewa() {
        FILTER_MODE = FILTER_MODE_DISEWA
        getFilter().filter("")
    }

    fun filterSelesaiDisewa() {
        FILTER_MODE = FILTER_MODE_SELESAIDISEWA
        getFilter().filter("")
    }

    fun setOnItemClickListener(eventListener: AdapterEventListener?) {
        Log.d(TAG, "setOnItemClickListener")
        this.eventListener = eventListener
    }

    fun setListviewMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Both lists point at the same new list, so any active search or mode is dropped until the
     * next filter call.
     */
    fun updateData(list: List<Rent>?) {
        if (list != null) {
            filtered = list
            origin = list
        } else {
            filtered = ArrayList()
            origin = ArrayList()
        }
        notifyDataSetChanged()
    }

    fun filter(newText: String?) {
        getFilter().filter(newText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentViewHolder {
        val binding = ItemRentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RentViewHolder, position: Int) {
        holder.setData(filtered[position], position)
    }

    /**
     * Each call builds a fresh Filter. Android runs performFiltering off the main thread and
     * publishResults on it.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val length = charSequence.toString()
                val result: List<Rent>
                // The variable named length holds the search text itself. Empty text with no mode
                // chosen shows all of origin.
                if (length.length == 0 && FILTER_MODE == 0) {
                    result = origin
                } else if(length.length == 0 && FILTER_MODE > 0) {
                    val filteredList: MutableList<Rent> = ArrayList()

                    // A mode of FILTER_MODE_SEMUA shows origin unchanged. The other modes keep
                    // rows by field: DUEDATE keeps isDueDate == 1, DISEWA keeps status 1 and
                    // SELESAIDISEWA keeps status 2.
                    if (FILTER_MODE == FILTER_MODE_SEMUA)
                        result = origin
                    else {
                        for (item in origin) {
                            if (item.isDueDate == 1 && FILTER_MODE == FILTER_MODE_DUEDATE) {
                                filteredList.add(item)
                            } else if (item.status == 1 && FILTER_MODE == FILTER_MODE_DISEWA) {
                                filteredList.add(item)
                            } else if (item.status == 2 && FILTER_MODE == FILTER_MODE_SELESAIDISEWA) {
                                filteredList.add(item)
                            }
                        }
                        result = filteredList
                    }
                } else {
                    // Any non-empty text ignores FILTER_MODE and matches the plate number
                    // case-insensitively as a substring. For example, b 12 matches B 1234 XY.
                    val filteredList: MutableList<Rent> = ArrayList()
                    for (item in origin) {
                        if (item.nopol.lowercase(Locale.getDefault())
                                .contains(length.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(item)
                        }
                    }
                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the shown rows and redraws them all. The chosen row order always
                // follows origin.
                filtered = filterResults.values as ArrayList<Rent>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filtered.size
    }


    interface AdapterEventListener {
        fun onItemClick(view: View?, rent: Rent?, pos: Int)
        fun onEditClick(rent: Rent?)
        fun onDeleteClick(rent: Rent?)
        fun onViewPicture(rent: Rent?)
    }

    interface OnMoreButtonClickListener {
        fun onItemClick(view: View, obj: Rent, item: MenuItem)
    }

    /**
     * An inner class, so its listeners can reach the adapter's eventListener and TAG.
     */
    inner class RentViewHolder(private val binding : ItemRentBinding)  : RecyclerView.ViewHolder(binding.root) {
        private lateinit var rent : Rent
        private var position : Int = 0
        var image: ImageView? = null
        var more: ImageButton? = null
        var title: TextView? = null
        var brief: TextView? = null
        var lyt_parent: View? = null

        init {
            // These listeners are set once per holder. They read rent and position only when
            // tapped, so they always report the values from the latest setData.
            binding.root.setOnClickListener() {view ->
                Log.d(TAG, "setOnClickListener")
                eventListener?.let {listener ->
                    Log.d(TAG, "eventListener not null")
                    listener.onItemClick(view, rent,position)
                }
            }

            // A long press opens edit and returns true, which consumes the event so no normal
            // click follows.
            binding.root.setOnLongClickListener { eventListener?.onEditClick(rent); true }

            binding.btnPic.setOnClickListener {
                view ->
                Log.d(TAG, "setOnClickListener")
                eventListener?.let {listener ->
                    Log.d(TAG, "eventListener not null")
                    listener.onViewPicture(rent)
                }
            }
        }

        /**
         * position is the index in filtered at bind time. It is passed to onItemClick unchanged,
         * so after a new filter run it refers to the filtered list as it was when the row was
         * bound.
         */
        fun setData(rent: Rent, position : Int) {
            this.rent = rent
            this.position = position
            binding.tvCustomer.setText(rent.customer)
            binding.tvPhone.setText(rent.phone)
            binding.tvAddress.setText(rent.address)
            binding.tvEmail.setText(rent.email)
            binding.tvNopol.setText(rent.nopol)
            binding.tvTglSewa.setText(rent.tgl_sewa)
            binding.tvTglKembali.setText(rent.tgl_kembali)

            // Status 1 shows only btnDisewa. Statuses 2 and 3 show btnSelesaiDisewa with their own
            // label, and any other value shows it labelled N/A.
            if (rent.status == 1) {
                binding.btnDisewa.visibility = View.VISIBLE
                binding.btnSelesaiDisewa.visibility = View.GONE
            } else if (rent.status == 2) {
                binding.btnDisewa.visibility = View.GONE
                binding.btnSelesaiDisewa.visibility = View.VISIBLE
                binding.btnSelesaiDisewa.setText("Selesai disewa")
            } else if (rent.status == 3) {
                binding.btnDisewa.visibility = View.GONE
                binding.btnSelesaiDisewa.visibility = View.VISIBLE
                binding.btnSelesaiDisewa.setText("Batal sewa")
            } else {
                binding.btnDisewa.visibility = View.GONE
                binding.btnSelesaiDisewa.visibility = View.VISIBLE
                binding.btnSelesaiDisewa.setText("N/A")
            }

            // When is_overtime is null, the overtime label's visibility is not changed here.
            rent.is_overtime?.let {
                if (it.toInt() == 1) {
                    binding.tvIsOvertime.visibility = View.VISIBLE
                } else {
                    binding.tvIsOvertime.visibility = View.GONE
                }
            }
        }



    }
}
