package com.altevik.android.presentation.ui.module.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;

/** The signed-in user's start up to the main screen, and what a screen shows, for the job tests. */
public final class MainScreen {

    private MainScreen() {
    }

    /** The splash's start of the main screen (the user signed in by SignedInUser), on the main tab. */
    public static NavigationActivity start(FishkaApp app) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SignedInUser.run(60);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        SignedInUser.run(40);
        return activity;
    }

    /** The texts of the shown text views under the view, and those that Compose draws there. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewRootForTest && view.isShown()) {
            texts.addAll(texts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString each : text) texts.add(each.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts.addAll(texts(child));
        return texts;
    }

    /** Clicks what Compose draws under the view with the text (the innermost clickable node that holds it). */
    public static boolean click(View view, String text) {
        if (view instanceof ViewRootForTest && view.isShown()
                && click(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
        AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (click == null || !texts(node).contains(text)) return false;
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        return true;
    }

    /** What the stand-in answers the user for GET path. */
    public static JsonElement get(String url, String path) throws Exception {
        Request request = new Request.Builder().url(url + path).header("Authorization", "Bearer " + SignedInUser.token(url)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }
}
