/*
 * RecyclerView adapter listing vehicles by nopol, with a case-insensitive substring filter over
 * that text. origin holds the full data and filtered holds what is bound to rows. setData and
 * updateData make both refer to one list. filter, and the Filter returned by getFilter, rebuild
 * filtered from origin. Tapping a row passes the holder's last bound vehicle to
 * AdapterCallback.onItemClick.
 */
package com.melbelio.vehicle

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.melbelio.databinding.ItemGpsBinding
import com.melbelio.entities.Vehicle
import java.util.ArrayList
import java.util.Locale

/**
 * The items list is kept by reference; origin and filtered both begin as that same object.
 */
class AdapterVehicle constructor(context: Context,
                                 items:ArrayList<Vehicle>,
                                 private val callback: AdapterCallback) : RecyclerView.Adapter<AdapterVehicle.GpsViewHolder?>(), Filterable {


    private var origin:ArrayList<Vehicle> = ArrayList();
    private var filtered:ArrayList<Vehicle>  = ArrayList();


    init {
        origin = items
        filtered = items
    }

    fun updateData(list: ArrayList<Vehicle>){
        filtered=list;
        origin=list
        notifyDataSetChanged();
    }

    /**
     * Lowercases both sides in the default locale before a contains check; for example, "ab"
     * matches nopol "DAB 77". An empty query copies all of origin. Works synchronously and redraws
     * every row.
     */
    fun filter(text: String){
        // filtered may be the same list as origin, so start a fresh one
        filtered = ArrayList()
        if (text.isEmpty()) {
            filtered.addAll(origin)
        } else {
            val text3 = text.lowercase(Locale.getDefault())
            for (item in origin) {
                if (item.nopol.lowercase(Locale.getDefault()).contains(text3)) {
                    filtered.add(item)
                }
            }

        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Runs off the main thread. An empty query hands back origin itself, not a copy, so
             * publishing makes filtered and origin one object again.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val text = charSequence.toString().lowercase(Locale.getDefault())
                var u: MutableList<Vehicle> = ArrayList()
                if (text.isEmpty()) {
                    u = origin
                } else {
                    for (item in origin){
                        val nopol=item.nopol.lowercase(Locale.getDefault())
                        if(nopol.indexOf(text)>-1){
                            Log.d(TAG, "$nopol=>Contain $text")
                            u.add(item)
                        }
                    }

                }
                val filterResults = FilterResults()
                filterResults.values = u
                return filterResults
            }

            /**
             * Runs on the main thread. The cast is sound since performFiltering always supplies an
             * ArrayList.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filtered = filterResults.values as ArrayList<Vehicle>
                notifyDataSetChanged()
            }
        }
    }

    fun setData(list:ArrayList<Vehicle>){
        filtered=list
        origin=list;
        notifyDataSetChanged();
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GpsViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        return GpsViewHolder(ItemGpsBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: GpsViewHolder, position: Int) {
        // Reads from filtered, the same list getItemCount measures, so bound rows reflect the
        // active filter.
        holder.updateUI(filtered[position])
    }

    override fun getItemCount(): Int {
        return filtered.size
    }



    interface OnMoreButtonClickListener {
        fun onItemClick(view: View?, obj: Vehicle?, item: MenuItem?)
    }

    /**
     * In this adapter only onItemClick is called.
     */
    interface AdapterCallback{
        fun onItemClick(gps:Vehicle?)
        fun onEditClick(gps:Vehicle)
        fun onDeleteClick(gps: Vehicle)
        fun onSelectClick(gps:Vehicle)

    }
    companion object{
        const val TAG="AdapterVehicle";
    }

    /**
     * The click listener is attached once and reads position when the click happens. A recycled
     * holder therefore reports the vehicle it now displays, or null if it has never been bound.
     */
    inner class GpsViewHolder(private  val binding:ItemGpsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        private  var position: Vehicle? =null
        init {
            binding.root.setOnClickListener{
                callback.onItemClick(position)
            }
        }
        fun updateUI(position: Vehicle){
            this.position=position
            binding.apply {
                nopol.text=position.nopol
            }


        }
    }
}
