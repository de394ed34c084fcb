package com.altevik.android.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivity;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessActivity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The service desk, as the profile's service-desk button opens it: a described problem, its
 * category with its attribute, a station chosen on the map and a picture attached are sent to the
 * stand-in as an application, and the success screen follows.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.chatbot")
public class ServiceDeskJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.ServiceDeskJobsTest.aDescribedProblemIsSentAsAnApplication")
    public void aDescribedProblemIsSentAsAnApplication() throws Exception {
        shadowOf(user.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES);
        // The main screen takes the user's features (the service desk is an employee's), then the profile opens.
        MainScreen.start(user.app);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        SignedInUser.run(10);
        assertTrue(profile.findViewById(R.id.btn_service_desc).isShown());
        profile.findViewById(R.id.btn_service_desc).performClick();
        shown = ShadowDialog.getShownDialogs().size();
        Activity desk = Robolectric.buildActivity(ServiceDescActivity.class, shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        SignedInUser.run(10);

        assertTrue(MainScreen.type(desk.getWindow().getDecorView(), "The engine stalls after the diesel I bought"));
        SignedInUser.run(5);
        tap(desk, "Відправити");
        tap(desk, "Fuel*");
        tap(desk, "A-95");
        tap(desk, "Confirm");
        tap(desk, "Add station address");
        tap(desk, "Lviv-1");
        tap(desk, "Service desc map select");

        File picture = new File(user.app.getCacheDir(), "receipt.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        tap(desk, "attach");
        tap(desk, "Chose from gallery");
        shadowOf(desk).receiveResult(shadowOf(desk).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        SignedInUser.run(20);
        tap(desk, "Send application");

        Intent success = shadowOf(user.app).getNextStartedActivity();
        assertEquals(ApplicationSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("SD-1000", success.getStringExtra("extra_ticket_id"));
    }

    /** The dialogs shown before the service desk opened. */
    private static int shown;

    /** Taps what the screen or its open sheet shows under the label (the attach button, which has none, as "attach"). */
    private static void tap(Activity desk, String label) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int attempt = 0; attempt < 20; attempt++, SignedInUser.run(5)) {
            List<View> roots = new ArrayList<>();
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (Dialog dialog : dialogs.subList(shown, dialogs.size())) if (dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
            roots.add(desk.getWindow().getDecorView());
            texts.clear();
            for (View root : roots) {
                // Compose lays the screen out when it is drawn (with the native graphics, which draw its vectors).
                root.draw(new Canvas(Bitmap.createBitmap(360, 760, Bitmap.Config.ARGB_8888)));
                texts.addAll(MainScreen.texts(root));
                if (label.equals("attach") ? MainScreen.clickBeside(root, "Send application") : MainScreen.click(root, label)) {
                    SignedInUser.run(10);
                    return;
                }
            }
        }
        throw new AssertionError(label + " is not shown: " + texts);
    }
}
