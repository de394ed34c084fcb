package com.fenronor.jedai.core.internal;

/**
 * Deprecated; do not use this interface in new code.
 */
@Deprecated
public interface LegacyConfigListener {

    void onConfig(final String config);
}
