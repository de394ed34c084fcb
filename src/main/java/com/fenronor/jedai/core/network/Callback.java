/*
 * Empty marker interface that the Keep annotation shields from minification.
 */
package com.fenronor.jedai.core.network;

import androidx.annotation.Keep;

@Keep
public interface Callback {
}
