/*
 * Supplies a non-null list of HTTP headers to add to requests.
 */
package com.fenronor.jedai.core.network;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public interface IRequestHeaderProvider {

    @NotNull
    List<HttpRequestHeader> getHeaders();
}
