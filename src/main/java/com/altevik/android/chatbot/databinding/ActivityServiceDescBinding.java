/*
 * Gives typed access to the activity_service_desc layout, whose ComposeView root is held in both
 * fields. Inflating calls bind on the new root, and bind also accepts a view the caller inflated.
 */
package com.altevik.android.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.chatbot.R;

public final class ActivityServiceDescBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private ActivityServiceDescBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceDescBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view manually keeps bind working on
        // the layout root. If inflate attached, it would return parent instead.
        View root = inflater.inflate(R.layout.activity_service_desc, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceDescBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // composeView is the same root cast again, so it and rootView are one instance.
        ComposeView composeView = (ComposeView) rootView;

        return new ActivityServiceDescBinding((ComposeView) rootView, composeView);
    }
}
