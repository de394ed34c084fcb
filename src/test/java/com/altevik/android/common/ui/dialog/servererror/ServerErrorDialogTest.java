package com.altevik.android.common.ui.dialog.servererror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.altevik.android.common.R;
import com.altevik.android.common.ui.widget.LoadingButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server error sheet: sending a report shows the sent screen, and the same error within the
 * hour opens with only a close button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerErrorDialogTest {

    private FragmentActivity startActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.BottomSheetDialogTheme);
        return controller.setup().get();
    }

    private ServerErrorDialog show(FragmentActivity activity, String tag) {
        ServerErrorDialog dialog = ServerErrorDialog.newInstance("boom", "api", "/v1/cards", "E1", 500, false);
        dialog.show(activity.getSupportFragmentManager(), tag);
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void sendingAReportShowsTheSentScreenAndLimitsTheNextDialog() {
        FragmentActivity activity = startActivity();
        ServerErrorDialog first = show(activity, "first");
        LoadingButton send = first.requireView().findViewById(R.id.btn_dialog_error_send);
        assertEquals(activity.getString(R.string.send_error), send.getText());

        send.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        TextView title = first.requireView().findViewById(R.id.txt_dialog_error_bottom_sheet_title);
        assertEquals(activity.getString(R.string.your_message_sent), title.getText().toString());
        assertEquals(activity.getString(R.string.title_close), send.getText());

        ServerErrorDialog second = show(activity, "second");
        LoadingButton secondButton = second.requireView().findViewById(R.id.btn_dialog_error_send);
        assertEquals(activity.getString(R.string.title_close), secondButton.getText());
        assertTrue(secondButton.isEnabled());
    }
}
