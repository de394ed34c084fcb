package com.altevik.android.presentation.ui.module.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.messages.message_details.FullscreenMessageActivity;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListFragment;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListFragment;
import com.altevik.android.presentation.ui.util.ScreenShortFileUtilKt;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Notifications (page 0) and polls (page 1). Callers pick the page with the "position" extra; a
 * survey id in "survey" (with "survey_version") opens that survey from the polls page.
 */
public class MessagesActivity extends BaseActivity<MessagesPresenter> {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PollsListFragment pollsListFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_messages;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tl_activity_messages);
        viewPager = findViewById(R.id.vp_activity_messages);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        pollsListFragment = PollsListFragment.Companion.newInstance(intent.getStringExtra("survey"), intent.getStringExtra("survey_version"));
        Fragment[] pages = {new NotificationsListFragment(), pollsListFragment};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (position == 1) {
                    pollsListFragment = (PollsListFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.messages_tab_notifications : R.string.messages_tab_polls);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(intent.getIntExtra("position", 0), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push for a survey reaches a running screen here: it turns to the polls page and opens it.
        viewPager.setCurrentItem(intent.getIntExtra("position", viewPager.getCurrentItem()), false);
        if (intent.hasExtra("survey")) {
            pollsListFragment.showSurvey(intent.getStringExtra("survey"), intent.getStringExtra("survey_version"));
        }
    }

    /**
     * Shows the number of open questions on the polls tab; with show false the count is hidden.
     */
    public void setQuestionsIndicator(int count, boolean show) {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(show && count > 0
                    ? getString(R.string.messages_tab_polls) + " (" + count + ")"
                    : getString(R.string.messages_tab_polls));
        }
    }

    /**
     * A survey notification turns to the polls page and opens that survey there.
     */
    public void openQuestion(String surveyId, String surveyVersion) {
        viewPager.setCurrentItem(1, false);
        pollsListFragment.showSurvey(surveyId, surveyVersion);
    }

    /**
     * An expandable notification opens full screen over a blurred picture of this screen.
     */
    public void showExpandableNotification(NotificationViewModel notification) {
        Intent intent = new Intent(this, FullscreenMessageActivity.class);
        intent.putExtra("notification", notification);
        intent.putExtra("BITMAP_FILE_PATH", ScreenShortFileUtilKt.takeScreenshot(this));
        startActivity(intent);
        overridePendingTransition(R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
    }
}
