package com.altevik.android.presentation.ui.module.goods.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model_kt.goods.EnableListener;
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.domain.model_kt.goods.ItemType;
import com.altevik.android.domain.model_kt.goods.ShopResult;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.toolbox.helper.g_pay.GPayHelper;
import com.altevik.android.presentation.toolbox.helper.g_pay.PaymentType;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.goods.payment.util.EnableListenerInstanceCreator;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Presenter of the goods payment screen: the chosen goods, the points part of the sum and the pay
 * button, for the user or for a friend.
 */
public class GoodsPaymentPresenter extends BasePresenterImpl<GoodsPaymentContract.View>
        implements GoodsPaymentContract.Presenter, GPayHelper.GooglePayInterface {

    private final FishkaCardInteractor cardInteractor;
    private final GoodsInteractor goodsInteractor;
    private final SharedPrefsPayments sharedPrefsPayments;
    private final GoodsAnalytics goodsAnalytics;

    private Set<GoodsItem> goods;
    private PhoneContactViewModel friendViewModel;
    private float paySum;
    private double currentBalance;
    private GPayHelper gPayHelper;
    private PaymentTypeAdapter.PaymentType selectedPaymentType;

    public GoodsPaymentPresenter(UserInteractor userInteractor, FishkaCardInteractor cardInteractor,
                                 GoodsInteractor goodsInteractor, SharedPrefsPayments sharedPrefsPayments,
                                 GoodsAnalytics goodsAnalytics) {
        super(userInteractor);
        this.cardInteractor = cardInteractor;
        this.goodsInteractor = goodsInteractor;
        this.sharedPrefsPayments = sharedPrefsPayments;
        this.goodsAnalytics = goodsAnalytics;
    }

    @Override
    public void onAttach(GoodsPaymentContract.View view) {
        super.onAttach(view);
        setGooglePay();
        gPayHelper = new GPayHelper(getContext().getString(R.string.google_pay_macromerchant_id), true, this, sharedPrefsPayments);
    }

    private void setGooglePay() {
        sharedPrefsPayments.setGooglePayGateway("examplepay");
        sharedPrefsPayments.setGooglePayMerchantId("YOUR_GATEWAY_MERCHANT_ID");
    }

    private void clearGooglePay() {
        sharedPrefsPayments.setGooglePayGateway("");
        sharedPrefsPayments.setGooglePayMerchantId("");
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        if (bundle != null) {
            Type type = new TypeToken<Set<GoodsItem>>() {}.getType();
            // The goods' enable listeners travel as empty objects; they come back as no-op listeners.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(EnableListener.class, new EnableListenerInstanceCreator())
                    .create();
            goods = gson.fromJson(bundle.getString("goods"), type);
            if (bundle.containsKey("PhoneContactViewModel")) {
                friendViewModel = bundle.getParcelable("PhoneContactViewModel");
            }
        }
        return goods != null;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        if (friendViewModel != null) {
            getView().setContactViewModel(friendViewModel);
        }

        List<GoodsBuyItemWrapper> items = new ArrayList<>();
        for (GoodsItem item : goods) {
            items.add(new GoodsBuyItemWrapper(ItemType.SINGLE, item, null));
        }
        getView().setGoods(items);

        cardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>(this) {
            @Override
            public void onNext(@NonNull FishkaCardModel fishkaCardModel) {
                currentBalance = FormatUtils.getFloatAsDouble(fishkaCardModel.getBalance());
                getView().setBalance(FormatUtils.formatRoundedValue(currentBalance, false));
            }
        });
        gPayHelper.initPayment();
        getView().setSelectedPaymentType(selectedPaymentType);
    }

    @Override
    public void initCompleted(boolean isSuccessfully) {
        if (!isViewAttached()) return;

        if (gPayHelper.isPaymentAllowed()) {
            selectedPaymentType = new PaymentTypeAdapter.PaymentType(1);
            getView().setSelectedPaymentType(selectedPaymentType);
        } else {
            getView().setSelectedPaymentType(null);
        }
    }

    @Override
    public void agreementClicked() {
        AppUtil.openLink(getContext(), "https://hl.altevik.com/talony/talony.pdf");
    }

    @Override
    public boolean backPressed() {
        // No payment is ever under way here (see payClicked), so back is never held.
        return false;
    }

    @Override
    public boolean calculateMaxPointsPayment() {
        if (paySum != 0 && currentBalance > 0) {
            // At least one whole unit is left to pay by card, as for the fuel coupons.
            if (currentBalance > paySum - 1) {
                getView().setPoints(Math.floor(paySum) - 1);
                return paySum - 1 >= 10;
            } else {
                getView().setPoints(Math.floor(currentBalance));
                return currentBalance >= 10;
            }
        } else {
            getView().setPoints(0d);
            return true;
        }
    }

    @Override
    public void payClicked(ShopResult shopResult, String points) {
        goodsAnalytics.event(ActionEvent.A_NEPAL_PAYMENT_CLICK);
        if (selectedPaymentType != null && selectedPaymentType.type == 1) {
            getView().setPayLoading(true);
            gPayHelper.getToken(shopResult.getPayPriceCent() / 100f, PaymentType.GOODS_COUPONS);
        } else {
            Crashlytics.setCustomKey("selectedPaymentType", "possible null");
            Crashlytics.recordException(new Exception("goods payment"));
        }
    }

    @Override
    public void setPaySum(float paySum) {
        this.paySum = paySum;
    }

    @Override
    public boolean validatePoints(String pointsText) {
        double currentPoints = TextUtil.parseDouble(pointsText);
        if (currentPoints == 0) {
            getView().setPointsError(null);
            return true;
        } else if (currentPoints > currentBalance || currentPoints > paySum - 1) {
            return calculateMaxPointsPayment();
        } else if (currentPoints < 10) {
            getView().setPointsError(getContext().getString(R.string.title_error_min_amount_points));
            return false;
        } else {
            getView().setPointsError(null);
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        gPayHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cardInteractor.dispose();
        goodsInteractor.dispose();
        clearGooglePay();
    }
}
