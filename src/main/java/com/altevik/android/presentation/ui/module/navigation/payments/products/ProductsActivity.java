/*
 * Shows a list of products the user can pick from, under a collapsing app bar whose title slides
 * and shrinks as it collapses, with a bottom sheet that totals the selection. initView binds the
 * views and configureView wires the adapters and listeners. The presenter then calls setProducts
 * or setProductsWithSections, which install the matching adapter, reset the scroll and hook up the
 * app bar motion. Either adapter reports selection changes through onSelectedProductsChanged,
 * which updates the bottom sheet and hands the selected list to the presenter. The sheet's next
 * button starts payment through the presenter, and a new intent either reloads the products or
 * closes the screen.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.ProductSectionsAdapter;
import com.altevik.android.presentation.ui.adapters.rv.ProductsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.TotalCheckBottomSheet;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;
import com.altevik.android.presentation.view_model.ProductSectionViewModel;

import java.util.List;

import kotlin.Unit;

public class ProductsActivity extends BaseActivity<ProductsContract.Presenter> implements ProductsContract.View, View.OnClickListener {
    private AppBarLayout appBarLayout;
    private ImageView btnBack;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Both adapters are created once in configureView and kept, so switching between the flat and
     * sectioned modes reuses the same instances; the RecyclerView holds whichever one was set
     * last.
     */
    private ProductsAdapter productsAdapter;
    private ProductSectionsAdapter productSectionsAdapter;
    private RecyclerView rvProducts;
    private TotalCheckBottomSheet totalCheckBottomSheet;
    private TextView txtTitle;

    /**
     * Configure appbar motion
     */
    private void configureAppBar() {
        // The size callback receives height then width, matching the parameter order of
        // setToolbarMinHeight.
        ViewSizeUtil.requestViewSize(appBarLayout, (height, width) -> setToolbarMinHeight(height, width));

        // The offset listener runs applyTitleOffset on every offset change of the app bar.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::applyTitleOffset);
    }

    /**
     * Set toolbar minimum height
     *
     * @param width  view width
     * @param height view height
     */
    private void setToolbarMinHeight(int height, int width) {
        // The measured height and width are not used. The minimum is a fixed 56dp converted to
        // pixels, which is the height the collapsing layout stops at.
        collapsingToolbarLayout.setMinimumHeight(DeviceUtil.dp2px(56));
    }

    /**
     * Callback to changing toolbar offset
     *
     * @param appBarLayout - view
     * @param offset       - value
     */
    private void applyTitleOffset(AppBarLayout appBarLayout, int offset) {
        // factor runs from 0 when fully expanded (offset 0) to 1 when fully collapsed (offset
        // equal to minus the total scroll range). For example, a range of 300px and an offset of
        // -150 give 0.5.
        float factor = (float) (-offset) / ((float) appBarLayout.getTotalScrollRange());
        // titleShift is half of the horizontal space left beside the title after 32dp of margins.
        // With a 1080px display, a 400px title and 32dp = 96px, the shift at factor 1 is (1080 -
        // 400 - 96) / 2 = 292px.
        float titleShift = (DeviceUtil.getDisplayWidth() - this.txtTitle.getWidth() - DeviceUtil.dp2px(32)) / 2.0f;
        this.txtTitle.setTranslationX(titleShift * factor);
        // The downward shift is half the scale loss (0.1425 against 0.285) of the title height. At
        // factor 0.5 the scale is 1 - 0.1425 = 0.8575 and the shift is 7.125% of the height.
        this.txtTitle.setTranslationY(((float) this.txtTitle.getHeight()) * (0.1425f * factor));
        this.txtTitle.setScaleX(1.0f - (0.285f * factor));
        this.txtTitle.setScaleY(1.0f - (0.285f * factor));
    }

    /**
     * The adapter callbacks return Kotlin Unit, so this wrapper unboxes the count and total and
     * forwards them to onSelectedProductsChanged. A null count or total would throw on unboxing.
     */
    private Unit onProductsChanged(Integer count, Float totalPrice, List list) {
        onSelectedProductsChanged(count.intValue(), totalPrice.floatValue(), list);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as onProductsChanged, used by the sectioned adapter so both list modes feed
     * one handler.
     */
    private Unit onSectionsChanged(Integer count, Float totalPrice, List list) {
        onSelectedProductsChanged(count.intValue(), totalPrice.floatValue(), list);
        return Unit.INSTANCE;
    }

    /**
     * Adding bottom padding.
     */
    private void setRecyclerBottomPadding(int height, int width) {
        // The list's bottom padding is set to the measured bottom sheet's width (ViewSizeUtil
        // reports height first).
        this.rvProducts.setPadding(this.rvProducts.getPaddingLeft(), this.rvProducts.getPaddingTop(), this.rvProducts.getPaddingRight(), width);
    }

    /**
     * Callback to changing product selected state
     *
     * @param count   - selected products count
     * @param totals  - selected products total summ
     */
    private void onSelectedProductsChanged(int count, float totals, List<OpOrderProductViewModel> selectedOrderProducts) {
        // The bottom sheet shows the count and total. The presenter then stores the list for
        // startPayment and may show its alcohol dialog.
        totalCheckBottomSheet.setValues(count, totals);
        getPresenter().setOrderProducts(selectedOrderProducts);
    }

    /**
     * Scroll list to top position
     */
    private void scrollToTop() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.rvProducts.getLayoutManager();
        // With no layout manager there is nothing to scroll, so the call is skipped.
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // The activity handles both the back button and the bottom sheet's next button; onClick
        // tells them apart by view id.
        this.btnBack.setOnClickListener(this);
        this.rvProducts.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));
        // The adapters are built before any data arrives, so setProducts and
        // setProductsWithSections can compare the RecyclerView's current adapter against these
        // instances.
        this.productsAdapter = new ProductsAdapter(this::onProductsChanged);
        this.productSectionsAdapter = new ProductSectionsAdapter(true, this::onSectionsChanged);
        // The sheet starts hidden, and its numbers change only through setValues from the
        // selection callbacks.
        this.totalCheckBottomSheet.hide(false);
        // After the sheet is measured, setRecyclerBottomPadding sets the list's bottom padding
        // from the reported size.
        ViewSizeUtil.requestViewSize(this.totalCheckBottomSheet, (height, width) -> setRecyclerBottomPadding(height, width));
        this.totalCheckBottomSheet.setOnNextButtonClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_okko_products;
    }

    @Override
    public void initView() {
        this.appBarLayout = (AppBarLayout) findViewById(R.id.abl_okko_products);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.ctl_okko_products);
        this.btnBack = (ImageView) findViewById(R.id.btn_okko_products_back);
        this.txtTitle = (TextView) findViewById(R.id.txt_okko_products_title);
        this.rvProducts = (RecyclerView) findViewById(R.id.rv_okko_products);
        this.totalCheckBottomSheet = (TotalCheckBottomSheet) findViewById(R.id.tcbs_okko_products);
        // The view-shown analytics event is sent on each initView call.
        AnalyticUtilsImpl.getInstance().sendEvent("e_cross_main_view");
    }

    @Override
    public void onBackPressed() {
        // The back arrow also routes through here, so the back-arrow event is sent for both the
        // arrow and the system back action.
        AnalyticUtilsImpl.getInstance().sendEvent("a_cross_arrowback_click");
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_okko_products_back) {
            onBackPressed();
            return;
        }
        if (id == R.id.btn_total_check_bottom_sheet_next) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_cross_next_click");
            // The presenter builds the payment screen from the list last passed to
            // setOrderProducts.
            getPresenter().startPayment();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new extras replace the presenter's transaction. With no products the screen closes;
        // otherwise the sheet is hidden again and onPostAttach rebuilds the title and list.
        if (getPresenter().obtainTransaction(intent.getExtras())) {
            this.totalCheckBottomSheet.hide(false);
            getPresenter().onPostAttach();
        } else {
            finish();
        }
        // The superclass is called after either branch, including after finish().
        super.onNewIntent(intent);
    }

    @Override
    public void setProducts(List<OpOrderProductViewModel> productViewModels) {
        // The adapter is swapped only when the other mode was showing, so repeated calls in the
        // same mode keep the adapter and only replace its data.
        if (this.rvProducts.getAdapter() != this.productsAdapter) {
            this.rvProducts.setAdapter(this.productsAdapter);
        }
        this.productsAdapter.setNewData(productViewModels);
        scrollToTop();
        // configureAppBar runs after the data is in place, on every call of this method.
        configureAppBar();
    }

    @Override
    public void setProductsWithSections(List<ProductSectionViewModel> sectionViewModels) {
        if (this.rvProducts.getAdapter() != this.productSectionsAdapter) {
            this.rvProducts.setAdapter(this.productSectionsAdapter);
        }
        this.productSectionsAdapter.setNewData(sectionViewModels);
        scrollToTop();
        configureAppBar();
    }

    @Override
    public void setTitle(String title) {
        this.txtTitle.setText(title);
    }
}
