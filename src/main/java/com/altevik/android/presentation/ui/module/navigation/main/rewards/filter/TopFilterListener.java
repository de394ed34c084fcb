package com.altevik.android.presentation.ui.module.navigation.main.rewards.filter;

import com.altevik.android.presentation.view_model.FilterItem;

/**
 * Told which top filter chip was clicked, and its position in the row.
 */
public interface TopFilterListener {
    void onTopFilterClicked(FilterItem item, int position);
}
