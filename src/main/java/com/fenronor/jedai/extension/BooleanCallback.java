package com.fenronor.jedai.extension;

/**
 * Receives one boolean result together with its key.
 */
public interface BooleanCallback {
    void onResult(String key, boolean value);
}
