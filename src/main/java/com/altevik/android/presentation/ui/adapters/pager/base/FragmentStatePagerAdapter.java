/*
 * Keeps a position-to-fragment map beside the framework's state pager adapter so callers can reach
 * the fragments that are currently alive: instantiateItem records each fragment the base class
 * returns, and destroyItem drops it before the base class tears it down.
 */
package com.altevik.android.presentation.ui.adapters.pager.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;

public abstract class FragmentStatePagerAdapter<T extends BaseFragment> extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Holds only positions currently instantiated, so getRegisteredFragment returns null for any
     * other position.
     */
    protected final SparseArray<T> registeredFragments = new SparseArray<>();

    public FragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public T getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    /**
     * Returns the live map itself, so changes made by callers alter what the adapter tracks.
     */
    public SparseArray<T> getRegisteredFragments() {
        return registeredFragments;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Unchecked cast; the base class may hand back an existing fragment rather than a new one,
        // and either is recorded.
        final T fragment = (T)super.instantiateItem(container, position);

        registeredFragments.put(position, fragment);
        return fragment;
    }
}
