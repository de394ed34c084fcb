package com.altevik.android.okko_driver.ui.util;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherSimple implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
