package com.altevik.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dagger.android.AndroidInjector;

import com.altevik.android.presentation.FishkaAppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;

import stubs.backend.BackendServer;

/**
 * The start command's runner (build/start.sh; not a test of its own). Robolectric creates the app
 * from the manifest (FishkaApp); the runner starts the backend stand-in on 127.0.0.1, points the
 * app's base-URL settings at it the way the settings screen does, then opens the launcher
 * activity, or the deep link or intent URI given as -Dstart.open, and follows every screen that
 * the app opens, also those started together as a task stack (TaskStackBuilder). Frames come as
 * the clock moves, so that screens with endless animations open. The last screen's visible texts
 * are printed and the screen is written to a PNG (-Dstart.out, default build/app/target/start).
 *
 * With -Dstart.user=PHONE:PIN (a user of the stand-in's seed, e.g. 380671112233:1234) the app
 * starts signed in, as after an earlier session: the user once signed in on this device and
 * turned on biometric sign-in, and the app signs in with that token through its own repository
 * (AuthV2Repository.biometryLogin), which stores the tokens, the user and the card as every
 * sign-in does. (The PIN and SMS sign-in of the app can't run here: their fields go through
 * EncodeUtil, whose key is not in the code.)
 */
@RunWith(FishkaAppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = StartApp.TaskStackInstrumentation.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    private static final long QUIET_MILLIS = 3000;
    private static final long LIMIT_MILLIS = 30000;

    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    /**
     * Robolectric's instrumentation, which records activities started one by one; this one records
     * those started together (Context.startActivities, as TaskStackBuilder starts them) the same way.
     */
    @Implements(Instrumentation.class)
    public static class TaskStackInstrumentation extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token, Activity target,
                Intent[] intents, Bundle options, int userId) {
            execStartActivities(who, contextThread, token, target, intents, options);
            return 0;
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String baseUrl = startBackend();
        pointSettingsAt(app, baseUrl);
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            signIn(app, baseUrl, user);
        }
        // The user allows notifications, so the splash asks nothing on Android 13 and later.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The device is online (screens that ask before they call, such as the FAQ, then call).
        com.altevik.android.presentation.SignedInUser.online(app);
        // Frames come as the clock moves: a screen that animates for ever (the game's clouds) would
        // otherwise move the clock on for ever within one step.
        ShadowChoreographer.setPaused(true);
        Activity shown = follow(app, firstIntent(app, System.getProperty("start.open", "")));
        if (shown == null) {
            System.out.println("start: no screen is open");
            return;
        }
        report(shown, new File(System.getProperty("start.out", "target/start")));
    }

    /** The backend stand-in on 127.0.0.1, fresh from its seed data: its base URL. */
    private static String startBackend() throws Exception {
        String url = BackendServer.start(0);
        System.out.println("start: backend stand-in on " + url);
        return url;
    }

    /**
     * What ConfigureBaseUrlsActivity does: the app's settings get the backend's address for the
     * loyalty, driver and pay-link services, with SSL pinning off (the stand-in speaks plain HTTP),
     * and the app starts over with them: a fresh object graph stands in for the process restart.
     */
    @SuppressWarnings("unchecked")
    private static void pointSettingsAt(Application app, String baseUrl) throws Exception {
        Object prefs = app.getClass().getMethod("getSharedPrefsDataManager").invoke(app);
        for (String setter : new String[] {"setBaseUrl", "setDriverBaseUrl", "setPayLinkBaseUrl"}) {
            prefs.getClass().getMethod(setter, String.class, boolean.class).invoke(prefs, baseUrl, true);
        }
        prefs.getClass().getMethod("setPinSslEnabled", boolean.class, boolean.class).invoke(prefs, false, true);
        String di = "com.altevik.android.presentation.di.base.";
        Object factory = Class.forName(di + "DaggerAppComponent").getMethod("factory").invoke(null);
        Method create = Class.forName(di + "AppComponent$Factory").getMethods()[0];
        Class<?>[] modules = create.getParameterTypes();
        Object graph = create.invoke(factory, app,
                modules[1].getConstructor(Context.class).newInstance(app),
                modules[2].getConstructor(Context.class).newInstance(app),
                modules[3].getConstructor(Context.class).newInstance(app));
        app.getClass().getMethod("setAppComponent", Class.forName(di + "AppComponent")).invoke(app, graph);
        ((AndroidInjector<Object>) graph).inject(app);
        // The start's thread initialises the database of whichever graph the app holds when it gets
        // there; when that was the first graph, the new graph's would never open.
        Object db = app.getClass().getMethod("getDbSourceManager").invoke(app);
        db.getClass().getMethod("initialize").invoke(db);
        // So it does with the Fenronor SDK's manager, which the screens wait for.
        Object fenronor = app.getClass().getMethod("getFenronorManager").invoke(app);
        Class<?> source = Class.forName("com.altevik.android.data.fenronor.Source");
        fenronor.getClass().getMethod("initialize", source, Runnable.class).invoke(fenronor, source.getField("APPLICATION").get(null), null);
        System.out.println("start: the app's base URLs point at " + baseUrl);
    }

    /**
     * The user PHONE:PIN signs in: at the backend (as on the earlier visit) with the PIN, then turns
     * on biometric sign-in for this device; the app then signs in with that token.
     */
    private static void signIn(Application app, String baseUrl, String user) throws Exception {
        String[] phonePin = user.split(":", 2);
        Object graph = app.getClass().getMethod("getAppComponent").invoke(app);
        Object devices = provided(graph, "trustedDeviceUtilProvider");
        String deviceId = (String) devices.getClass().getMethod("getDeviceId").invoke(devices);
        JsonObject login = new JsonObject();
        login.addProperty("login", phonePin[0]);
        login.addProperty("password", phonePin.length > 1 ? phonePin[1] : "");
        JsonObject session = post(baseUrl + "auth-service/api/v2/login", null, login);
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", deviceId);
        String token = post(baseUrl + "auth-service/api/v1/biometric/register",
                session.get("token").getAsString(), device).get("token").getAsString();

        Object auth = provided(graph, "authV2RepositoryImplProvider");
        Object signedIn = auth.getClass().getMethod("biometryLogin", String.class).invoke(auth, token);
        signedIn.getClass().getMethod("blockingGet").invoke(signedIn);
        // Someone who has signed in before has seen the onboarding, and the main screen stored the
        // server's features then.
        Object prefs = app.getClass().getMethod("getSharedPrefsDataManager").invoke(app);
        prefs.getClass().getMethod("setTutorialCompleted", boolean.class).invoke(prefs, true);
        Object users = provided(graph, "userRepositoryImplProvider");
        Object features = users.getClass().getMethod("getFeatureItems").invoke(users);
        features.getClass().getMethod("blockingGet").invoke(features);
        System.out.println("start: signed in as " + phonePin[0]);
    }

    /** What the object graph's provider field of this name gives (the graph keeps it nested). */
    private static Object provided(Object graph, String field) throws Exception {
        for (Class<?> type = graph.getClass(); type != null; type = type.getSuperclass()) {
            for (Field f : type.getDeclaredFields()) {
                if (f.getName().equals(field)) {
                    f.setAccessible(true);
                    return ((javax.inject.Provider<?>) f.get(graph)).get();
                }
            }
        }
        throw new IllegalStateException("the object graph has no " + field);
    }

    private static JsonObject post(String url, String bearer, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (status >= 400) {
            throw new IllegalStateException("sign-in refused (" + status + "): " + text);
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The launcher's intent, or the given deep link (a VIEW intent) or intent: URI. */
    private static Intent firstIntent(Application app, String open) throws Exception {
        Intent intent;
        if (open.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        } else if (open.startsWith("intent:")) {
            intent = Intent.parseUri(open, Intent.URI_INTENT_SCHEME);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(open));
        }
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalArgumentException("no activity of the app opens " + intent);
            }
            String target = info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : info.activityInfo.name;
            intent.setComponent(new ComponentName(app, target));
        }
        return intent;
    }

    /**
     * Opens the intent and every activity that the app starts from there, letting the main looper
     * and the app's background threads run, until nothing new opens for a while. Returns the
     * activity on top.
     */
    private Activity follow(Application app, Intent intent) throws Exception {
        Activity top = launch(intent);
        long quietSince = System.currentTimeMillis();
        long quietSinceUptime = SystemClock.uptimeMillis();
        long end = quietSince + LIMIT_MILLIS;
        // Quiet both by the wall clock (background work) and by the app's clock (delayed posts).
        while (System.currentTimeMillis() < end && (System.currentTimeMillis() - quietSince < QUIET_MILLIS
                || SystemClock.uptimeMillis() - quietSinceUptime < QUIET_MILLIS)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // The host hands the latest first; a stack opens from its bottom up.
            List<Intent> started = new ArrayList<>();
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                started.add(0, next);
            }
            for (Intent next : started) {
                if (next.getComponent() != null) {
                    top = launch(next);
                    quietSince = System.currentTimeMillis();
                    quietSinceUptime = SystemClock.uptimeMillis();
                }
            }
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return top;
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("start: opens " + type.getSimpleName() + describe(intent));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        return controller.get();
    }

    private static String describe(Intent intent) {
        return intent.getData() != null ? " (" + intent.getData() + ")" : "";
    }

    /** Prints the screen's visible texts and writes it to <out>/<Activity>.png. */
    private static void report(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("start: on screen: " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.mkdirs();
        File png = new File(out, activity.getClass().getSimpleName() + ".png");
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: picture " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
