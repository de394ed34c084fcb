package com.altevik.android.presentation.ui.module.transactions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.transactions.analytics.AnalyticsActivity;
import com.altevik.android.presentation.ui.module.transactions.analytics.month_filter.MonthFilterActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_check.TransactionCheckActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.view_model.AnalyticViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * From the points history: a transaction's row opens its details, whose check button
 * opens the purchase's receipt; the analytics button shows this month's spending by partner, whose
 * period opens the month filter.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.transactions")
public class TransactionsJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    private TransactionHistoryActivity history;

    @Before
    public void setUp() throws Exception {
        // As the profile opens it (ProfilePresenter.transactionClicked: performTransaction(context, 1)).
        history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                new Intent(user.app, TransactionHistoryActivity.class).putExtra("transition_from", 1)).setup().get();
        SignedInUser.run(30);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionsJobsTest.aTransactionShowsItsDetailsAndReceipt")
    public void aTransactionShowsItsDetailsAndReceipt() throws Exception {
        RecyclerView list = history.findViewById(R.id.rv_transactions_history);
        lay(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getChildAt(i).getTag();
            if (item instanceof TransactionViewModel && "Fuel station Lviv-1".equals(((TransactionViewModel) item).getText())) list.getChildAt(i).performClick();
        }
        Activity details = Robolectric.buildActivity(TransactionsDetailsActivity.class, opened(TransactionsDetailsActivity.class)).setup().get();
        SignedInUser.run(30);
        assertEquals("Lviv, Horodotska 100", text(details, R.id.txt_transaction_details_address));

        details.findViewById(R.id.btn_transaction_details_show_check).performClick();
        Activity check = Robolectric.buildActivity(TransactionCheckActivity.class, opened(TransactionCheckActivity.class)).setup().get();
        assertEquals("FN5001", text(check, R.id.txt_check_fiscal_number));
        assertEquals("Lviv, Horodotska 100", text(check, R.id.txt_check_address));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionsJobsTest.theAnalyticsShowTheMonthsPartners")
    public void theAnalyticsShowTheMonthsPartners() throws Exception {
        history.findViewById(R.id.toolbar).findViewById(R.id.btn_toolbar_right_second).performClick();
        Activity analytics = Robolectric.buildActivity(AnalyticsActivity.class, opened(AnalyticsActivity.class)).setup().get();
        SignedInUser.run(30);
        // The stand-in's write-off at the book shop is of this month; the fuel of last year is out of the range.
        RecyclerView rows = analytics.findViewById(R.id.rv_analytics);
        lay(rows);
        List<String> partners = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object item = rows.getChildAt(i).getTag();
            if (item instanceof AnalyticViewModel) partners.add(((AnalyticViewModel) item).partnerId);
        }
        assertEquals(Arrays.asList("p-books"), partners);

        analytics.findViewById(R.id.txt_analytics_period).performClick();
        Robolectric.buildActivity(MonthFilterActivity.class, opened(MonthFilterActivity.class)).setup();
    }

    private Intent opened(Class<?> screen) {
        Intent intent;
        do {
            intent = shadowOf(user.app).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        if (intent == null) throw new AssertionError(screen.getSimpleName() + " was not opened");
        return intent;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void lay(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 3000);
    }
}
