package com.altevik.android.presentation.ui.module.navigation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.altevik.android.R;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * From the main tab to the driver's app: once a fuel-card driver is signed in (his row in
 * Room, as the driver's sign-in stores it), the main tab shows the driver button, which opens the
 * driver's main screen.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation")
public class DriverButtonJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.DriverButtonJobsTest.theDriverButtonOpensTheDriversApp")
    public void theDriverButtonOpensTheDriversApp() throws Exception {
        NavigationActivity activity = MainScreen.start(user.app);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_main_driver).getVisibility());

        OkkoDriverDbSource drivers = new OkkoDriverDbSource(TestRoom.open(user.app));
        TestRoom.onIo(() -> drivers.insertOrUpdateOkkoDriver(OkkoDriverUserEntity.Companion.create("drv-1", "380501112233",
                "fleet.driver", "Fleet", "Driver", "token", "refresh", System.currentTimeMillis(), false, false, true, true, true)).blockingGet());
        // Back on the main tab, which asks for signed-in drivers when it shows.
        activity.findViewById(R.id.bnmi_bottom_nav_card).performClick();
        SignedInUser.run(10);
        activity.findViewById(R.id.bnmi_bottom_nav_main).performClick();
        assertTrue(SignedInUser.waitFor(() -> activity.findViewById(R.id.btn_main_driver) != null
                && activity.findViewById(R.id.btn_main_driver).isShown()));

        activity.findViewById(R.id.btn_main_driver).performClick();
        assertEquals(NavigationOkkoDriverActivity.class.getName(),
                shadowOf(user.app).getNextStartedActivity().getComponent().getClassName());
    }
}
