/*
 * Rewrites each outgoing OkHttp request with the stored user token when the request already holds
 * a token header. It also adds app version, platform, a per-request correlation id and the user id
 * when one is set. The token and user id are read from preferences on every call, so stored
 * changes apply to the next request.
 */
package com.altevik.android.data.api.interceptor;

import com.altevik.android.common.constant.ConstantData;
import com.altevik.android.common.prefs.SharedPrefsDataManager;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Интерецептор OkHttp для токена
 */
public class TokenInterceptor implements Interceptor {
    private final SharedPrefsDataManager sharedPrefsDataManager;
    private final String                 versionName;
    private final String                 platform;
    /**
     * Only holds the value between reading prefs and setting the header; the next call overwrites
     * it.
     */
    private       String                 userId = null;

    public TokenInterceptor(SharedPrefsDataManager sharedPrefsDataManager, String versionName, String platform) {
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.versionName = versionName;
        this.platform = platform;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request    original             = chain.request();
        final String originalHeaderValue = original.header(ConstantData.API.TOKEN);
        Request.Builder requestBuilder  = original.newBuilder();
        // A request without the token header passes through without one. When present, the header
        // is replaced only by a non-null stored token that differs, so "a" with stored "b" becomes
        // "b".
        if (originalHeaderValue != null) {
            final String updateHeaderValue = sharedPrefsDataManager.getToken();
            if (updateHeaderValue != null && !originalHeaderValue.equals(updateHeaderValue)) {
                requestBuilder.header(ConstantData.API.TOKEN, updateHeaderValue);
            }
        }

        // "0" counts as no user. Prefs are read again per request, so a user who signs in after
        // another gets his own id.
        userId = String.valueOf(sharedPrefsDataManager.getUserId());

        // These header() calls replace any existing value of the same name, and each request gets
        // a new random UUID.
        requestBuilder
                .header(ConstantData.API.VERSION, versionName)
                .header(ConstantData.API.PLATFORM, platform)
                .header(ConstantData.API.CORRELATION_ID, UUID.randomUUID().toString());

        if (userId != null && !userId.equals("0"))
            requestBuilder.header(ConstantData.API.USER_ID, userId);

        // Keeps the original method and body on the rebuilt request.
        requestBuilder.method(original.method(), original.body());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
