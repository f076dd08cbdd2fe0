/*
 * Shows a confirmation screen. Its title and description travel in the arguments bundle built by
 * newInstance, and onCreate reads them back under the same keys. onCreateView inflates the layout
 * binding.
 */
package com.melbelio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melbelio.databinding.FragmentConfirmationBinding

class ConfirmFragment : Fragment() {
    private var title: String? = null
    private var descr: String? = null
    private var binding: FragmentConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("param1")
            descr = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        binding= FragmentConfirmationBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, descr: String) =
            ConfirmFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putString("param1", title)
                    putString("param2", descr)
                }
            }
    }
}
