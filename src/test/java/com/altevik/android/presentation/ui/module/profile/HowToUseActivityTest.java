package com.altevik.android.presentation.ui.module.profile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.profile.how_to_use.HowToUseActivity;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "How to use" a present: the screen shows the title, picture, heading and text that the
 * home feed's present dialog passes in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HowToUseActivityTest {

    @Test
    public void showsWhatTheCallerPassed() {
        Application context = ApplicationProvider.getApplicationContext();
        HowToUseActivity activity = Robolectric.buildActivity(HowToUseActivity.class,
                HowToUseActivity.getLaunchIntent(context, context.getString(R.string.title_about_present),
                        context.getString(R.string.title_present), R.drawable.ic_logo_okko_large,
                        context.getString(R.string.text_how_to_use_present))).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(context.getString(R.string.title_about_present),
                ((TextView) toolbar.getTitleView().getCurrentView()).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_how_to_use_image).getVisibility());
        assertEquals(context.getString(R.string.title_present),
                ((TextView) activity.findViewById(R.id.txt_how_to_use_header)).getText().toString());
        assertEquals(context.getString(R.string.text_how_to_use_present),
                ((TextView) activity.findViewById(R.id.txt_how_to_use_text)).getText().toString());
    }
}
