/*
 * Shows customer pictures in a RecyclerView, loading each one with Glide from the server address
 * plus the picture's descr, and passes taps to an optional callback. onCreateViewHolder inflates
 * an item layout and records the parent's context. onBindViewHolder hands the data item, a binding
 * of the holder's own view and the current callback to ViewHolder.init, which sets the click and
 * starts the image load. updateSource swaps in a new list and redraws every row.
 */
package com.melbelio.rent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.melbelio.R
import com.melbelio.databinding.ItemCustomerAdapterBinding
import com.melbelio.model.ServerInfo

class AdapterPictureCustomer(private var dataSet: ArrayList<PictureCustomer>) :
    RecyclerView.Adapter<AdapterPictureCustomer.ViewHolder>() {
    lateinit var binding : ItemCustomerAdapterBinding
    lateinit var context: Context
    /**
     * Read at each bind, so a callback set after binding reaches only rows bound later.
     */
    var callback : CallbackAdapterPicCustomer? = null

    class ViewHolder(view: View, val context: Context) :
        RecyclerView.ViewHolder(view) {
        /**
         * Runs on every bind, so a recycled holder gets a new click listener for its new item and
         * a new Glide request into the same ImageView.
         */
        fun init(
            pictureCustomer: PictureCustomer,
            binding : ItemCustomerAdapterBinding,
            callback: CallbackAdapterPicCustomer?
        ) {
            binding.picCustomer.setOnClickListener {
                callback?.onClickItem(pictureCustomer)
            }

            // For example, a descr of a.jpg gives httpServer followed by piccustomer/a.jpg, with
            // no separator added, so httpServer must already end in a slash.
            val url = ServerInfo.getInstance(context).httpServer + "piccustomer/" + pictureCustomer.descr
            // The LazyHeaders builder adds no headers, so the request goes out with only Glide's
            // defaults.
            val urlWithToken = GlideUrl(
                url, LazyHeaders.Builder()
                    .build()
            )
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk. The
            // placeholder shows during loading and the error drawable replaces it if the load
            // fails.
            Glide.with(context)
                .load(urlWithToken)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply (
                    RequestOptions()
                        .placeholder(R.drawable.seek_progress_red_small)
                        .error(R.drawable.ic_error_outline))
                .into(binding.picCustomer)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        binding = ItemCustomerAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind to the holder's own views, not the most recently inflated item
        holder.init(dataSet[position], ItemCustomerAdapterBinding.bind(holder.itemView), callback)
    }

    override fun getItemCount() = dataSet.size

    /**
     * A null list is ignored and the old rows stay. Otherwise the given list itself becomes the
     * source, not a copy.
     */
    public fun updateSource(pictureCustomers: ArrayList<PictureCustomer>?) {
        if (pictureCustomers != null) {
            dataSet = pictureCustomers
            notifyDataSetChanged()
        }
    }
}
