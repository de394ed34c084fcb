/*
 * Bottom-sheet dialog that lets the user narrow a transaction history by date range, transaction
 * direction, cards and partners, acting as the passive view of a presenter. Clicks, list
 * selections and picked dates are forwarded to the presenter, which pushes texts, checked items
 * and button states back through the view callbacks. The filter handed to newInstance travels as
 * JSON in the fragment arguments. The bottom-sheet behavior, once supplied by
 * configureBottomSheetBehavior, is reused to recompute the peek height whenever card or partner
 * selections change. A single date picker is shared state: it is replaced on each
 * showDatePickDialog call and dismissed before another opens or when the dialog pauses.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.adapters.rv.PartnersFilterAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class TransactionsFilterDialog extends BaseBottomSheetDialog<TransactionFilterContract.Presenter, TransactionHistoryActivity> implements
        TransactionFilterContract.View, DatePickerDialog.OnDateSetListener, FilterChooseAdapter.OnChooseChangeListener {

    /**
     * Argument key under which newInstance stores the filter as a JSON string.
     */
    private static final String KEY_FILTER = "filter";
    private FilterChooseAdapter typeFilterAdapter, cardsFilterAdapter;
    private PartnersFilterAdapter partnersFilterAdapter;
    /**
     * Null until configureBottomSheetBehavior runs; the card and partner setters skip peek-height
     * updates while it is still null.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private DatePickerDialog datePickerDialog;
    /**
     * Remembers which bound the open picker edits, because onDateSet receives no such flag; it is
     * set in showDatePickDialog before the picker is shown.
     */
    private boolean isDateFromPicker;
    private View btnSave, btnReset;
    private TextView txtDateFrom, txtDateTo;

    /**
     * With a null filter no arguments Bundle is set at all, so the dialog starts without a
     * KEY_FILTER entry.
     */
    public static TransactionsFilterDialog newInstance(TransactionsFilter filter){
        TransactionsFilterDialog dialog = new TransactionsFilterDialog();
        if(filter != null){
            Bundle args = new Bundle();
            String filterJson = new Gson().toJson(filter);
            args.putString(KEY_FILTER, filterJson);
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_transactions_filter_bottom_sheet;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_analytics_filter_popup_view");
        btnReset = findViewById(R.id.btn_transactions_filter_reset);
        btnReset.setOnClickListener(this);
        findViewById(R.id.btn_transactions_filter_date_from).setOnClickListener(this);
        txtDateFrom = findViewById(R.id.txt_transactions_filter_date_from);
        findViewById(R.id.btn_transactions_filter_date_to).setOnClickListener(this);
        txtDateTo = findViewById(R.id.txt_transactions_filter_date_to);
        RecyclerView rvType = findViewById(R.id.rv_transactions_filter_type);
        rvType.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        // Type and card adapters share this dialog as listener, and onChooseChanged tells them
        // apart by reference identity, so these fields must hold the same instances bound here.
        typeFilterAdapter = new FilterChooseAdapter(this, false, true, true);
        typeFilterAdapter.bindToRecyclerView(rvType);
        RecyclerView rvCards = findViewById(R.id.rv_transactions_filter_cards);
        rvCards.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        cardsFilterAdapter = new FilterChooseAdapter(this, false, true, false);
        cardsFilterAdapter.bindToRecyclerView(rvCards);
        RecyclerView rvPartners = findViewById(R.id.rv_transactions_filter_partners);
        rvPartners.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        // The partner adapter reports through a Kotlin function type instead of the shared
        // listener, so the lambda has to return Unit.INSTANCE.
        partnersFilterAdapter = new PartnersFilterAdapter(true, true, false, partners -> {
            onSelectedPartnersChanged(partners);
            return Unit.INSTANCE;
        }, null);
        partnersFilterAdapter.bindToRecyclerView(rvPartners);
        View btnClose = findViewById(R.id.btn_transactions_filter_close);
        btnSave = findViewById(R.id.btn_transactions_filter_save);
        btnClose.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    public void callAcceptBtnAndDismiss() {
        // Dismisses first and then fires the save button's click with code 1, so the host hears of
        // acceptance only after the sheet is closing.
        dismiss();
        callOnClickListener(btnSave, 1);
    }

    public TransactionsFilter getFilter(){
        return getPresenter().getFilter();
    }

    @Override
    public void setDateFrom(String from) {
        txtDateFrom.setText(from);
    }

    @Override
    public void setDateTo(String to) {
        txtDateTo.setText(to);
    }

    @Override
    public void setSelectedCards(List<String> cards) {
        cardsFilterAdapter.setCheckedItemsByStringIds(cards);
        if(bottomSheetBehavior != null){
            // Forces a fresh layout and then measures the content, so the peek height follows the
            // list's new size; the callback receives height before width.
            contentView.requestLayout();
            ViewSizeUtil.requestViewSize(contentView, this::setCardsPeekHeight);
        }
    }

    /**
     * Only the measured height is used; the width is ignored.
     */
    private void setCardsPeekHeight(int h, int w) {
        bottomSheetBehavior.setPeekHeight(h);
    }

    @Override
    public void setSelectedPartners(List<String> partners) {
        partnersFilterAdapter.setSelectedPartners(partners);
        if(bottomSheetBehavior != null){
            contentView.requestLayout();
            ViewSizeUtil.requestViewSize(contentView, this::setPartnersPeekHeight);
        }
    }

    private void setPartnersPeekHeight(int h, int w) {
        bottomSheetBehavior.setPeekHeight(h);
    }

    @Override
    public void setAcceptButtonEnabled(boolean enabled) {
        btnSave.setEnabled(enabled);
    }

    @Override
    public void setResetButtonEnabled(boolean enabled) {
        // A disabled reset button fades to half opacity instead of disappearing.
        btnReset.animate().alpha(enabled? 1f: 0.5f);
        btnReset.setEnabled(enabled);
    }

    @Override
    public int getRequestCode() {
        return 215;
    }

    @Override
    public void onChooseChanged(@NonNull RecyclerView.Adapter<?> adapter, @NonNull List<FilterChooseAdapter.Variant> variants) {
        if(adapter == typeFilterAdapter){
            // Only the first checked variant counts, and an empty selection maps to way 0; for
            // example checking the variant with id 1 sends the accrual event and passes 1, while
            // unchecking everything passes 0 with no event.
            long way = variants.isEmpty()? 0 : variants.get(0).getId();
            // The variant id is a long, so it is narrowed to int before each comparison and before
            // being passed to the presenter.
            if((int) way == 1){// accrual
                AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_accumul_categ_pick");
            }else if((int) way == -1){// write-off
                AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_writeoff_categ_pick");
            }
            getPresenter().transactionWayChanged((int) way);
        }else if(adapter == cardsFilterAdapter){
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_card_pick");
            getPresenter().selectedCardsChanged(variants);
        }
    }

    private void onSelectedPartnersChanged(List<String> partners) {
        AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_partner_pick");
        getPresenter().selectedPartnersListChanged(partners);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month arrives zero-based from DatePicker and is passed unchanged; isDateFromPicker
        // decides whether the start or end date is updated.
        getPresenter().dateSelected(isDateFromPicker, year, month, day);
    }

    @Override
    public void showDatePickDialog(boolean isDateFrom, long date, long minDate, long maxDate) {
        isDateFromPicker = isDateFrom;
        // The picker opens on the calendar day of the given millisecond timestamp in the device's
        // default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        datePickerDialog = new DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(maxDate);
        // A minDate of -1 means no lower bound, whereas the upper bound is always applied.
        if(minDate != -1){
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        // The picker's buttons exist only once the dialog is shown, so tinting is deferred to the
        // show listener.
        datePickerDialog.setOnShowListener(this::tintDatePickerButtons);
        datePickerDialog.show();
    }

    private void tintDatePickerButtons(DialogInterface dialogInterface) {
        int color = ContextCompat.getColor(getContext(), R.color.btn_selector_txt_red);
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(color);
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(color);
    }

    @Override
    public void setTransactionWayFilter(List<FilterChooseAdapter.Variant> variants, int selectedTransactionWay) {
        typeFilterAdapter.setNewData(variants);
        List<Long> selected = new ArrayList<>();
        // Way 0 means no direction and leaves nothing checked; for example -1 checks the variant
        // whose id is -1.
        if(selectedTransactionWay != 0){
            selected.add((long) selectedTransactionWay);
        }
        typeFilterAdapter.setCheckedItemsByIds(selected);
    }

    @Override
    public boolean onDialogClick(View v) {
        // Only the close branch returns true; every other click returns false to the base dialog.
        int id = v.getId();
        if (id == R.id.btn_transactions_filter_date_from) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_period_from_pick");
            // Any open picker is closed before the presenter can request a new one, so
            // datePickerDialog always refers to the only picker.
            dismissDatePickerDialog();
            getPresenter().dateFromClicked();
        } else if (id == R.id.btn_transactions_filter_date_to) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_period_to_pick");
            dismissDatePickerDialog();
            getPresenter().dateToClicked();
        } else if (id == R.id.btn_transactions_filter_reset) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_config_decline_click");
            getPresenter().resetFilterClicked();
            // After the presenter resets the filter, listeners are notified with code 8.
            callOnClickListener(v, 8);
        } else if (id == R.id.btn_transactions_filter_close) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_close_click");
            callOnClickListener(v, 2);
            return true;
        } else if (id == R.id.btn_transactions_filter_save) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_filter_config_confirm_click");
            // Save does not notify listeners directly; that happens only through
            // callAcceptBtnAndDismiss, with code 1.
            getPresenter().acceptClicked();
        }
        return false;
    }

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps a picker from staying open after the sheet pauses and clears the shared reference.
        dismissDatePickerDialog();
    }

    @Override
    public void setCards(List<FilterChooseAdapter.Variant> variants) {
        cardsFilterAdapter.setNewData(variants);
    }

    @Override
    public void setPartners(List<PartnerViewModel> partners) {
        partnersFilterAdapter.setNewData(partners);
    }

    /**
     * Clearing the field makes repeated calls no-ops and lets the next showDatePickDialog start
     * fresh.
     */
    private void dismissDatePickerDialog(){
        if(datePickerDialog != null){
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
    }
}
