package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;

/**
 * Binding for fragment_description.xml: one page of an offer's descriptions.
 */
public final class FragmentDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescription;

    private FragmentDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDescriptionBinding bind(@NonNull View rootView) {
        TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
        if (tvDescription == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_description);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new FragmentDescriptionBinding((LinearLayout) rootView, tvDescription);
    }
}
