package com.altevik.android.presentation.ui.module.navigation.payments.charity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A donation of points to a charity project: the project chosen in the charity list,
 * the amount typed and confirmed, the points sent to the stand-in.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.payments")
public class CharityJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.CharityJobsTest.aDonationFromTheListIsSent")
    public void aDonationFromTheListIsSent() throws Exception {
        FishkaApp app = user.app;
        CharityActivity.performTransaction(MainScreen.start(app), "list");
        AppCompatActivity list = Robolectric.buildActivity(CharityActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView projects = list.findViewById(R.id.rv_charity);
        SignedInUser.waitFor(() -> projects.getChildCount() > 0);
        projects.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(CharityDetailsActivity.class.getName(), details.getComponent().getClassName());

        AppCompatActivity charity = Robolectric.buildActivity(CharityDetailsActivity.class, details).setup().get();
        TextView balance = charity.findViewById(R.id.item_charity_person_amount);
        SwipeRefreshLayout refresh = charity.findViewById(R.id.srl_charity_details);
        assertTrue(SignedInUser.waitFor(() -> "1 250".equals(balance.getText().toString()) && refresh.isEnabled()));
        assertEquals("Books for schools", ((TextView) charity.findViewById(R.id.txt_charity_details_title)).getText().toString());
        // The user pulls the page down once the balance shows, as the refresh takes the balance into the amount's range.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) charity).onRefresh();
        SignedInUser.waitFor(() -> !refresh.isRefreshing());
        ((EditText) charity.findViewById(R.id.editTextNumber)).setText("50");
        charity.findViewById(R.id.btn_charity_details_confirm).performClick();
        SignedInUser.run(5);
        dialog(charity).getView().findViewById(R.id.btn_confirm_action_accept).performClick();
        SignedInUser.waitFor(() -> "1 200".equals(balance.getText().toString()));

        assertEquals(app.getString(R.string.title_money_transfer_success),
                ((TextView) dialog(charity).getView().findViewById(R.id.txt_confirm_action_title)).getText().toString());
        assertEquals("1 200", balance.getText().toString());
        assertEquals(52050, MainScreen.get(user.url, "offers-service/charity/ch-1").getAsJsonObject().get("collected").getAsLong());
    }

    private static ConfirmActionDialog dialog(AppCompatActivity activity) {
        ConfirmActionDialog found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmActionDialog) found = (ConfirmActionDialog) fragment;
        }
        assertNotNull("no dialog is shown", found);
        return found;
    }
}
