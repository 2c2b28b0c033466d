/*
 * Feeds a ViewPager from a replaceable list of fragments and refreshes the pager on each
 * setFragments.
 */
package com.norsalia.users.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the fragments given to setFragments.
 */
public class ShopFragmentViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so getCount is 0 before setFragments is called.
     */
    private List<? extends Fragment> fragments = new ArrayList<>();

    public ShopFragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for this
        // position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
