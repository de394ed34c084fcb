/*
 * Empty marker interface, marked @Keep so code shrinking leaves it in place.
 */
package com.fenronor.jedai.core.common;

import androidx.annotation.Keep;

@Keep
public interface _DeviceProperties {
    
}
