/*
 * Produces a signature string for either a plain value or a PostRequest.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.network.PostRequest;

import org.jetbrains.annotations.NotNull;

public interface RequestSigner {
    String sign(@NotNull String value);

    String sign(@NotNull PostRequest request);
}
