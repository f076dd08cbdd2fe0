package com.melbelio.rent

/**
 * Bundle keys private to this file; code outside it cannot refer to them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Page at position 2 of PageInputAdapter: the car pictures page, its layout alone.
 */
class ListPictureCarFragment : androidx.fragment.app.Fragment() {
    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View =
        com.melbelio.databinding.FragmentListPictureCarBinding.inflate(inflater, container, false).root
}
