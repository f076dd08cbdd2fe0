/*
 * Supplies the three pages of a rent input pager by position: the form, customer pictures and car
 * pictures.
 */
package com.melbelio.rent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageInputAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 3 // Number of pages
    }

    /**
     * FragmentStateAdapter calls this on demand. Positions outside 0 to 2 throw, so the count and
     * branches must change together.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FormRentFragment()
            1 -> ListPictureCustomerFragment()
            2 -> ListPictureCarFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
