package com.altevik.android.presentation.ui.module.goods.transfer;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.domain.model_kt.goods.ItemType;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.ui.adapters.rv.GoodsChooseCouponAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActivity;
import com.altevik.android.presentation.ui.module.goods.coupones.GoodsCouponsContract;
import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpacerHelper;

/**
 * Screen for picking goods coupons to send to one contact, the "PhoneContactViewModel" extra. The
 * user's coupons come from the goods coupons list's presenter; send opens the SMS confirmation
 * sheet with the checked coupons and the contact's phone.
 */
public class GoodsSendingActivity extends BaseInfoPopupActivity<GoodsCouponsContract.Presenter> implements GoodsCouponsContract.View, View.OnClickListener, OnCheckedCoupons {

    private ImageView btnBack;
    private ImageView contactAvatar;
    private TextView contactName;
    private TextView contactPhoneNumber;
    private ImageView btnCloseContact;
    private LoadingButton btnSend;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvCoupons;

    private GoodsChooseCouponAdapter couponAdapter;
    private PhoneContactViewModel phoneContactViewModel;

    @Override
    public int getContentView() {
        return R.layout.activity_goods_sending;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_points_transfer_sending_back);
        contactAvatar = findViewById(R.id.img_points_transfer_sending_contact_avatar);
        contactName = findViewById(R.id.txt_points_transfer_sending_contact_name);
        contactPhoneNumber = findViewById(R.id.txt_points_transfer_sending_contact_phone_number);
        btnCloseContact = findViewById(R.id.btn_points_transfer_sending_contact_close_contact);
        btnSend = findViewById(R.id.btn_send_goods_coupones);

        swipeRefreshLayout = findViewById(R.id.srl_goods_coupons);
        rvCoupons = findViewById(R.id.rv_goods_coupons);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        btnBack.setOnClickListener(this);
        btnCloseContact.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        couponAdapter = new GoodsChooseCouponAdapter(this);
        couponAdapter.bindToRecyclerView(rvCoupons);

        phoneContactViewModel = getIntent().getParcelableExtra("PhoneContactViewModel");
        setContactViewModel(phoneContactViewModel);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_points_transfer_sending_contact_close_contact || id == R.id.btn_points_transfer_sending_back) {
            onBackPressed();
        } else if (id == R.id.btn_send_goods_coupones) {
            showDialog(ConfirmGoodsSendingDialog.newInstance(couponAdapter.getSelectedItems(), phoneContactViewModel.getPhoneNumber()));
        }
    }

    /**
     * Without a name, the phone number becomes the headline, as on the fuel transfer's sending
     * screen.
     */
    private void setContactViewModel(PhoneContactViewModel phoneContactViewModel) {
        Glide.with(getActivityContext())
                .load(phoneContactViewModel.getImageUrl())
                .apply(SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar).centerCrop())
                .into(contactAvatar);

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
        super.onRefresh();
    }

    @Override
    public InfoMessageScreen getScreen() {
        return InfoMessageScreen.MY_PRODUCTS;
    }

    /**
     * Each coupon is a row of its own: a group's coupons are listed one by one. With no coupons
     * there is nothing to send, so the button is hidden.
     */
    @Override
    public void setCoupons(List<GoodsBuyItemWrapper> items) {
        List<GoodsItem> coupons = new ArrayList<>();
        if (items != null) {
            for (GoodsBuyItemWrapper item : items) {
                if (item.getType() == ItemType.GROUP) {
                    coupons.addAll(item.getCategory().getItems());
                } else if (item.getOneItem() != null) {
                    coupons.add(item.getOneItem());
                }
            }
        }
        couponAdapter.setNewData(coupons);
        btnSend.setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * The sending screen has no buy button.
     */
    @Override
    public void showBuyGoodsButton(boolean isShow) {
    }

    /**
     * The send button is enabled only while at least one coupon is checked.
     */
    @Override
    public void onCouponsChecked(@NonNull List<String> checkedCouponsIds) {
        btnSend.setEnabled(checkedCouponsIds.size() > 0);
    }
}
