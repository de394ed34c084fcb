package com.altevik.android.presentation.ui.module.navigation.main.rewards.all;

public interface OnFavoriteClickListener {

    void onFavoriteChanged();
}
