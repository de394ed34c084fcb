package com.altevik.android.presentation.ui.module.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.view_model.TransactionViewModel;
import com.altevik.android.presentation.ui.module.transactions.analytics.AnalyticsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_check.TransactionCheckActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * The purchase and points history (jobs M1-M4): the list of the user's transactions, a purchase's
 * details and receipt, the filter by the way points went, and the spending analytics of the months.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.transactions")
public class TransactionsJobsTest {

    private FishkaApp app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        SignedInUser.online(app);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionsJobsTest.aPurchaseOfTheHistoryShowsItsDetailsAndReceipt")
    public void aPurchaseOfTheHistoryShowsItsDetailsAndReceipt() throws Exception {
        RecyclerView list = history().findViewById(R.id.rv_transactions_history);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(row(layout(list), "5001")).itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(TransactionsDetailsActivity.class.getName(), details.getComponent().getClassName());

        Activity purchase = Robolectric.buildActivity(TransactionsDetailsActivity.class, details).setup().get();
        SignedInUser.run(20);
        assertEquals("Lviv, Horodotska 100", ((TextView) purchase.findViewById(R.id.txt_transaction_details_address)).getText().toString());
        purchase.findViewById(R.id.btn_transaction_details_show_check).performClick();
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals(TransactionCheckActivity.class.getName(), check.getComponent().getClassName());

        Activity receipt = Robolectric.buildActivity(TransactionCheckActivity.class, check).setup().get();
        assertEquals("FN5001", ((TextView) receipt.findViewById(R.id.txt_check_fiscal_number)).getText().toString());
        assertEquals(1, ((LinearLayout) receipt.findViewById(R.id.ll_check_items)).getChildCount());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionsJobsTest.theFilterKeepsTheWrittenOffPoints")
    public void theFilterKeepsTheWrittenOffPoints() throws Exception {
        AppCompatActivity history = history();
        history.findViewById(R.id.btn_toolbar_right_first).performClick();
        SignedInUser.run(10);
        View filter = history.getSupportFragmentManager().getFragments().get(history.getSupportFragmentManager().getFragments().size() - 1).getView();
        RecyclerView ways = layout(filter.findViewById(R.id.rv_transactions_filter_type));
        ways.findViewHolderForAdapterPosition(1).itemView.performClick();
        filter.findViewById(R.id.btn_transactions_filter_save).performClick();
        SignedInUser.run(20);

        RecyclerView list = history.findViewById(R.id.rv_transactions_history);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionsJobsTest.theAnalyticsSumThePointsOfTheMonths")
    public void theAnalyticsSumThePointsOfTheMonths() throws Exception {
        // This month's transfer of 100 points to the seed's other user (the seed's purchases are older than a year).
        String token = SignedInUser.token(url);
        post(token, "profile-service/balance_transfer_request", "{\"mobile\":\"380501234567\",\"balance\":100}");
        post(token, "profile-service/balance_transfer_confirmation",
                "{\"mobile\":\"380501234567\",\"balance\":100,\"authCode\":\"" + BackendServer.lastCode("380671112233") + "\"}");

        history().findViewById(R.id.btn_toolbar_right_second).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AnalyticsActivity.class.getName(), opened.getComponent().getClassName());
        Activity analytics = Robolectric.buildActivity(AnalyticsActivity.class, opened).setup().get();
        SignedInUser.run(30);
        RecyclerView partners = analytics.findViewById(R.id.rv_analytics);
        assertTrue("the analytics show no partner", partners.getAdapter().getItemCount() > 0);
    }

    private AppCompatActivity history() throws Exception {
        Intent intent = new Intent(app, TransactionHistoryActivity.class).putExtra("transition_from", 1);
        AppCompatActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        SignedInUser.run(30);
        return history;
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The adapter position of the transaction of this number. */
    private static int row(RecyclerView list, String number) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (number.equals(((TransactionViewModel) list.getChildAt(i).getTag()).getNumber())) {
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        throw new AssertionError("no row shows the transaction " + number);
    }

    private void post(String token, String path, String json) throws Exception {
        Request request = new Request.Builder().url(url + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + ": " + response.code(), response.isSuccessful());
        }
    }
}
