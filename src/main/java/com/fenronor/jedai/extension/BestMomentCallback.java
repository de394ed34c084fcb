package com.fenronor.jedai.extension;

public interface BestMomentCallback {
    void onBestMoment();
}
