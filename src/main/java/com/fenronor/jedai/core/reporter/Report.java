package com.fenronor.jedai.core.reporter;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.network.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * An abstract class that represents a report
 */
public abstract class Report {
    /**
     * The report URL
     */
    protected final String mUrl;
    public Map<String, String> mHeaders;

    /**
     * Create a new report
     *
     * @param urlPath The report URL
     */
    public Report(@NonNull String urlPath) {
        this(urlPath, new HashMap<>());
    }

    /**
     * Create a new report
     *
     * @param urlPath The report URL
     * @param headers Map of strings that will be used to create a list of HTTP headers
     */
    public Report(@NonNull String urlPath, Map<String, String> headers) {
        mUrl = urlPath;
        mHeaders = headers;
    }

    /**
     * Create the request that sends this report
     *
     * @return The request for this report
     */
    public abstract BaseRequest createRequest();

    public void updateHeaders(BaseRequest request) {
        if (mHeaders != null) {
            for (String key : mHeaders.keySet()) {
                request.addHeader(key, mHeaders.get(key));
            }
        }
    }
}
