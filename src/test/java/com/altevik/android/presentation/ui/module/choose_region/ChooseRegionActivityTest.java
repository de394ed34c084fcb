package com.altevik.android.presentation.ui.module.choose_region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The region picker of the profile and map filter: the caller's region is checked, a tap returns
 * the tapped region as the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChooseRegionActivityTest {

    @Test
    public void returnsTheTappedRegion() {
        Application context = ApplicationProvider.getApplicationContext();
        String[] regions = context.getResources().getStringArray(R.array.regions);
        ChooseRegionActivity activity = Robolectric.buildActivity(ChooseRegionActivity.class,
                new Intent(context, ChooseRegionActivity.class).putExtra("region", regions[1])).setup().get();

        ListView lvRegions = activity.findViewById(R.id.lv_choose_region);
        assertEquals(1, lvRegions.getCheckedItemPosition());
        shadowOf(lvRegions).performItemClick(2);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(regions[2], shadow.getResultIntent().getStringExtra("region"));
    }
}
