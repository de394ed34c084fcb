package com.altevik.android.data;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.NetworkModule;
import com.altevik.android.data.api.NewNetworkModule;
import com.altevik.android.data.models.VersionName;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's network objects, made by its network modules as the app's component makes them, with
 * the base-URL setting pointing at a test server (and SSL pinning off, as for any http server).
 */
public final class TestNetwork {

    public final SharedPrefsDataManager prefs;
    public final NetworkModule module;
    public final NewNetworkModule newModule;
    public final OkHttpClient client;
    private final String baseUrl;

    public TestNetwork(Context context, TestServer server) {
        this(context, server.url());
    }

    /** The same objects pointed at any server, such as the backend stand-in (stubs.backend.BackendServer). */
    public TestNetwork(Context context, String url) {
        prefs = new SharedPrefsDataManager(context);
        prefs.setBaseUrl(url, true);
        prefs.setPinSslEnabled(false, true);
        module = new NetworkModule(context);
        newModule = new NewNetworkModule(context);
        baseUrl = module.provideBaseUrl(prefs);
        OkHttpClient base = module.provideBaseOkHttpClient(module.provideLoggingInterceptor());
        client = module.provideFishkaOkHttpClient(new VersionName("8.8.93"), prefs, base, baseUrl,
                module.providePinSslEnabled(prefs));
    }

    /** A new builder for each service, as each provide method adds its own converter to it. */
    public Retrofit.Builder builder() {
        return module.provideRetrofitBuilder(module.provideRxErrorHandlingCallAdapterFactory(prefs), baseUrl);
    }

    public GsonConverterFactory gson() {
        return module.provideGsonConverterFactory();
    }
}
