/*
 * Shows one customer picture, named by the ACTION_RENT argument and loaded from the server with
 * Glide. onCreate reads the argument and onCreateView inflates the binding. onViewCreated builds
 * the URL from ServerInfo's httpServer and loads the image into picCar. With no argument, nothing
 * is loaded.
 */
package com.melbelio.rent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.melbelio.R
import com.melbelio.databinding.FragmentPictRentBinding
import com.melbelio.model.ServerInfo
import com.jsibbold.zoomage.ZoomageView
import kotlin.jvm.JvmStatic

class PictRentFragment : Fragment() {
    private var param1: String? = null
    lateinit var binding:FragmentPictRentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("ACTION_RENT")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPictRentBinding.inflate(inflater,container,false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(param1 != null) {
            val base_url = ServerInfo.getInstance(requireContext()).httpServer
            // Plain concatenation with no separator added: httpServer "base/" and param1 "42" give
            // "base/piccustomer/42".
            val urlRequest = "${base_url}piccustomer/${param1}"
            val headers = LazyHeaders.Builder().build()
            val url = GlideUrl(urlRequest, headers)

            // Glide.with(this) ties the load to this fragment's lifecycle. ALL caches both the
            // source and the transformed image on disk. The placeholder shows until the load ends,
            // and the error icon replaces it on failure.
            Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions().placeholder(R.drawable.seek_progress_red_small)
                        .error(R.drawable.ic_error_outline))
                .into(binding.picCar)

            val zoomView = ZoomageView(requireContext())
        }
    }

    companion object {
        // param1 is the argument key, value the stored string
        @JvmStatic
        fun newInstance(param1: String, value: String) =
            PictRentFragment().apply {
                arguments = Bundle().apply {
                    putString(param1, value)
                }
            }
    }
}
