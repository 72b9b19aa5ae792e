/*
 * Feeds the comments pager from a list given at construction; a page's position is its index in
 * that list.
 */
package com.calvetor.merchant.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvetor.merchant.base.BaseFragment;

import java.util.List;

/**
 * Pages of the store comments screen: one fragment per tab, in list order.
 */
public class CommentsFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public CommentsFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        // The list is kept by reference, so the caller's later changes show once the pager is
        // notified.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; getItem has no such check and is only asked for positions
        // below this count.
        return fragments == null ? 0 : fragments.size();
    }
}
