/*
 * Binds the activity_application_success layout, whose root must be a ComposeView. Both inflate
 * overloads route into bind, which casts that root and stores it twice.
 */
package com.altevik.android.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.chatbot.R;

public final class ActivityApplicationSuccessBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    /**
     * Holds the same object as rootView, because the layout's root is the Compose view itself.
     */
    @NonNull
    public final ComposeView composeView;

    private ActivityApplicationSuccessBinding(@NonNull ComposeView rootView,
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
    public static ActivityApplicationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplicationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached: parent only supplies layout parameters, and attaching happens
        // below so that bind sees the layout root.
        View root = inflater.inflate(R.layout.activity_application_success, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplicationSuccessBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ComposeView.
        ComposeView composeView = (ComposeView) rootView;

        return new ActivityApplicationSuccessBinding((ComposeView) rootView, composeView);
    }
}
