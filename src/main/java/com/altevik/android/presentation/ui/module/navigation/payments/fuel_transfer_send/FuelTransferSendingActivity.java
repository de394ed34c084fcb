/*
 * Screen for sending fuel to a phone contact, either as whole coupons or as a litre amount. The
 * presenter supplies the contact and the grouped coupons. With more than one group the list shows
 * a group chooser; with one group it opens straight into that group's coupon list and a litres
 * input. Checking coupons or typing litres updates totalVolumeTxt and totalVolumeDouble through
 * the adapter callbacks and CouponCalculationUtil. The send button then asks the presenter for a
 * coupon or a litre transfer, and back first returns from a coupon list to the chooser when one
 * was shown.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.FuelChooseCouponAdapter;
import com.altevik.android.presentation.ui.adapters.rv.FuelChooseGroupedCouponAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.util.CouponCalculationUtil;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.DecimalInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponsTotalModel;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import unnamed.SpacerHelper;

public class FuelTransferSendingActivity extends BaseActivity<FuelTransferSendingContract.Presenter> implements FuelTransferSendingContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnCheckedCoupons, OnSelectedGroupedCoupons, InputWidget.OnValidateListener {

    /**
     * Display text of the volume to send, written by coupon checks that change litres or by
     * validation of the litres input, and passed to the presenter for a litre transfer.
     */
    private String totalVolumeTxt;
    /**
     * Numeric litres to send, kept in step with totalVolumeTxt and compared with the adapter's
     * selected volume to choose the kind of transfer.
     */
    private Double totalVolumeDouble;

    private ImageView btnBack;
    private ImageView contactAvatar;
    private TextView contactName;
    private TextView contactPhoneNumber;
    private ImageView btnCloseContact;
    private LoadingButton btnSend;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvCoupons;

    private FuelChooseCouponAdapter couponAdapter;
    private FuelChooseGroupedCouponAdapter groupedAdapter;

    private TextView txtChangeGroupTitle;
    private View cvLitresContainer;
    private DecimalInputWidget iwLitres;
    private TextView txtLitresBalance;

    @Inject
    public FuelAnalytics fuelAnalytics;

    /**
     * Groups last shown in the chooser; stays null when a single group was opened directly, which
     * makes back leave the screen.
     */
    private List<FuelCouponsTotalModel> groupedCoupons;
    /**
     * Group whose coupons are on screen; null while the chooser is shown or after the contact is
     * closed.
     */
    private FuelCouponsTotalModel fuelCouponsTotalModel;
    /**
     * Total volume of the opened group, shown as the balance and passed to the coupon calculation
     * on each litres input.
     */
    private BigDecimal totalLitres;
    /**
     * Coupons of the opened group; the first one's type labels a litre transfer.
     */
    private List<FuelCouponViewModel> coupons;

    @Override
    public int getContentView() {
        return R.layout.activity_fuel_transfer_sending;
    }

    @Override
    public void initView() {
        btnBack = (ImageView) findViewById(R.id.btn_points_transfer_sending_back);
        contactAvatar = (ImageView) findViewById(R.id.img_points_transfer_sending_contact_avatar);
        contactName = (TextView) findViewById(R.id.txt_points_transfer_sending_contact_name);
        contactPhoneNumber = (TextView) findViewById(R.id.txt_points_transfer_sending_contact_phone_number);
        btnCloseContact = (ImageView) findViewById(R.id.btn_points_transfer_sending_contact_close_contact);
        btnSend = findViewById(R.id.btn_fuel_coupons_send);

        swipeRefreshLayout = findViewById(R.id.srl_fuel_coupons);
        rvCoupons = findViewById(R.id.rv_fuel_coupons);
        txtChangeGroupTitle = findViewById(R.id.txt_change_group_title);
        cvLitresContainer = findViewById(R.id.cv_litres_container);
        iwLitres = findViewById(R.id.diw_litres);
        txtLitresBalance = findViewById(R.id.txt_litres_balance);

        fuelAnalytics.page(ViewPage.TRANSFER_COUPONES_PICK_VIEW);

    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        btnBack.setOnClickListener(this);
        btnCloseContact.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onBackPressed() {
        // With a group open and a chooser list remembered, back clears the open group, rebuilds
        // the chooser and resets litres to "0" instead of finishing. A single group opened
        // directly never sets groupedCoupons, so back finishes at once.
        if (fuelCouponsTotalModel != null && groupedCoupons != null) {
            fuelCouponsTotalModel = null;
            showChoseFuelType(groupedCoupons);
            iwLitres.setText("0");
        }else {
            super.onBackPressed();
        }
        // Sent on both branches, including when back only returns to the chooser.
        AnalyticUtilsImpl.getInstance().sendEvent("a_pay_transfer_points", "status", "close");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both group fields are cleared first so the following onBackPressed takes the super
        // branch and leaves the screen.
        if (id == R.id.btn_points_transfer_sending_contact_close_contact) {
            fuelAnalytics.event(ActionEvent.TRANSFER_COUPONES_CONTACT_CLOSE);
            fuelCouponsTotalModel = null;
            groupedCoupons = null;
            onBackPressed();
        } else if (id == R.id.btn_points_transfer_sending_back) {
            fuelAnalytics.event(ActionEvent.TRANSFER_COUPONES_ARROW_BACK);
            onBackPressed();
        } else if(id == R.id.btn_fuel_coupons_send) {
            fuelAnalytics.event(ActionEvent.TRANSFER_COUPONES_CONTIUE_BT_CLICK);
            // Whole selected coupons match the entered volume: send the coupons, otherwise send litres
            if (couponAdapter.getTotalSelectedVolume() == totalVolumeDouble.floatValue()){
                // Example: coupons of 20 litres selected and 20 typed sends the coupon ids; 15
                // typed against the same selection falls to the litre branch.
                getPresenter().sendTransfer(couponAdapter.getSelectedItemsIds(), couponAdapter.getSelectedItems());
            } else {
                // The fuel type comes from the first coupon of the opened group; the send button
                // is only visible when that list is non-empty (see showSendFuelButton).
                getPresenter().sendTransferLitres(totalVolumeTxt, totalVolumeDouble, coupons.get(0).getType());
            }
        }
    }

    @Override
    public void setContactViewModel(PhoneContactViewModel phoneContactViewModel) {

        Glide.with(getActivityContext())
                .load(phoneContactViewModel.getImageUrl())
                .apply(SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar).centerCrop())
                .into(contactAvatar);

        // Without a name the name row is hidden and the phone number becomes the sole label, in
        // bold dark text.
        if (TextUtils.isEmpty(phoneContactViewModel.getName())) {
            contactName.setVisibility(View.GONE);
            contactPhoneNumber.setTextColor(getResources().getColor(R.color.dark));
            contactPhoneNumber.setTypeface(this.contactPhoneNumber.getTypeface(), Typeface.BOLD);
        } else {
            contactName.setText(phoneContactViewModel.getName());
        }

        contactPhoneNumber.setText(phoneContactViewModel.getPhoneNumber());
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onCouponsChecked(@NonNull List<String> checkedCoupons, float totalSelectedVolume, boolean isLitreChange) {
        // Only a selection that changes the litre amount rewrites the input text and both volume
        // fields; otherwise the typed values stay. Send is enabled while at least one coupon is
        // checked.
        if (isLitreChange) {
            totalVolumeTxt = CouponCalculationUtil.setTotalVolumeText(iwLitres, this, totalSelectedVolume);
            totalVolumeDouble = ((double) totalSelectedVolume);
        }
        btnSend.setEnabled(checkedCoupons.size() > 0);
    }

    @Override
    public void onGroupedCouponsSelected(@NonNull FuelCouponsTotalModel fuelCouponsTotalModel) {
        // Switches the list from groups to this group's coupons: stores the group, shows its
        // balance, reveals the litres input, hooks its validation and binds a new coupon adapter
        // to the same RecyclerView in place of the group adapter.
        this.fuelCouponsTotalModel = fuelCouponsTotalModel;
        totalLitres = fuelCouponsTotalModel.getTotalVolume();
        coupons = fuelCouponsTotalModel.getCoupons();

        // The group total is rounded by FormatUtils and inserted into the litre title string for
        // the balance label.
        String litres = getString(R.string.title_x_liter, FormatUtils.formatRoundedValue(totalLitres.doubleValue(), false, true));
        txtLitresBalance.setText(litres);

        txtChangeGroupTitle.setVisibility(View.GONE);
        cvLitresContainer.setVisibility(View.VISIBLE);
        iwLitres.setTypeface(R.font.rotondac_bold);
        iwLitres.setPadding(iwLitres.getPaddingLeft(), iwLitres.getPaddingTop(), iwLitres.getPaddingRight(), iwLitres.getPaddingBottom());
        iwLitres.setOnValidateListener(this);

        couponAdapter = new FuelChooseCouponAdapter(this);
        couponAdapter.bindToRecyclerView(rvCoupons);

        setCouponsToAdapter(fuelCouponsTotalModel.getCoupons());
    }

    @Override
    public void onValidate(InputWidget iw) {

    }

    private void setCouponsToAdapter(List<FuelCouponViewModel> couponViewModels) {
        couponAdapter.setNewData(couponViewModels);
        showSendFuelButton(couponViewModels);
    }

    @Override
    public boolean onHandleValidation(InputWidget iw, String value) {
        // On each validated input, partial selections are cleared and CouponCalculationUtil
        // reselects coupons for the typed value against the group total; the returned pair gives
        // the display text and the numeric litres. Returning true accepts the input.
        couponAdapter.makeAllPartlySelectedFalse();
        Pair<String, Double> totals = CouponCalculationUtil.calculateCoupons(value, couponAdapter, totalLitres, iwLitres, coupons);
        totalVolumeTxt = totals.first;
        totalVolumeDouble = totals.second;
        return true;
    }

    @Override
    public void setBtnLoading(boolean isLoading) {
        btnSend.setLoading(isLoading);
        // Closing the contact is blocked while a request runs, so the open group and contact state
        // can't be cleared mid-transfer.
        btnCloseContact.setEnabled(!isLoading);
    }

    @Override
    public void setGroupedCoupons(List<FuelCouponsTotalModel> groupedCoupons) {
        // Several groups show the chooser; a single group opens directly without being remembered
        // in groupedCoupons.
        if (groupedCoupons.size() > 1) {
            showChoseFuelType(groupedCoupons);
        }else {
            onGroupedCouponsSelected(groupedCoupons.get(0));
        }
    }

    private void showChoseFuelType(List<FuelCouponsTotalModel> groupedCoupons){
        // Remembered so back from a group's coupon list can return here; the litres input and send
        // button are hidden until a group is picked.
        this.groupedCoupons = groupedCoupons;
        cvLitresContainer.setVisibility(View.GONE);
        txtChangeGroupTitle.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.GONE);
        groupedAdapter = new FuelChooseGroupedCouponAdapter(this);
        groupedAdapter.bindToRecyclerView(rvCoupons);
        groupedAdapter.setNewData(groupedCoupons);
    }

    private void showSendFuelButton(List<FuelCouponViewModel> coupons){
        // A null or empty coupon list hides send; otherwise it is shown and its click listener set
        // again.
        if (coupons == null || coupons.isEmpty())
            btnSend.setVisibility(View.GONE);
        else {
            btnSend.setVisibility(View.VISIBLE);
            btnSend.setOnClickListener(this);
        }
    }

}
