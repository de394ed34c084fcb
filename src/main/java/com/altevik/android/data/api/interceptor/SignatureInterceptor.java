package com.altevik.android.data.api.interceptor;

import com.altevik.android.common.constant.ConstantData;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.EncodeUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs driver calls. A request that declares the Signature header (the "signature for replace"
 * placeholder of the OkkoDriver APIs) gets the SHA-256 hex of its body followed by the
 * Authorization header as DriverTokenInterceptor (added before this one) sends it: the stored driver
 * token, or the declared placeholder while no driver is signed in (the password's SMS code), so the
 * server can check that body and token belong together. A call that sends no Authorization (login,
 * refresh) signs its body alone. Requests without the header pass unchanged.
 */
public class SignatureInterceptor implements Interceptor {
    private static final String SIGNATURE = "Signature";

    private final SharedPrefsDataManager sharedPrefsDataManager;

    public SignatureInterceptor(SharedPrefsDataManager sharedPrefsDataManager) {
        this.sharedPrefsDataManager = sharedPrefsDataManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        if (original.header(SIGNATURE) == null) {
            return chain.proceed(original);
        }
        // A request without a body (GET) signs the token alone.
        Buffer body = new Buffer();
        if (original.body() != null) {
            original.body().writeTo(body);
        }
        String token = original.header(ConstantData.API.TOKEN);
        String signature = EncodeUtil.encodeSHA256(body.readUtf8() + (token == null ? "" : token));
        return chain.proceed(original.newBuilder()
                .header(SIGNATURE, signature == null ? "" : signature)
                .build());
    }
}
