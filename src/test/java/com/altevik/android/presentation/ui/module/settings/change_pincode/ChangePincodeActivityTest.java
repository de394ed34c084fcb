package com.altevik.android.presentation.ui.module.settings.change_pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A PIN change of the signed-in user: the screen sends the new PIN (POST
 * profile-service/profile/change_pin) and closes with RESULT_OK, and from then on the stand-in's
 * PIN sign-in takes the new PIN and refuses the old one.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// Its own sandbox, as a process of its own (the started app leaves the SDK's singletons behind).
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.settings.change_pincode")
public class ChangePincodeActivityTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    public void theNewPinSignsInAndTheOldOneNoLonger() throws Exception {
        Activity activity = Robolectric.buildActivity(ChangePincodeActivity.class).setup().get();
        ((InputWidget) activity.findViewById(R.id.iw_change_pincode)).setText("4826");
        assertTrue(activity.findViewById(R.id.btn_change_pincode_save).isEnabled());
        activity.findViewById(R.id.btn_change_pincode_save).performClick();
        SignedInUser.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(SignedInUser.login(user.url, "4826").has("accessToken"));
        assertEquals("WRONG_PASSWORD", SignedInUser.login(user.url, "1234").get("code").getAsString());
    }
}
