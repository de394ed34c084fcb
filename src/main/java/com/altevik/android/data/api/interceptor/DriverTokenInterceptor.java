/*
 * Rewrites each outgoing OkHttp request before passing it on with chain.proceed. If the request
 * already has a token header, that header is refreshed from the stored driver token. App version,
 * platform and a fresh correlation id are then added, along with the user id and driver id when
 * they are known. SharedPrefsDataManager is read on every call, except for the driver id, which is
 * cached in a field once it is first found.
 */
package com.altevik.android.data.api.interceptor;

import com.altevik.android.common.constant.ConstantData;
import com.altevik.android.common.prefs.SharedPrefsDataManager;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class DriverTokenInterceptor implements Interceptor {
    private final SharedPrefsDataManager         sharedPrefsDataManager;
    @NotNull private final        String         versionName;
    @NotNull private final        String         platform;
    /**
     * userId is overwritten at the start of every intercept call, while driverId persists across
     * calls on this instance.
     */
    private                       String         userId   = null;
    private                       String         driverId = null;

    public DriverTokenInterceptor(SharedPrefsDataManager sharedPrefsDataManager,
                                  @NotNull String versionName,
                                  @NotNull String platform) {
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.versionName = versionName;
        this.platform = platform;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request    original             = chain.request();
        final String originalHeaderValue = original.header(ConstantData.API.TOKEN);
        Request.Builder requestBuilder  = original.newBuilder();
        // A request without the token header gets none added. When the header is present it is
        // swapped only for a non-null stored token that differs: header "a" with stored "b"
        // becomes "b", and a null stored token leaves "a".
        if (originalHeaderValue != null) {
            final String updateHeaderValue = sharedPrefsDataManager.getDriverToken();
            if (updateHeaderValue != null && !originalHeaderValue.equals(updateHeaderValue)) {
                requestBuilder.header(ConstantData.API.TOKEN, updateHeaderValue);
            }
        }

        // "0" means no user yet. Prefs are read again on each request, so a user who signs in
        // after another gets his own id.
        userId = String.valueOf(sharedPrefsDataManager.getUserId());

        // Prefs are read again only while driverId is still null. A driver id found once is reused
        // on every later request through this instance.
        if (driverId == null) {
            driverId = sharedPrefsDataManager.getCurrentDriverId();
        }

        // header() replaces any existing value with the same name. The correlation id is a new
        // random UUID for each request.
        requestBuilder
                .header(ConstantData.API.VERSION, versionName)
                .header(ConstantData.API.PLATFORM, platform)
                .header(ConstantData.API.CORRELATION_ID, UUID.randomUUID().toString());

        if (userId != null && !userId.equals("0"))
            requestBuilder.header(ConstantData.API.USER_ID, userId);


        if (driverId != null)
            requestBuilder.header(ConstantData.API.DRIVER_ID, driverId);

        // Reapplies the original method and body to the rebuilt request.
        requestBuilder.method(original.method(), original.body());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
