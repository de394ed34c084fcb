/*
 * Screen where the user picks a phone contact for a fuel flow, either transferring fuel or buying
 * it for a friend. The view implementations receive the contact list, loading state, progress and
 * error flags, while clicks and typed numbers go back to the presenter. Each text validation
 * filters the contact list by the typed number, and the lookup-by-phone button appears only when
 * nothing matches and the presenter accepts the number. The collapsing app bar drives a title
 * animation that shrinks and shifts the title as the bar scrolls. Views found in initView are used
 * by configureView, so initView must run first.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.PhoneContactsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

import javax.inject.Inject;

public class FuelContactsActivity extends BaseActivity<FuelContactsContract.Presenter> implements FuelContactsContract.View, View.OnClickListener, InputWidget.OnValidateListener {

    /**
     * Set from outside by FuelContactsActivity_MembersInjector; used for page views and
     * back-button events in both flows.
     */
    @Inject
    public FuelAnalytics   fuelAnalytics;

    private View btnBack;
    private View btnInfo;

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;

    private TextView txtTitle;
    private InputWidget phoneInputWidget;
    private TextView txtWrongNumberError;

    private RecyclerView rvContacts;
    private ProgressWheel progressView;
    private TextView txtEmpty;

    private LoadingButton btnChoosePhone;

    /**
     * Read from the presenter in configureView and later used by onClick to choose which back
     * event to log.
     */
    private FuelFlow fuelFlow;

    private PhoneContactsAdapter phoneContactsAdapter;

    /**
     * Packs the amount, fuel type and flow as extras under the keys "liters", "FUEL" and
     * "FUEL_FLOW"; whatever reads them must use the same keys.
     */
    public static Intent getLaunchIntent(@NonNull Context context, float liters, FuelTypeViewModel fuelTypeViewModel, FuelFlow fuelFlow) {
        Intent intent = new Intent(context, FuelContactsActivity.class);
        intent.putExtra("liters", liters);
        intent.putExtra("FUEL", fuelTypeViewModel);
        intent.putExtra("FUEL_FLOW", fuelFlow);

        return intent;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // The flow is cached before any listener is attached, so the back click always sees a
        // value; a flow other than the two handled keeps the layout title and logs no page.
        fuelFlow = getPresenter().getFlow();
        if (fuelFlow == FuelFlow.FUEL_TRANSFER) {
            txtTitle.setText(R.string.title_fuel_transfer);
            fuelAnalytics.page(ViewPage.TRANSFER_COUPONES_CONTACT_VIEW);
        } else if (fuelFlow == FuelFlow.BYU_FUEL_FOR_FRIEND) {
            txtTitle.setText(R.string.title_for_friend);
            fuelAnalytics.page(ViewPage.BUY_COUPONES_FRIEND_CONTACT_VIEW);
        }

        // Toolbar sizing waits for the app bar to be measured, since its height is not known yet
        // at this point.
        ViewSizeUtil.requestViewSize(appBarLayout, this::configureToolbarSize);
        appBarLayout.addOnOffsetChangedListener(this::configureAppBarOffset);
        btnBack.setOnClickListener(this);

        btnInfo.setOnClickListener(this);
        // The info button gets a listener but is hidden, so its click branch is not reached while
        // it stays gone.
        btnInfo.setVisibility(View.GONE);

        phoneContactsAdapter = new PhoneContactsAdapter();
        phoneContactsAdapter.bindToRecyclerView(rvContacts);
        phoneContactsAdapter.setOnItemClickListener(this::configureContactClick);

        phoneInputWidget.setOnValidateListener(this);
        btnChoosePhone.setOnClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_choose_person_2;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_choose_person_back);
        btnInfo = findViewById(R.id.btn_choose_person_info);

        appBarLayout = findViewById(R.id.abl_choose_person);
        collapsingToolbarLayout = findViewById(R.id.ctl_choose_person);
        txtTitle = findViewById(R.id.txt_choose_person_title);

        phoneInputWidget = findViewById(R.id.iw_choose_person);
        txtWrongNumberError = findViewById(R.id.txt_choose_person_wrong_number_error);

        rvContacts = findViewById(R.id.rv_choose_person_contacts);
        progressView = findViewById(R.id.pw_choose_person);
        txtEmpty = findViewById(R.id.txt_choose_person_empty);

        btnChoosePhone = findViewById(R.id.btn_choose_person_by_phone);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_choose_person_back) {
            if (fuelFlow == FuelFlow.FUEL_TRANSFER) {
                fuelAnalytics.event(ActionEvent.TRANSFER_COUPONES_CONTACT_ARROW_BACK);
            } else if (fuelFlow == FuelFlow.BYU_FUEL_FOR_FRIEND) {
                fuelAnalytics.event(ActionEvent.BUY_COUPONES_FRIEND_CONTACT_ARROW_BACK);
            }
            // The analytics event is sent before leaving, so it is recorded even though the screen
            // then closes.
            onBackPressed();
        } else if (id == R.id.btn_choose_person_info) {
            Toast.makeText(this, "INFO", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.btn_choose_person_by_phone) {
            // Looks up the raw text of the input; the button is only visible when the number
            // passed isValidPhoneNumber in configureFilterResult.
            getPresenter().findUserByPhoneNumber(phoneInputWidget.getText());
        }
    }

    /**
     * Lets the toolbar collapse by only the title height plus 16 dp: for a 600 px bar, a 60 px
     * title and dp2px(16) of 32 px, the minimum height is 508 px.
     */
    private void configureToolbarSize(int appBarHeight, int appBarWidth) {
        int minToolbarHeight = txtTitle.getHeight() + DeviceUtil.dp2px(16);
        collapsingToolbarLayout.setMinimumHeight(appBarHeight - minToolbarHeight);
    }

    private void configureAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        // Turns the scroll offset into a 0 to 1 fraction: an offset of -100 with a total range of
        // 200 gives 0.5, and a fully collapsed bar gives 1.
        final float offsetAlpha = (float) -verticalOffset / appBarLayout.getTotalScrollRange();

        // Half the space left beside the title after 32 dp of margin, so at full collapse the
        // title moves right by that amount: width 1080, title 400 and a 64 px margin give 308 px.
        final float widthDiff = (DeviceUtil.getDisplayWidth() -
                txtTitle.getWidth() -
                DeviceUtil.dp2px(32)) / 2f;

        final float scaleDiff = txtTitle.getHeight() * 0.12f;

        txtTitle.setTranslationX(widthDiff * offsetAlpha);
        txtTitle.setTranslationY(-scaleDiff * offsetAlpha);

        // Scale falls linearly from 1 to 0.67 at full collapse; at fraction 0.5 it is 0.835.
        txtTitle.setScaleX(1 - offsetAlpha * 0.33f);
        txtTitle.setScaleY(1 - offsetAlpha * 0.33f);
    }

    private void configureContactClick(BaseQuickAdapter adapter, View view, int position) {
        // The contact comes from the row's view tag rather than the position, and a row without a
        // tag is ignored.
        PhoneContactViewModel user = (PhoneContactViewModel) view.getTag();
        if (user != null) {
            this.getPresenter().openNextScreen(user);
        }
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        // Filtering finishes through a callback, so the button state is updated only once the
        // filtered result is ready.
        phoneContactsAdapter.getFilter().filter(phoneInputWidget.getText(), count -> configureFilterResult(inputWidget, count));
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String fieldValue) {
        // Accepts every value; the phone check happens in configureFilterResult through the
        // presenter instead.
        return true;
    }

    private void configureFilterResult(InputWidget inputWidget, int size) {
        // The button shows only when the adapter holds no rows and the number is valid; in every
        // other case it hides and any wrong-number error is cleared.
        if (phoneContactsAdapter.getSize() == 0 && getPresenter().isValidPhoneNumber(inputWidget.getText())) {
            btnChoosePhone.setVisibility(View.VISIBLE);
        } else {
            btnChoosePhone.setVisibility(View.GONE);
            showError(false);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        btnChoosePhone.setLoading(isLoading);
        // The input is disabled while the lookup runs, so the text cannot change under a pending
        // request.
        phoneInputWidget.setEnabled(!isLoading);
    }

    @Override
    public void showFullScreenProgress(boolean visible) {
        // Returns early when the progress view already matches, so a repeated call does not
        // restart the list fade.
        if ((progressView.getVisibility() == View.VISIBLE) == visible) {
            return;
        }

        int duration = getResources().getInteger(R.integer.duration_medium);
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        rvContacts.animate().alpha(visible ? 0f : 1f).setDuration(duration);
    }

    @Override
    public void showError(boolean visible) {
        if (visible) {
            // Both the inline input error and the separate wrong-number text are switched
            // together, so they never disagree.
            phoneInputWidget.showError();
        } else {
            phoneInputWidget.hideError();
        }
        txtWrongNumberError.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUsers(List<PhoneContactViewModel> users) {
        phoneContactsAdapter.submitList(users);

        // Re-running validation applies the current typed filter to the new list; with empty input
        // the full list is shown unfiltered.
        if (!TextUtils.isEmpty(phoneInputWidget.getText())) {
            phoneInputWidget.requestValidationWithCallback();
        }
    }

    @Override
    public void showEmptyView(boolean visible) {
        if ((txtEmpty.getVisibility() == View.VISIBLE) == visible) {
            return;
        }
        // The animated transition runs only when the empty text appears, and it skips the list so
        // its own fade is not disturbed; hiding is immediate.
        if (visible) {
            TransitionManager.beginDelayedTransition(
                    (ViewGroup) txtEmpty.getParent(),
                    new AutoTransition().excludeChildren(rvContacts, true));
        }
        txtEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
