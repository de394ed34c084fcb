package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.pager.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_tabs.xml: an offer's description tabs over the pager of their pages.
 */
public final class FragmentTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tlDescriptions;

    @NonNull
    public final WrapContentViewPager vpDescriptions;

    private FragmentTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlDescriptions,
            @NonNull WrapContentViewPager vpDescriptions) {
        this.rootView = rootView;
        this.tlDescriptions = tlDescriptions;
        this.vpDescriptions = vpDescriptions;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabsBinding bind(@NonNull View rootView) {
        int id = R.id.tl_descriptions;
        TabLayout tlDescriptions = ViewBindings.findChildViewById(rootView, id);
        if (tlDescriptions != null) {
            id = R.id.vp_descriptions;
            WrapContentViewPager vpDescriptions = ViewBindings.findChildViewById(rootView, id);
            if (vpDescriptions != null) {
                return new FragmentTabsBinding((LinearLayout) rootView, tlDescriptions, vpDescriptions);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
