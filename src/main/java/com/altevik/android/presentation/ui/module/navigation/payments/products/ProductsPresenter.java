/*
 * Holds the transaction passed in an intent's extras and decides whether its products are shown as
 * a flat list or grouped by category. It also tracks the user's selection and opens the payment
 * screen with it. obtainTransaction must succeed before onPostAttach, because onPostAttach
 * iterates the stored products. Selection updates arrive through setOrderProducts, which may show
 * an alcohol warning once. startPayment forwards the stored transaction fields plus the selection.
 * Only the warning flag is kept across instance state saving.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.products;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.products.payment.ProductsPaymentActivity;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;
import com.altevik.android.presentation.view_model.OpProductViewModel;
import com.altevik.android.presentation.view_model.ProductSectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductsPresenter extends BasePresenterImpl<ProductsContract.View> implements ProductsContract.Presenter {
    /**
     * Flag to indicate that a dialog with alcohol is shown
     */
    private boolean alcoholAlertWasShown;
    /**
     * Event passed with the transaction
     */
    private String event;
    /**
     * Filling address passed with the transaction
     */
    private String fillingAddress;
    /**
     * Transactions went through cross-sales
     */
    private boolean fromCrossSales;
    /**
     * Previous check type
     */
    private String prevCheckType;
    /**
     * Products selected by the user
     */
    private List<OpOrderProductViewModel> opOrderProductViewModelList;
    /**
     * Products passed with the transaction
     */
    private List<OpProductViewModel> products = new ArrayList();
    /**
     * Qr code token
     */
    private String qrToken;
    /**
     * Qr Code Type
     */
    private String qrType;
    /**
     * Service name
     */
    private String serviceName;

    public ProductsPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    /**
     * Linear scan that returns the last section whose name equals the given one, or null if none
     * matches. onPostAttach adds a section only when no match exists, so names there are unique
     * and the last match is the only one.
     */
    private ProductSectionViewModel findProductSectionViewModel(@NonNull List<ProductSectionViewModel> list, @NonNull String name) {
        ProductSectionViewModel match = null;
        for (ProductSectionViewModel section : list) {
            if (section.name.equals(name)) {
                match = section;
            }
        }
        return match;
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // products is cleared first, so a null bundle or one without the list reports failure
        // instead of keeping earlier products. The other fields keep their old values when the
        // bundle is null.
        this.products = null;
        if (bundle != null) {
            this.qrToken = bundle.getString("qr_token");
            this.serviceName = bundle.getString("service_name");
            this.qrType = bundle.getString("qr_type");
            this.products = bundle.getParcelableArrayList("OpProductViewModel");
            this.fillingAddress = bundle.getString("fillingAddress");
            this.prevCheckType = bundle.getString("PrevCheckType");
            this.fromCrossSales = bundle.getBoolean("FROM_CROSS_SALES");
            this.event = bundle.getString("event");
        }
        // True only for a non-empty product list; an empty list also fails, which makes
        // ProductsActivity finish.
        return (this.products == null || this.products.isEmpty()) ? false : true;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setTitle(this.serviceName);
        String category = null;
        boolean categoriesSet = false;
        // Sections are used only when the products belong to more than one category
        for (OpProductViewModel opProductViewModel : this.products) {
            // The scan stops at the first product whose category differs from the first one seen;
            // for categories A, A, B the loop breaks at the third product.
            if (category == null) {
                category = opProductViewModel.getCategory();
            } else if (!category.equals(opProductViewModel.getCategory())) {
                categoriesSet = true;
                break;
            }
        }
        if (categoriesSet) {
            // Sections keep the order in which each category first appears: categories A, B, A
            // give section A with two products, followed by section B with one.
            List<ProductSectionViewModel> arrayList = new ArrayList<>();
            for (OpProductViewModel opProductViewModel2 : this.products) {
                ProductSectionViewModel findProductSectionViewModel = findProductSectionViewModel(arrayList, opProductViewModel2.getCategory());
                if (findProductSectionViewModel == null) {
                    findProductSectionViewModel = new ProductSectionViewModel(opProductViewModel2.getCategory());
                    arrayList.add(findProductSectionViewModel);
                }
                findProductSectionViewModel.addProduct(opProductViewModel2);
            }
            getView().setProductsWithSections(arrayList);
            return;
        }
        // In the single-category path each product is wrapped in an OpOrderProductViewModel, so
        // the flat adapter receives order items rather than bare products.
        List<OpOrderProductViewModel> orderProducts = new ArrayList<>();
        for (OpProductViewModel opOrderProductViewModel : this.products) {
            orderProducts.add(new OpOrderProductViewModel(opOrderProductViewModel));
        }
        getView().setProducts(orderProducts);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Only the alert flag is restored here, so a recreated screen does not show the alcohol
        // warning a second time.
        this.alcoholAlertWasShown = savedInstanceState.getBoolean("IS_ALCOHOL_DIALOG_SHOWN");
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putBoolean("IS_ALCOHOL_DIALOG_SHOWN", this.alcoholAlertWasShown);
    }

    @Override
    public void setOrderProducts(List<OpOrderProductViewModel> opOrderProductViewModelList) {
        // The list is stored before any check, so startPayment always uses the latest selection,
        // even a null or empty one.
        this.opOrderProductViewModelList = opOrderProductViewModelList;
        if (!this.alcoholAlertWasShown && opOrderProductViewModelList != null && !opOrderProductViewModelList.isEmpty()) {
            for (OpOrderProductViewModel opOrderProductViewModel : opOrderProductViewModelList) {
                // Only the first alcohol item found is examined. Either way the method returns, so
                // the rest of the list is not checked.
                if (opOrderProductViewModel.product.isAlcohol()) {
                    // Outside the window between the two clock times the flag stays false, so a
                    // later selection containing alcohol can still raise the warning.
                    if (FormatUtils.isNowBetweenTwoTime("21:55:00", "08:00:00")) {
                        this.alcoholAlertWasShown = true;
                        // The flag is set just before the dialog, so the dialog appears at most
                        // once while the flag holds.
                        getView().showDialog(ConfirmActionDialog.newInstance(0, getContext().getString(R.string.title_attention_big), getContext().getString(R.string.text_alcohol_alert), null, getContext().getString(R.string.title_clearly)));
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void startPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("qr_token", this.qrToken);
        bundle.putString("service_name", this.serviceName);
        bundle.putString("qr_type", this.qrType);
        bundle.putString("fillingAddress", this.fillingAddress);
        bundle.putString("event", this.event);
        // The selected order items go out under a different key from the original products. The
        // cast needs the stored list to be an ArrayList or null. Every other value reuses a key
        // read in obtainTransaction.
        bundle.putParcelableArrayList("OpOrderProductViewModel", (ArrayList) this.opOrderProductViewModelList);
        bundle.putString("PrevCheckType", this.prevCheckType);
        bundle.putBoolean("FROM_CROSS_SALES", this.fromCrossSales);
        Intent intent = new Intent(getContext(), ProductsPaymentActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
}
