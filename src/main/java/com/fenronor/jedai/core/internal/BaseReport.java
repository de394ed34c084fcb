package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.reporter.Report;

/**
 * A report whose request may send its body gzipped.
 */
public abstract class BaseReport extends Report {

    /**
     * Whether the request of this report is sent gzipped
     */
    protected final boolean mUseGzip;

    public BaseReport(@NonNull String urlPath, boolean useGzip) {
        super(urlPath);
        mUseGzip = useGzip;
    }
}
