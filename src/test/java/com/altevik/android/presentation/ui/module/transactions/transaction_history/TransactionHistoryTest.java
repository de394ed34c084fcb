package com.altevik.android.presentation.ui.module.transactions.transaction_history;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionsFilterDialog;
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
 * The points history: it lists the user's transactions from the server, newest
 * first, and its filter sheet narrows them to the write-offs.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.transactions.transaction_history")
public class TransactionHistoryTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    private FishkaApp app;
    private TransactionHistoryActivity history;

    @Before
    public void setUp() throws Exception {
        app = user.app;
        // As the profile opens it (ProfilePresenter.transactionClicked: performTransaction(context, 1)).
        history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                new Intent(app, TransactionHistoryActivity.class).putExtra("transition_from", 1)).setup().get();
        SignedInUser.run(30);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionHistoryTest.theHistoryListsTheUsersTransactions")
    public void theHistoryListsTheUsersTransactions() {
        assertEquals(Arrays.asList("Book Corner", "Fuel station Lviv-1"), shown(history.findViewById(R.id.rv_transactions_history)));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionHistoryTest.theFilterSheetKeepsTheWriteOffs")
    public void theFilterSheetKeepsTheWriteOffs() throws Exception {
        history.findViewById(R.id.toolbar).findViewById(R.id.btn_toolbar_right_first).performClick();
        SignedInUser.run(10);
        saveWriteOffsInTheFilterSheet();
        assertEquals(Arrays.asList("Book Corner"), shown(history.findViewById(R.id.rv_transactions_history)));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.TransactionHistoryTest.theFilterSheetAcceptsBeforeItsPartnersLoad")
    public void theFilterSheetAcceptsBeforeItsPartnersLoad() throws Exception {
        history.findViewById(R.id.toolbar).findViewById(R.id.btn_toolbar_right_first).performClick();
        // The sheet opens at once; its partners, loaded in the background, have not come yet.
        history.getSupportFragmentManager().executePendingTransactions();
        saveWriteOffsInTheFilterSheet();
        assertEquals(Arrays.asList("Book Corner"), shown(history.findViewById(R.id.rv_transactions_history)));
    }

    /** The open filter sheet with the write-offs chosen, saved. */
    private void saveWriteOffsInTheFilterSheet() throws InterruptedException {
        TransactionsFilterDialog sheet = null;
        for (Fragment shown : history.getSupportFragmentManager().getFragments()) {
            if (shown instanceof TransactionsFilterDialog) sheet = (TransactionsFilterDialog) shown;
        }
        RecyclerView types = sheet.findViewById(R.id.rv_transactions_filter_type);
        lay(types);
        for (int i = 0; i < types.getChildCount(); i++) {
            if (((TextView) types.getChildAt(i)).getText().toString().equals(app.getString(R.string.title_write_off))) types.getChildAt(i).performClick();
        }
        sheet.findViewById(R.id.btn_transactions_filter_save).performClick();
        SignedInUser.run(30);
    }

    private static List<String> shown(RecyclerView list) {
        lay(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getChildAt(i).getTag();
            if (item instanceof TransactionViewModel) texts.add(((TransactionViewModel) item).getText());
        }
        return texts;
    }

    private static void lay(ViewGroup view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 3000);
    }
}
