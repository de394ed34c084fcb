/*
 * Callback with one method, onSdkInitialized, taking no arguments and returning nothing.
 */
package com.fenronor.jedai.core.api;

public interface SdkInitializationListener {
    void onSdkInitialized();
}
