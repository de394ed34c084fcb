package com.altevik.android.presentation.ui.module.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.service.push.FishkaPushService;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity;
import com.altevik.android.presentation.ui.module.messages.message_details.FullscreenMessageActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.huawei.hms.push.HmsMessageService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * The user's messages: an expandable notification of the list that the main screen's
 * bell opens shows full screen, and a screen shows the server's info message for it.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.messages")
public class MessagesJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.MessagesJobsTest.anExpandableNotificationOpensFullScreen")
    public void anExpandableNotificationOpensFullScreen() throws Exception {
        row(notifications(), "Hot soup").performClick();
        Intent opened = shadowOf(user.app).getNextStartedActivity();
        assertEquals(FullscreenMessageActivity.class.getName(), opened.getComponent().getClassName());
        Activity message = Robolectric.buildActivity(FullscreenMessageActivity.class, opened).setup().get();
        java.util.ArrayList<View> texts = new java.util.ArrayList<>();
        message.getWindow().getDecorView().findViewsWithText(texts, "Our stations now serve hot soup all winter", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, texts.size());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MessagesJobsTest.markAllReadReadsThePushedMessage")
    public void markAllReadReadsThePushedMessage() throws Exception {
        // The user id that the push service compares with the push's, as the main screen's
        // pull-down refresh (its loadUser) stores it.
        user.app.getSharedPrefsDataManager().setUserId(1001L);
        View markAllRead = notifications().findViewById(R.id.btn_mark_as_read);
        String data = "{\"personId\":\"1001\",\"uniqueId\":\"n-1\",\"type\":\"NOTIFICATION\","
                + "\"title\":\"Fuel -2 UAH\",\"body\":\"Only today at every station\"}";
        Robolectric.buildService(FishkaPushService.class,
                new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(user.app.getPackageName())
                        .putExtra("message_type", "received_message").putExtra("data", data))
                .create().startCommand(0, 1);
        assertTrue(SignedInUser.waitFor(() -> markAllRead.getVisibility() == View.VISIBLE));
        markAllRead.performClick();
        assertTrue(SignedInUser.waitFor(() -> markAllRead.getVisibility() == View.GONE));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MessagesJobsTest.aScreenShowsItsInfoMessage")
    public void aScreenShowsItsInfoMessage() throws Exception {
        Fragment info = walletsInfoMessage();
        assertEquals("Fuel wallet", ((TextView) info.getView().findViewById(R.id.txt_dialog_info_bottom_sheet_title)).getText().toString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MessagesJobsTest.anInfoMessagesLinkStaysALink")
    public void anInfoMessagesLinkStaysALink() throws Exception {
        BackendServer.state(user.url).getAsJsonArray("infoMessages").get(1).getAsJsonObject()
                .addProperty("content", "Buy litres now and <a href=\"https://appsite.example/wallet\">fill up later</a>."
                        + " Terms: https://appsite.example/terms");
        Fragment info = walletsInfoMessage();
        TextView content = info.getView().findViewById(R.id.txt_dialog_info_bottom_sheet_description);
        java.util.List<String> links = new java.util.ArrayList<>();
        for (URLSpan link : ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class)) links.add(link.getURL());
        assertTrue(links.toString(), links.contains("https://appsite.example/wallet"));
    }

    /** The info message that the fuel wallet shows when it opens. */
    private static Fragment walletsInfoMessage() throws InterruptedException {
        AppCompatActivity wallet = Robolectric.buildActivity(FuelCouponsActivity.class).setup().get();
        SignedInUser.run(30);
        Fragment info = null;
        for (Fragment shown : wallet.getSupportFragmentManager().getFragments()) {
            if (shown instanceof InfoMessageDialog) info = shown;
        }
        assertNotNull("no info message is shown", info);
        return info;
    }

    private RecyclerView notifications() throws Exception {
        // The main screen's bell, after the main screen has loaded the unread counts.
        MainScreen.start(user.app).findViewById(R.id.btn_user_toolbar_notifications).performClick();
        Intent intent = shadowOf(user.app).getNextStartedActivity();
        while (!MessagesActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(user.app).getNextStartedActivity();
        }
        Activity messages = Robolectric.buildActivity(MessagesActivity.class, intent).setup().get();
        SignedInUser.run(30);
        RecyclerView list = messages.findViewById(R.id.rv_notifications);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getChildAt(i).getTag();
            if (item instanceof NotificationViewModel && title.equals(((NotificationViewModel) item).getTitle())) return list.getChildAt(i);
        }
        throw new AssertionError("the list shows no " + title);
    }
}
