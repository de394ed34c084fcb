package com.fenronor.jedai.core.network;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to one of the SDK's servers: its URL, the headers added to it, and whether the API key
 * is left off the URL. Subclasses give the HTTP method and what they send.
 */
@Keep
public abstract class BaseRequest {

    private static final String COLUMN_URL = "url";
    private static final String COLUMN_STRIP_API_KEY = "strip_api_key";
    private static final String COLUMN_HEADERS = "headers";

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

    /**
     * Restores the URL, the API key flag and the headers of a stored request; subclasses read
     * their own columns first.
     *
     * @return false when the stored headers can't be read
     */
    public boolean fromCursor(Cursor cursor) {
        mUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL));
        mStripApiKey = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_STRIP_API_KEY)) != 0;
        mHeaders.clear();
        String headers = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_HEADERS));
        if (headers == null) {
            return true;
        }
        try {
            JSONObject json = new JSONObject(headers);
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                mHeaders.put(name, json.getString(name));
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** The columns of a stored request; subclasses add their own. */
    public ContentValues toContentValues() throws JSONException {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_URL, mUrl);
        cv.put(COLUMN_STRIP_API_KEY, mStripApiKey ? 1 : 0);
        JSONObject headers = new JSONObject();
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            headers.put(header.getKey(), header.getValue());
        }
        cv.put(COLUMN_HEADERS, headers.toString());
        return cv;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(url=" + mUrl + ", headers=" + mHeaders.keySet() + ")";
    }
}
