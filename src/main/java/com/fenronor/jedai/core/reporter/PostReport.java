/*
 * A Report with no URL whose createRequest returns null; only subclasses or same-package code can
 * construct it.
 */
package com.fenronor.jedai.core.reporter;

import androidx.annotation.Keep;

import com.fenronor.jedai.core.network.BaseRequest;

@Keep
public class PostReport
        extends Report {
    @Override
    public BaseRequest createRequest() {
        return null;
    }

    protected PostReport() {
        super(null);
    }
}
