package com.altevik.android.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import com.altevik.android.common.models.AuthorizedDeviceModel;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The trusted-device check: a device is trusted when the server lists its id, and this is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrustedDeviceUtilTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private final SharedPrefsDataManager prefs = new SharedPrefsDataManager(context);
    private final TrustedDeviceUtil util = new TrustedDeviceUtil(context, prefs);

    private static AuthorizedDeviceModel device(String id) {
        AuthorizedDeviceModel model = new AuthorizedDeviceModel();
        model.setDeviceId(id);
        return model;
    }

    @Test
    public void listedDeviceIsTrustedAndRemembered() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");

        assertTrue(util.solveTrusted(Arrays.asList(device("other"), device("android-1"))));
        assertTrue(util.isDeviceTrusted());
        assertEquals("android-1", util.getDeviceId());
    }

    @Test
    public void unlistedDeviceIsNotTrusted() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        prefs.setDeviceIsTrusted(true);

        assertFalse(util.solveTrusted(Collections.singletonList(device("other"))));
        assertFalse(util.isDeviceTrusted());
    }

    @Test
    public void withoutAndroidIdTheInstallationIdStandsForTheDevice() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        String installationId = prefs.getInstallationId();

        assertTrue(util.solveTrusted(Collections.singletonList(device(installationId))));
        assertEquals(installationId, util.getDeviceId());
    }
}
