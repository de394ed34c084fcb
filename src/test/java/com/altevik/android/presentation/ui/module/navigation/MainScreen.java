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
import java.util.function.Predicate;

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

    /** The first of the Compose roots under the view (shown ones) on which the action succeeds. */
    public static boolean onCompose(View view, Predicate<SemanticsNode> action) {
        if (view instanceof ViewRootForTest && view.isShown()
                && action.test(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (onCompose(((ViewGroup) view).getChildAt(i), action)) return true;
        }
        return false;
    }

    /** Clicks what Compose draws under the view with the text (the innermost clickable node that holds it). */
    public static boolean click(View view, String text) {
        return onCompose(view, node -> click(node, text));
    }

    private static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
        AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (click == null || !(texts(node).contains(text) || descriptions(node).contains(text))) return false;
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        return true;
    }

    private static List<String> descriptions(SemanticsNode node) {
        List<String> descriptions = new ArrayList<>();
        List<String> own = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (own != null) descriptions.addAll(own);
        for (SemanticsNode child : node.getChildren()) descriptions.addAll(descriptions(child));
        return descriptions;
    }

    /** Clicks the clickable that Compose draws next after the one with the text (a button without a label). */
    public static boolean clickBeside(View view, String text) {
        return onCompose(view, node -> clickBeside(node, text, 1));
    }

    /** Clicks the clickable that Compose draws just before the one with the text (a check box before its label). */
    public static boolean clickBefore(View view, String text) {
        return onCompose(view, node -> clickBeside(node, text, -1));
    }

    private static boolean clickBeside(SemanticsNode node, String text, int step) {
        List<SemanticsNode> children = node.getChildren();
        for (int i = Math.max(0, -step); i < children.size() - Math.max(0, step); i++) {
            if (texts(children.get(i)).contains(text)) {
                AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(children.get(i + step).getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (click != null) {
                    ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                    return true;
                }
            }
        }
        for (SemanticsNode child : children) if (clickBeside(child, text, step)) return true;
        return false;
    }

    /** Types the text into the first text field that Compose draws under the view. */
    public static boolean type(View view, String text) {
        return onCompose(view, node -> type(node, text));
    }

    /** Types the text into the text field that Compose draws under the view with the label. */
    public static boolean type(View view, String label, String text) {
        return onCompose(view, node -> type(node, label, text));
    }

    private static boolean type(SemanticsNode node, String label, String text) {
        if (texts(node).contains(label) && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null) {
            return type(node, text);
        }
        for (SemanticsNode child : node.getChildren()) if (type(child, label, text)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean type(SemanticsNode node, String text) {
        AccessibilityAction<?> set = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        if (set != null) {
            ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) set.getAction()).invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
            return true;
        }
        for (SemanticsNode child : node.getChildren()) if (type(child, text)) return true;
        return false;
    }

    /** What the stand-in answers the user for GET path. */
    public static JsonElement get(String url, String path) throws Exception {
        Request request = new Request.Builder().url(url + path).header("Authorization", "Bearer " + SignedInUser.token(url)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }
}
