package com.altevik.android.presentation.toolbox.helper;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.toolbox.util.AppIconSwitcher.IconMode;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The seasonal icon: the device's clock set (or its boot) makes ChangeAppIconReceiver
 * leave the launcher one entry, the alias of the season that holds the date (outside every season,
 * the default one). The receiver reads the JVM's clock, which the host can't move, so the test
 * takes the date it runs on (run it under a faked clock to see a season's alias).
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.toolbox.helper")
public class SeasonalIconJobsTest {

    private static final String ALIAS = "com.altevik.android.presentation.toolbox.util.AppIconSwitcher.IconMode.";

    @Test
    @Config(instrumentedPackages = "sandbox.SeasonalIconJobsTest.theLauncherShowsTheSeasonsIcon")
    public void theLauncherShowsTheSeasonsIcon() {
        FishkaApp app = (FishkaApp) RuntimeEnvironment.getApplication();
        Date now = new Date();
        IconMode season = Arrays.stream(IconMode.values())
                .filter(mode -> mode.getRange() != null && now.after(mode.getRange().first) && now.before(mode.getRange().second))
                .findFirst().orElse(IconMode.DEFAULT);

        // Another season's icon is still on.
        PackageManager packages = app.getPackageManager();
        IconMode other = season == IconMode.NEW_YEAR ? IconMode.EASTER : IconMode.NEW_YEAR;
        packages.setComponentEnabledSetting(new ComponentName(app, ALIAS + other.name()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        packages.setComponentEnabledSetting(new ComponentName(app, ALIAS + IconMode.DEFAULT.name()),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        ShadowLooper.idleMainLooper();

        List<ResolveInfo> launcher = packages.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        assertEquals(List.of(ALIAS + season.name()),
                launcher.stream().map(entry -> entry.activityInfo.name).collect(Collectors.toList()));
    }
}
