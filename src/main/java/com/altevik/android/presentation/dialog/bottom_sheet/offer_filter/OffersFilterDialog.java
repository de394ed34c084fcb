/*
 * Shows a bottom sheet where the user picks an offer type (online, offline or neither) and a set
 * of partners, and forwards every change to the presenter, which answers through the View methods
 * to set checkboxes, partner rows and button states. The starting filter travels as JSON under the
 * "filter" argument key, which is the same key the presenter reads. Checkbox and partner callbacks
 * go to the presenter, and button clicks arrive through onDialogClick. Partner changes also
 * remeasure the content so the sheet's peek height follows its new height. The View methods
 * dereference fields that only setUI assigns, so setUI has to run first.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.offer_filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.PartnersFilterAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

import kotlin.Unit;

public class OffersFilterDialog extends BaseBottomSheetDialog<OffersFilterContract.Presenter, TransactionHistoryActivity>
        implements OffersFilterContract.View, CompoundButton.OnCheckedChangeListener {
    /**
     * Null until configureBottomSheetBehavior runs; onSelectedPartnersChanged skips the
     * peek-height update while it is null.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private View btnReset;
    private View btnSave;
    private CheckBox cbOffline;
    private CheckBox cbOnline;
    private PartnersFilterAdapter partnersFilterAdapter;
    private RecyclerView rvPartners;
    private TextView txtPartners;

    /**
     * Receives the measured content size; the measured height becomes the collapsed height of the
     * sheet.
     */
    private void updatePeekHeight(int height, int width) {
        this.bottomSheetBehavior.setPeekHeight(height);
    }

    /**
     * Returns Kotlin's Unit so the method reference fits the callback the partners adapter takes.
     */
    private Unit notifyPartnersChanged(List<String> list) {
        onSelectedPartnersChanged(list);
        return Unit.INSTANCE;
    }

    /**
     * Reached from the presenter's acceptClicked once the partner list has been normalised; the
     * sheet is dismissed before the save button's listener is invoked.
     */
    @Override
    public void callAcceptBtnAndDismiss() {
        dismiss();
        callOnClickListener(this.btnSave, 1);
    }

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public boolean enablePeekHeight() {
        return true;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_offers_filter_bottom_sheet;
    }

    @Override
    public int getRequestCode() {
        return 234;
    }

    /**
     * Reset and save go through the presenter, while close only logs a "not selected" status and
     * passes the view on. Save does not dismiss here: the presenter's acceptClicked calls back
     * into callAcceptBtnAndDismiss.
     */
    @Override
    public boolean onDialogClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_offers_filter_reset) {
            getPresenter().resetFilterClicked();
            return false;
        }
        if (id == R.id.btn_offers_filter_close) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_main_offers_filter", "status", "not selected");
            callOnClickListener(view, 2);
            return true;
        }
        // Any other id is ignored.
        if (id != R.id.btn_offers_filter_save) {
            return false;
        }
        AnalyticUtilsImpl.getInstance().sendEvent("e_main_offers_filter", "status", "selected");
        getPresenter().acceptClicked();
        return true;
    }

    /**
     * Pushes the new selection to the presenter. Once the bottom sheet behavior is known, it
     * relayouts and measures the content so the peek height matches the list after the change.
     */
    private void onSelectedPartnersChanged(List<String> list) {
        getPresenter().selectedPartnersListChanged(list);
        if (this.bottomSheetBehavior != null) {
            this.contentView.requestLayout();
            ViewSizeUtil.requestViewSize(this.contentView, this::updatePeekHeight);
        }
    }

    /**
     * Serialises the filter with Gson under the "filter" key that the presenter's
     * obtainTransaction parses; with a null filter no arguments are set and the presenter falls
     * back to a new OfferFilter.
     */
    public static OffersFilterDialog newInstance(OfferFilter offerFilter) {
        OffersFilterDialog offersFilterDialog = new OffersFilterDialog();
        if (offerFilter != null) {
            Bundle bundle = new Bundle();
            bundle.putString("filter", new Gson().toJson(offerFilter));
            offersFilterDialog.setArguments(bundle);
        }
        return offersFilterDialog;
    }

    /**
     * Returns the presenter's working copy; after accept, its partners are null when every partner
     * was selected.
     */
    public OfferFilter getFilter() {
        return getPresenter().getFilter();
    }

    /**
     * Keeps at most one of the two boxes checked and derives the offer type code: online checked
     * gives 0, only offline gives 1, and neither gives -1.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int offerType;
        // online and offline are mutually exclusive: uncheck the other one
        if (this.cbOnline.isChecked() && this.cbOffline.isChecked()) {
            // The box just clicked wins; the other is cleared with its listener detached so that
            // setChecked does not re-enter this method.
            if (this.cbOffline == compoundButton) {
                this.cbOnline.setOnCheckedChangeListener(null);
                this.cbOnline.setChecked(false);
                this.cbOnline.setOnCheckedChangeListener(this);
            } else {
                this.cbOffline.setOnCheckedChangeListener(null);
                this.cbOffline.setChecked(false);
                this.cbOffline.setOnCheckedChangeListener(this);
            }
        }
        // Animates the visibility changes below on the sheet's container while leaving the partner
        // rows out of the transition.
        TransitionManager.beginDelayedTransition((ViewGroup) getRootView().getParent().getParent(), new AutoTransition().excludeChildren(this.rvPartners, true));
        // Online offers hide and disable the partner list; partners are only selectable otherwise.
        if (this.cbOnline.isChecked()) {
            this.partnersFilterAdapter.setEnable(false);
            this.rvPartners.setVisibility(View.GONE);
            this.txtPartners.setVisibility(View.GONE);
            offerType = 0;
        } else {
            this.txtPartners.setVisibility(View.VISIBLE);
            this.rvPartners.setVisibility(View.VISIBLE);
            this.partnersFilterAdapter.setEnable(true);
            offerType = this.cbOffline.isChecked() ? 1 : -1;
        }
        getPresenter().offerTypeChanged(offerType);
    }

    /**
     * Logs the partner list of the working filter on every dismissal, with null when the
     * presenter, its filter or the list is absent.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        String partnersText;
        super.onDismiss(dialogInterface);
        OffersFilterContract.Presenter presenter = getPresenter();
        OfferFilter filter;
        List<String> partners;
        if (presenter != null && (filter = presenter.getFilter()) != null && (partners = filter.getPartners()) != null) {
            partnersText = partners.toString();
        } else {
            partnersText = null;
        }
        AnalyticUtilsImpl.getInstance().sendEvent("a_offer_filter_close", "partners", partnersText);
    }

    @Override
    public void setAcceptButtonEnabled(boolean enabled) {
        this.btnSave.setEnabled(enabled);
    }

    /**
     * Reflects a type code from the presenter: -1 clears both boxes, 0 checks online, and any
     * other value checks offline. Listeners are detached for the duration so these programmatic
     * changes do not report back to the presenter through onCheckedChanged.
     */
    @Override
    public void setOffersType(int offerType, boolean animate) {
        this.cbOnline.setOnCheckedChangeListener(null);
        this.cbOffline.setOnCheckedChangeListener(null);
        if (offerType == -1) {
            this.cbOnline.setChecked(false);
            this.cbOffline.setChecked(false);
        } else if (offerType == 0) {
            this.cbOnline.setChecked(true);
            this.cbOffline.setChecked(false);
        } else {
            this.cbOnline.setChecked(false);
            this.cbOffline.setChecked(true);
        }
        // Animation is skipped for the initial state from onPostAttach and used for reset.
        if (animate) {
            TransitionManager.beginDelayedTransition((ViewGroup) getRootView().getParent().getParent(), new AutoTransition().excludeChildren(this.rvPartners, true));
        }
        // Partner views follow the online box, matching the rule in onCheckedChanged.
        this.txtPartners.setVisibility(this.cbOnline.isChecked() ? View.GONE : View.VISIBLE);
        this.rvPartners.setVisibility(this.cbOnline.isChecked() ? View.GONE : View.VISIBLE);
        this.partnersFilterAdapter.setEnable(!this.cbOnline.isChecked());
        this.cbOnline.setOnCheckedChangeListener(this);
        this.cbOffline.setOnCheckedChangeListener(this);
    }

    @Override
    public void setPartners(List<PartnerViewModel> list) {
        this.partnersFilterAdapter.setNewData(list);
    }

    /**
     * A disabled reset button fades to half opacity rather than hiding.
     */
    @Override
    public void setResetButtonEnabled(boolean enabled) {
        this.btnReset.animate().alpha(enabled ? 1.0f : 0.5f);
        this.btnReset.setEnabled(enabled);
    }

    /**
     * The presenter passes null when the full partner set is selected.
     */
    @Override
    public void setSelectedPartners(List<String> list) {
        this.partnersFilterAdapter.setSelectedPartners(list);
    }

    /**
     * Binds views and listeners. The dialog itself handles checkbox and click events, and partner
     * selection changes reach the presenter through notifyPartnersChanged.
     */
    @Override
    public void setUI(Bundle bundle) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_offer_filter_popup_view");
        this.cbOnline = (CheckBox) findViewById(R.id.cb_offer_filter_online);
        this.cbOnline.setOnCheckedChangeListener(this);
        this.cbOffline = (CheckBox) findViewById(R.id.cb_offer_filter_offline);
        this.cbOffline.setOnCheckedChangeListener(this);
        this.btnReset = findViewById(R.id.btn_offers_filter_reset);
        this.btnReset.setOnClickListener(this);
        this.txtPartners = (TextView) findViewById(R.id.txt_offers_filter_partners);
        this.rvPartners = (RecyclerView) findViewById(R.id.rv_offers_filter_partners);
        this.rvPartners.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        this.partnersFilterAdapter = new PartnersFilterAdapter(true, true, false, this::notifyPartnersChanged, null);
        this.partnersFilterAdapter.bindToRecyclerView(this.rvPartners);
        // The close button is not kept in a field; onDialogClick recognises it by id.
        View findViewById = findViewById(R.id.btn_offers_filter_close);
        this.btnSave = findViewById(R.id.btn_offers_filter_save);
        findViewById.setOnClickListener(this);
        this.btnSave.setOnClickListener(this);
    }
}
