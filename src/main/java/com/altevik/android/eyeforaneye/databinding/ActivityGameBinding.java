package com.altevik.android.eyeforaneye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.eyeforaneye.R;

/**
 * Binding for activity_game.xml: a FrameLayout holding the game's navigation host (id game_host),
 * which the activity finds through its id.
 */
public final class ActivityGameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityGameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View rootView) {
        return new ActivityGameBinding((FrameLayout) rootView);
    }
}
