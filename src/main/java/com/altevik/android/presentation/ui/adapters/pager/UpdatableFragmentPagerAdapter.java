/*
 * Pager adapter that keys fragments by a string id from getItemId rather than by position, so a
 * page's fragment and its saved state follow its id and not its index. instantiateItem and
 * destroyItem queue adds and removes in one shared transaction, and finishUpdate commits it.
 * savedStates keeps a removed fragment's state under its id until that page comes back. saveState
 * and restoreState carry both maps across instance-state saving, and startUpdate rejects a
 * container that has no view id.
 */
package com.altevik.android.presentation.ui.adapters.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;

public abstract class UpdatableFragmentPagerAdapter<T extends BaseFragment> extends PagerAdapter {

    @NonNull
    private final FragmentManager fragmentManager;
    /**
     * Holds the pending add and remove operations of the current update pass; it is null between
     * passes.
     */
    private FragmentTransaction curTransaction = null;
    private Fragment currentPrimaryItem = null;
    @NonNull
    private final ArrayMap<String, T> fragments = new ArrayMap<>();
    @NonNull
    private final ArrayMap<String, Fragment.SavedState> savedStates = new ArrayMap<>();

    /**
     * The id must be stable and unique per page, because it keys both maps and forms the fragment
     * tag "f" + id.
     */
    public abstract String getItemId(int position);
    public abstract T getItem(int position);

    public UpdatableFragmentPagerAdapter(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container,
                            int position,
                            @NonNull Object object) {
        Fragment fragment = (BaseFragment) object;
        // A result of POSITION_NONE means the page has left the data set, so its state is
        // discarded instead of kept.
        int itemPosition = getItemPosition(fragment);
        String id = "";
        // The lookup compares by identity, and break follows removeAt so the loop never walks past
        // the shrunk map.
        if (fragments.containsValue(object)) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.valueAt(i) == object) {
                    id = fragments.keyAt(i);
                    fragments.removeAt(i);
                    break;
                }
            }
        }
        // Only a fragment that is currently added can have its state saved by the manager.
        if (fragment.isAdded() && itemPosition != POSITION_NONE) {
            savedStates.put(id, fragmentManager.saveFragmentInstanceState(fragment));
        } else {
            savedStates.remove(id);
        }
        // The transaction is created lazily, so a single transaction collects every add and remove
        // of one update pass.
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.remove(fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // commitNow runs the queued operations before the pager continues, and allowing state
            // loss lets this run even after the activity state was saved.
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @SuppressWarnings("unchecked")
    public T getRegisteredFragment(int position) {
        return fragments.get(getItemId(position));
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String itemId = getItemId(position);
        T fragment = fragments.get(itemId);
        // A live fragment for this id is returned as is, for example after restoreState refilled
        // the map, so it is never added twice.
        if (fragment != null) {
            return fragment;
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        fragment = getItem(position);
        // The saved state must be set before the fragment is added: a page with id "a" that was
        // destroyed earlier comes back with its previous state.
        Fragment.SavedState state = savedStates.get(itemId);
        if (state != null) {
            fragment.setInitialSavedState(state);
        }
        // New pages start hidden, and setPrimaryItem later marks the current page as visible.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.put(itemId, fragment);
        // The tag uses the same "f" + id form as the keys saveState writes.
        curTransaction.add(container.getId(), fragment, "f" + itemId);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // Rebuilds both maps from the Bundle that saveState produced, after clearing their old
        // entries.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            String[] states = bundle.getStringArray("states");
            savedStates.clear();
            fragments.clear();
            if (states != null) {
                for (String stateId : states) {
                    Fragment.SavedState savedState = bundle.getParcelable(stateId);
                    savedStates.put(stateId, savedState);
                }
            }
            Iterable<String> keySet = bundle.keySet();
            for (String key : keySet) {
                // These keys hold fragment references, and dropping the first character gives back
                // the item id: key "fhome" yields id "home".
                if (key.startsWith("f")) {
                    Fragment f = (BaseFragment) fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        f.setMenuVisibility(false);
                        fragments.put(key.substring(1), (T) f);
                    }
                }
            }
        }
    }

    @Override
    @Nullable
    public Parcelable saveState() {
        // Returns null when there is neither a saved state nor an added fragment, so nothing is
        // stored.
        Bundle state = null;
        if (savedStates.size() > 0) {
            state = new Bundle();
            String[] ids = new String[savedStates.size()];
            for (int i = 0; i < savedStates.size(); i++) {
                Fragment.SavedState state1 = savedStates.valueAt(i);
                String kid = savedStates.keyAt(i);
                // Each state is stored under its raw id, and the ids array records those keys so
                // restoreState can find them.
                state.putParcelable(ids[i] = kid, state1);
            }
            state.putStringArray("states", ids);
        }
        for(int i = 0; i < fragments.size(); ++i) {
            Fragment f = fragments.valueAt(i);
            // Only added fragments can be put into the bundle through the fragment manager.
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + fragments.keyAt(i);
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The visibility flags change only when the primary page changes, so repeated calls for
        // the same page do nothing.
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
        // Fragments are added into the container by its id, so a container without an id cannot
        // host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

}
