package com.fenronor.jedai.core.network;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to one of the SDK's servers: its URL, the headers added to it, and whether the API key
 * is left off the URL. Subclasses give the HTTP method and what they send.
 */
@Keep
public abstract class BaseRequest {

    private String mUrl;
    private boolean mStripApiKey;
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public BaseRequest() {
    }

    public BaseRequest(String url) {
        this(url, false);
    }

    public BaseRequest(String url, boolean stripApiKey) {
        mUrl = url;
        mStripApiKey = stripApiKey;
    }

    /** The HTTP method. */
    public abstract String getRequestType();

    /** Releases what the request holds once it has been sent. */
    public abstract void clean();

    public String getUrl() {
        return mUrl;
    }

    public boolean isStripApiKey() {
        return mStripApiKey;
    }

    /** A later header of the same name replaces the earlier one. */
    public void addHeader(@NonNull String name, String value) {
        mHeaders.put(name, value);
    }

    @NonNull
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(url=" + mUrl + ", headers=" + mHeaders.keySet() + ")";
    }
}
