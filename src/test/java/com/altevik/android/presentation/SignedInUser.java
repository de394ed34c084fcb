package com.altevik.android.presentation;

import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.DriverNetworkModule;
import com.altevik.android.data.api.NetworkModule;
import com.altevik.android.data.api.NewNetworkModule;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.presentation.di.base.AppComponent;
import com.altevik.android.presentation.di.base.DaggerAppComponent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubs.backend.BackendServer;

/**
 * The app as a signed-in user of the backend stand-in's seed (380671112233) left it: the stand-in
 * runs, the app's base-URL settings point at it (what ConfigureBaseUrlsActivity writes, then a fresh
 * graph, as after the restart it asks for), and the user once signed in on this device and turned on
 * biometric sign-in, so the app signs in with that token through its own repository, which stores
 * the session, the user and the card.
 */
public final class SignedInUser {

    private SignedInUser() {
    }

    /** Signs the user in; the stand-in's base URL, for BackendServer.stop. */
    public static String signIn(FishkaApp app) throws Exception {
        String url = BackendServer.start(0);
        app.getSharedPrefsDataManager().setBaseUrl(url, true);
        app.getSharedPrefsDataManager().setPinSslEnabled(false, true);
        AppComponent graph = DaggerAppComponent.factory().create(app, new NetworkModule(app),
                new NewNetworkModule(app), new DriverNetworkModule(app));
        app.setAppComponent(graph);
        graph.inject(app);
        String deviceId = ((TrustedDeviceUtil) provided(graph, "trustedDeviceUtilProvider")).getDeviceId();
        JsonObject login = new JsonObject();
        login.addProperty("login", "380671112233");
        login.addProperty("password", "1234");
        String session = post(url, "auth-service/api/v2/login", null, login).get("token").getAsString();
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", deviceId);
        String token = post(url, "auth-service/api/v1/biometric/register", session, device).get("token").getAsString();
        ((AuthV2RepositoryImpl) provided(graph, "authV2RepositoryImplProvider")).biometryLogin(token).blockingGet();
        app.getSharedPrefsDataManager().setTutorialCompleted(true);
        return url;
    }

    private static Object provided(Object graph, String name) throws Exception {
        for (Class<?> type = graph.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return ((Provider<?>) field.get(graph)).get();
                }
            }
        }
        throw new IllegalStateException("the graph has no " + name);
    }

    private static JsonObject post(String url, String path, String bearer, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(url + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (bearer != null) request.header("Authorization", "Bearer " + bearer);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
