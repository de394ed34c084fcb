package com.altevik.android.presentation.ui.module.messages.notifications_list;

/**
 * Declares no methods, so implementing it adds no behaviour or obligations.
 */
public interface TopFilterListener {
}
