package com.altevik.android.data.api.interceptor;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the base URL chosen in the app's settings (ConfigureBaseUrlsActivity):
 * Retrofit builds its URLs on the default base URL, and this swaps in the scheme, host and port of
 * the stored one, keeping the path and query. The stored URL is read on every request, so a change
 * in the settings applies at once.
 */
public class BaseUrlInterceptor implements Interceptor {
    private final SharedPrefsDataManager sharedPrefsDataManager;

    public BaseUrlInterceptor(SharedPrefsDataManager sharedPrefsDataManager) {
        this.sharedPrefsDataManager = sharedPrefsDataManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // An empty or unparsable setting leaves the request as Retrofit built it.
        HttpUrl baseUrl = HttpUrl.parse(String.valueOf(sharedPrefsDataManager.getBaseUrl()));
        if (baseUrl == null) {
            return chain.proceed(original);
        }
        HttpUrl url = original.url().newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build();
        return chain.proceed(original.newBuilder().url(url).build());
    }
}
