/*
 * Wraps the activity_chat_bot layout, whose single root is a ComposeView, and exposes that view as
 * both root and composeView. Every path ends in bind, so every instance comes from one checked
 * cast.
 */
package com.altevik.android.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.chatbot.R;

public final class ActivityChatBotBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private ActivityChatBotBinding(@NonNull ComposeView rootView,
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
    public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the view gets no parent layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_bot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBotBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so this check turns a null argument
        // into a NullPointerException named "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        ComposeView composeView = (ComposeView) rootView;

        return new ActivityChatBotBinding((ComposeView) rootView, composeView);
    }
}
