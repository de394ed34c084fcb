/*
 * Extends the androidx state-saving pager adapter with a position-indexed map of live fragments,
 * so callers can reach the fragment shown on a page. instantiateItem records each fragment the
 * superclass returns, and destroyItem drops the entry before the superclass tears the fragment
 * down.
 */
package com.altevik.android.presentation.ui.adapters.pager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;

public abstract class FragmentStatePagerAdapter<T extends BaseFragment> extends androidx.fragment.app.FragmentStatePagerAdapter {

    protected final SparseArray<T> registeredFragments = new SparseArray<>();

    FragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for a page that has not been instantiated or that was already destroyed.
     */
    public T getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    public SparseArray<T> getRegisteredFragments() {
        return registeredFragments;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
        // This cast is unchecked, so the subclass must only create fragments of type T; otherwise
        // the failure surfaces later in callers of getRegisteredFragment.
        registeredFragments.put(position, (T) fragment);
        return fragment;
    }
}
