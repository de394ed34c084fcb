/*
 * Base PagerAdapter that keeps one fragment per page keyed by the string from getItemId rather
 * than by position, so a page keeps its fragment and state when positions shift. instantiateItem
 * and destroyItem queue adds and removes on one shared FragmentTransaction, which finishUpdate
 * commits and clears, so each ViewPager update is applied as a single batch. Fragments removed
 * while their page still exists have their instance state kept in savedStates and applied when the
 * same id is instantiated again. saveState and restoreState carry both maps across recreation of
 * the host.
 */
package com.altevik.android.presentation.ui.adapters.pager.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;

public abstract class UpdatableFragmentPagerAdapter<T extends BaseFragment> extends PagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * Pending transaction shared by instantiateItem and destroyItem; null between updates and
     * created by the first add or remove.
     */
    private FragmentTransaction curTransaction = null;
    private Fragment currentPrimaryItem = null;

    public UpdatableFragmentPagerAdapter(final @NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Live fragments keyed by item id; the same id prefixed with "f" serves as the fragment tag
     * and as the saveState bundle key.
     */
    @NonNull
    private final ArrayMap<String, T> fragments = new ArrayMap<>();
    /**
     * Instance states of destroyed pages keyed by item id, applied if that id is instantiated
     * again.
     */
    @NonNull
    private final ArrayMap<String, Fragment.SavedState> savedStates = new ArrayMap<>();

    /**
     * This method will be invoked when a page is requested to create.
     */
    public abstract T getItem(int position);

    /**
     * Must return a stable, unique id per page, since both maps and the saved bundle keys are
     * built from it and equal ids overwrite each other.
     */
    public abstract String getItemId(int position);


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        BaseFragment fragment = (BaseFragment) object;
        String key = "";
        // Position is asked before the fragment leaves the map, so the subclass can report
        // POSITION_NONE for a page that is gone for good.
        int itemPos = getItemPosition(object);
        if (fragments.containsValue(fragment)){
            // Compares by identity, not equals, to find the key this exact fragment was stored
            // under.
            for (int i = 0; i < fragments.size(); i++){
                Fragment currentFragment = fragments.valueAt(i);
                if (currentFragment == fragment){
                    key = fragments.keyAt(i);
                    fragments.removeAt(i);
                    break;
                }
            }
        }
        // State is kept only for an attached fragment whose page still exists; for POSITION_NONE
        // it is dropped so a later page with that id starts fresh.
        if (fragment.isAdded() && itemPos != POSITION_NONE) {
            savedStates.put(key, fragmentManager.saveFragmentInstanceState(fragment));
        }else {
            savedStates.remove(key);
        }
        if (curTransaction == null) {
            curTransaction  = fragmentManager.beginTransaction();
        }
        curTransaction.remove(fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // Applies the batched adds and removes synchronously; allowing state loss avoids an
            // exception when the update happens after the host has saved its state.
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    /**
     * Returns null when the page at this position has no live fragment, for example after it was
     * destroyed offscreen.
     */
    public T getRegisteredFragment(int position) {
        return fragments.get(getItemId(position));
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        String key = getItemId(position);
        T fragment = fragments.get(key);
        // An existing fragment is reused without touching the transaction.
        if (fragment != null) {
            return fragment;
        }
        if (curTransaction == null) {
            curTransaction  = fragmentManager.beginTransaction();
        }
        fragment = getItem(position);
        Fragment.SavedState fss = savedStates.get(key);
        // Saved state has to be set before the fragment is added, which holds here because the add
        // is queued below.
        if (fss != null) {
            fragment.setInitialSavedState(fss);
        }
        // New pages start hidden; setPrimaryItem turns menu and visibility hint on for the current
        // page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.put(key, fragment);
        curTransaction.add(container.getId(), fragment, "f" + key);

        return fragment;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);

            // Saved states come from the key list under "states" and fragments from bundle keys
            // starting with "f", mirroring saveState; both maps are cleared first so no stale
            // entries survive.
            String[] savedStateKeys = bundle.getStringArray("states");
            savedStates.clear();
            fragments.clear();
            if (savedStateKeys != null) {
                for (String key : savedStateKeys) {
                    Fragment.SavedState data = bundle.getParcelable(key);
                    savedStates.put(key, data);
                }
            }
            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    T fragment = (T) fragmentManager.getFragment(bundle, key);
                    if (fragment != null) {
                        fragment.setMenuVisibility(false);
                        // The "f" prefix is stripped to get the item id back, e.g. key "fhome"
                        // maps to id "home".
                        fragments.put(key.substring(1), fragment);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Returns null when there is nothing to keep. Example: savedStates {a: s1} plus an added
        // fragment under b give a Bundle holding a -> s1, states -> [a] and fb -> the fragment
        // reference.
        if (savedStates.size() > 0) {
            state = new Bundle();
            String[] savedStateKeys = new String[savedStates.size()];
            for (int i = 0; i < savedStates.size(); i++) {
                Fragment.SavedState data = savedStates.valueAt(i);
                savedStateKeys[i] = savedStates.keyAt(i);
                state.putParcelable(savedStateKeys[i], data);
            }
            state.putStringArray("states", savedStateKeys);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            if (fragment != null && fragment.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + fragments.keyAt(i);
                fragmentManager.putFragment(state, key, fragment);
            }
        }
        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Flags change only when the primary page changes: the previous page loses its menu and
        // visibility hint, and the new one gains them.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // A container id is required because instantiateItem adds fragments into
        // container.getId().
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

}
