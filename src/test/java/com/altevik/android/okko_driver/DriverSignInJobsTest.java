package com.altevik.android.okko_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.dialog.server_error.ServerDriverErrorDialog;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.backend.BackendServer;

/**
 * The fleet driver signs in on the driver's sign-in screen that the driver's app opens while no driver is
 * signed in: a wrong password shows the server's error sheet; with "Remember me", the right password and
 * the SMS code for the new device open the driver's main screen (the device's credential service, without
 * a password provider, refuses to save the password).
 */
@RunWith(FishkaAppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp")
public class DriverSignInJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    public void aWrongPasswordShowsTheErrorAndARememberedSignInOpensTheDriversApp() throws Exception {
        // Frames come as the clock moves (the driver's screen, which opens the sign-in, animates for ever).
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(NavigationOkkoDriverActivity.class, new Intent(user.app, NavigationOkkoDriverActivity.class)).setup();
        SignedInUser.run(10);
        AuthOkkoDriverActivity auth = Robolectric.buildActivity(AuthOkkoDriverActivity.class,
                shadowOf(user.app).getNextStartedActivity()).setup().get();
        SignedInUser.run(10);
        View screen = auth.getWindow().getDecorView();

        assertTrue(MainScreen.type(screen, "Login", "fleet.driver"));
        assertTrue(MainScreen.type(screen, "Password", "Wrong2025go"));
        draw(screen);
        assertTrue(MainScreen.click(screen, "Enter"));
        assertTrue(SignedInUser.waitFor(() -> errorSheet(auth) != null));
        assertEquals("Wrong login or password", ((TextView) errorSheet(auth).requireDialog()
                .findViewById(R.id.txt_dialog_error_bottom_sheet_description)).getText().toString());
        assertFalse(auth.isFinishing());
        errorSheet(auth).dismiss();

        assertTrue(MainScreen.clickBefore(screen, "Remember me"));
        assertTrue(MainScreen.type(screen, "Password", "Road2025go"));
        draw(screen);
        assertTrue(MainScreen.click(screen, "Enter"));
        // A new device: the SMS code that the stand-in sent, typed on the code screen.
        assertTrue(SignedInUser.waitFor(() -> BackendServer.lastCode("fleet.driver") != null));
        draw(screen);
        assertTrue(MainScreen.type(screen, BackendServer.lastCode("fleet.driver")));
        assertTrue(SignedInUser.waitFor(() -> shadowOf(user.app).peekNextStartedActivity() != null));
        assertEquals(NavigationOkkoDriverActivity.class.getName(),
                shadowOf(user.app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Compose lays the screen out when it is drawn (with the native graphics). */
    private static void draw(View screen) throws InterruptedException {
        screen.draw(new Canvas(Bitmap.createBitmap(360, 760, Bitmap.Config.ARGB_8888)));
        SignedInUser.run(5);
    }

    /** The server's error sheet that the sign-in screen shows, or null. */
    private static ServerDriverErrorDialog errorSheet(AuthOkkoDriverActivity auth) {
        for (Fragment fragment : auth.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServerDriverErrorDialog && fragment.isResumed()) return (ServerDriverErrorDialog) fragment;
        }
        return null;
    }
}
