package com.altevik.android.presentation.ui.module.messages.notifications_list;

import androidx.annotation.NonNull;

import com.altevik.android.domain.model.notification.NotificationTagModel;

/**
 * Told which tag chip was tapped and its position in the filter row.
 */
public interface TopFilterListener {
    void onFilterClicked(@NonNull NotificationTagModel tag, int position);
}
