/*
 * Supplies a ViewPager2 with pages from a fixed list of Fragment objects: the page count is the
 * list size, and each position returns the fragment stored at that index.
 */
package com.melbelio.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyFragmentStateAdapter extends FragmentStateAdapter {
    private List<Fragment> mItems;

    public MyFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> list) {
        super(fragmentManager, lifecycle);
        this.mItems = list;
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return this.mItems.get(position);
    }



}
