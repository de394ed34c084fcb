package com.altevik.android.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.altevik.android.common.util.EncodeUtil;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.DriverNetworkModule;
import com.altevik.android.data.api.NetworkModule;
import com.altevik.android.data.api.NewNetworkModule;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.di.base.AppComponent;
import com.altevik.android.presentation.di.base.DaggerAppComponent;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers.AnalyticEvent;
import com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers.BaseAnalyticController;
import com.altevik.android.presentation.toolbox.util.network.NetworkStateUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;

/**
 * The app as a signed-in user of the backend stand-in's seed (380671112233) left it: the stand-in
 * runs, the app's base-URL settings point at it (what ConfigureBaseUrlsActivity writes, then a fresh
 * graph, as after the restart it asks for), and the user once signed in on this device and turned on
 * biometric sign-in, so the app signs in with that token through its own repository, which stores
 * the session, the user and the card. Tests that build a screen's classes themselves take the
 * user's session token from the stand-in's PIN login instead ({@link #network}).
 */
public final class SignedInUser {

    private SignedInUser() {
    }

    /** Signs the user in; the stand-in's base URL, for BackendServer.stop. */
    public static String signIn(FishkaApp app) throws Exception {
        String url = BackendServer.start(0);
        app.getSharedPrefsDataManager().setBaseUrl(url, true);
        app.getSharedPrefsDataManager().setDriverBaseUrl(url, true);
        app.getSharedPrefsDataManager().setPinSslEnabled(false, true);
        AppComponent graph = DaggerAppComponent.factory().create(app, new NetworkModule(app),
                new NewNetworkModule(app), new DriverNetworkModule(app));
        app.setAppComponent(graph);
        graph.inject(app);
        // WorkManager's worker factory (which FishkaApp takes from its first graph) of the new graph.
        ReflectionHelpers.setField(app, "daggerAwareWorkerFactory", graph.daggerAwareWorkerFactory());
        // The start's thread initialises the database of whichever graph the app holds when it
        // gets there; the new graph's must be ready before the sign-in stores the user.
        app.getDbSourceManager().initialize();
        // It starts the Fenronor SDK through whichever graph's manager the app holds then too; the new
        // graph's, which the screens wait for, must not wait for it.
        app.getFenronorManager().initialize(Source.APPLICATION, null);
        String deviceId = ((TrustedDeviceUtil) provided(graph, "trustedDeviceUtilProvider")).getDeviceId();
        String session = token(url);
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", deviceId);
        String token = post(url, "auth-service/api/v1/biometric/register", session, device).get("token").getAsString();
        ((AuthV2RepositoryImpl) provided(graph, "authV2RepositoryImplProvider")).biometryLogin(token).blockingGet();
        app.getSharedPrefsDataManager().setTutorialCompleted(true);
        return url;
    }

    /** The app's network objects pointed at the running stand-in, holding the user's session. */
    public static TestNetwork network(Context context, String url) throws Exception {
        TestNetwork network = new TestNetwork(context, url);
        network.prefs.setToken(token(url));
        return network;
    }

    /** The user's session token, straight from the stand-in's PIN login. */
    public static String token(String url) throws Exception {
        return login(url, "1234").get("accessToken").getAsString();
    }

    /** What the stand-in's PIN login answers for the user and this PIN. */
    public static JsonObject login(String url, String pin) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("login", "380671112233");
        login.addProperty("password", EncodeUtil.encodeSHA256(pin));
        return post(url, "auth-service/api/v2/login", null, login);
    }

    /** The session is held, so an interactor only asks whether the token is still valid. */
    public static UserRepository session() {
        return (UserRepository) Proxy.newProxyInstance(SignedInUser.class.getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isUserAuthorizedTokenValid")) return true;
                    throw new AssertionError("UserRepository." + method.getName());
                });
    }

    /** The device is online (screens ask before they call): its network reaches the internet. */
    public static void online(Context app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        NetworkStateUtils.init(app);
    }

    /** Steps the main looper, 100 ms a step, while the app's threads talk to the stand-in. */
    public static void run(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Steps the main looper, 50 ms a step, until the condition holds (up to ten seconds); whether it holds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** What the app's graph provides under this provider field's name (the graph keeps it nested). */
    public static Object provided(FishkaApp app, String name) throws Exception {
        return provided(app.getAppComponent(), name);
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

    /** The names of the analytics events that the app sends from now on. */
    @SuppressWarnings("unchecked")
    public static List<String> analyticsEvents() throws Exception {
        List<String> sent = new ArrayList<>();
        Field controllers = AnalyticUtils.class.getDeclaredField("analyticControllers");
        controllers.setAccessible(true);
        ((Set<BaseAnalyticController>) controllers.get(AnalyticUtilsImpl.getInstance())).add(new BaseAnalyticController() {
            @Override
            public boolean sendEvent(AnalyticEvent event) {
                return sent.add(event.getEvent());
            }

            @Override
            public void sendPurchase(HashMap<String, Object> properties, ArrayList<HashMap<String, Object>> items) {
            }

            @Override
            public void updateUserProperties() {
            }
        });
        return sent;
    }

    private static JsonObject post(String url, String path, String bearer, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(url + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (bearer != null) request.header("Authorization", "Bearer " + bearer);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * A test's signed-in user on an online device that allows notifications: signs in before each
     * test (after the sandbox's app is up) and stops the stand-in after it.
     */
    public static final class Online extends ExternalResource {
        public FishkaApp app;
        public String url;

        @Override
        protected void before() throws Throwable {
            app = (FishkaApp) RuntimeEnvironment.getApplication();
            // The app's process, named after its package as a device names it (WorkManager runs work only there).
            app.getApplicationInfo().processName = app.getPackageName();
            url = signIn(app);
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            online(app);
        }

        @Override
        protected void after() {
            BackendServer.stop(url);
        }
    }
}
