/*
 * Shows the user's promo codes in a RecyclerView that switches between a one-column list and a
 * two-column grid, with a text filter, pull-to-refresh and an add button behind a feature flag.
 * The presenter pushes data through setPromocodes and the progress and refresh methods. The
 * activity builds a new adapter whenever the layout changes and stores the chosen layout in
 * SharedPrefsDataManager. The promocodes and searchResults lists are shared by setPromocodes, the
 * search watcher and setupAdapter; the adapter shows searchResults when it is non-empty and the
 * full list otherwise. Item taps go to the presenter, and the collapsing app bar drives the
 * title's shift and scale.
 */
package com.altevik.android.presentation.ui.module.profile.promocodes;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.PromocodesAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActivity;
import com.altevik.android.presentation.ui.widget.decoration.ItemDecorationAlbumColumns;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.PromocodeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class PromocodesActivity extends BaseInfoPopupActivity<PromocodesContract.Presenter> implements PromocodesContract.View, View.OnClickListener {
    private AppBarLayout appBarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvPromocodes;
    private ImageView btnListView, btnGridView;
    private PromocodesAdapter promocodesAdapter;
    private ImageView btnBack;
    private TextView txtTitle;
    /**
     * Vertical shift in pixels applied to the title at full collapse; it stays 0 until the size
     * callback from ViewSizeUtil runs.
     */
    private int titleHeightDifference;
    /**
     * Horizontal shift in pixels applied to the title at full collapse, read from the 32dp
     * dimension.
     */
    private int titleOffset;
    private View addPromocodeBtContainer;
    private View btnAddPromocode;
    /**
     * Both decorators are created once in configureView and reused; setupAdapter removes both
     * before adding one, so switching layouts never stacks spacing.
     */
    private ItemDecorationAlbumColumns gridDecorator;
    private SpaceItemDecoration listDecorator;

    @Inject SharedPrefsDataManager sharedPrefsDataManager;

    private EditText etSearch;
    private View searchContainer;

    /**
     * promocodes is the last full list from the presenter; searchResults holds matches for the
     * current query, where an empty list means everything is shown.
     */
    private List<PromocodeViewModel> searchResults, promocodes;

    private ColorStateList redPinkTint;
    private ColorStateList grayTint;


    @Override
    public int getContentView() {
        return R.layout.activity_promocodes;
    }

    @Override
    public void initView() {
        swipeRefreshLayout = findViewById(R.id.srl_promocodes);
        rvPromocodes = findViewById(R.id.rv_promocodes);
        btnBack = findViewById(R.id.btn_promocodes_back);
        appBarLayout = findViewById(R.id.abl_promocodes);
        txtTitle = findViewById(R.id.txt_promocodes_title);
        addPromocodeBtContainer = findViewById(R.id.btn_add_promocode_container);
        btnAddPromocode = findViewById(R.id.btn_add_promocode);
        btnListView = findViewById(R.id.bt_list_view);
        btnGridView = findViewById(R.id.bt_grid_view);
        etSearch = findViewById(R.id.etxt_map_bottom_sheet_search);
        searchContainer = findViewById(R.id.search_field_container);

        // The list button is recoloured with these tints, while the grid button swaps between two
        // drawables instead.
        redPinkTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_pink));
        grayTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray));

        // Both analytics events are sent each time initView runs.
        AnalyticUtilsImpl.getInstance().sendEvent("e_prof_all_coupons_view");
        AnalyticUtilsImpl.getInstance().sendEvent("e_promocode_pageview");
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        titleOffset = getResources().getDimensionPixelSize(R.dimen.offset_32dp);
        // Stores 5% of the title height as the vertical shift for the collapsed title, e.g. 400 px
        // high gives 20 px.
        ViewSizeUtil.requestViewSize(txtTitle, (h, w) -> setTitleHeightDifference((int) (h * 0.05)));
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTitleAnimation(appBarLayout, verticalOffset));
        btnBack.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        btnListView.setOnClickListener(this);
        btnGridView.setOnClickListener(this);

        {
            // The column count of 2 matches the span count of the GridLayoutManager built in
            // initGridAdapter.
            gridDecorator = new ItemDecorationAlbumColumns(getResources().getDimensionPixelOffset(R.dimen.offset_12dp), 2);
            listDecorator = new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp));
        }

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // The extras may be null; initAddPromocodeButton then only sets up the button's
            // visibility and click handling.
            initAddPromocodeButton(bundle);
        }

        initSearch();
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        Toolbar customToolbar = (Toolbar) toolbar;
        customToolbar.initDefault(this, R.string.title_promocodes);
    }

    @Override
    public void setPromocodes(List<PromocodeViewModel> promocodes) {
        this.promocodes = promocodes;
        boolean isSingle = false;

        // For an empty list no adapter is created and the layout and search bar keep their
        // previous state.
        if (!promocodes.isEmpty()) {
            isSingle = promocodes.size() == 1;
            // A single code always uses the list layout but, unlike initListAdapter, does not save
            // that choice, so the user's stored preference survives.
            if (isSingle) {
                setupAdapter(R.layout.item_promocode_list, new LinearLayoutManager(this), listDecorator);
                btnListView.getDrawable().setTintList(redPinkTint);
                btnGridView.setImageResource(R.drawable.ic_grid_gray);
            } else if (sharedPrefsDataManager.isPromocodesListViewType(promocodes.size()))
                initListAdapter();
            else initGridAdapter();


            // The search field is hidden when only one code exists, since there is nothing to
            // filter.
            searchContainer.setVisibility(isSingle ? View.GONE : View.VISIBLE);


        }

        // The adapter only exists once a non-empty list has been shown. The current query is
        // applied again to the new list.
        if (promocodesAdapter != null) {
            String text = String.valueOf(etSearch.getText());
            if (searchResults == null)
                searchResults = new ArrayList<>();
            searchResults.clear();
            // An empty query leaves searchResults empty, so the full list is shown.
            if (!TextUtils.isEmpty(text)) {
                for (PromocodeViewModel item : promocodes) {
                    String promoName = TextUtils.isEmpty(item.getCustomerName()) ? item.getName() : item.getCustomerName();
                    // Matching is a case-sensitive substring test on the customer name, or on the
                    // name when that is empty; for example, the query "Sale" matches "Summer Sale"
                    // but not "summer sale".
                    if (promoName.contains(text))
                        searchResults.add(item);
                }
            }
            // This replaces whatever setupAdapter showed from the earlier results; a query with no
            // matches also shows the full list.
            promocodesAdapter.setNewData(searchResults.isEmpty() ? promocodes : searchResults);
        }
    }

    @Override
    public void showFullScreenProgress(boolean visible) {
        // The list is faded to transparent rather than hidden, so it keeps its layout while
        // loading.
        rvPromocodes.animate()
                .alpha(visible ? 0f : 1f)
                .setDuration(getResources().getInteger(R.integer.duration_medium));
    }

    @Override
    public void showRefreshing(boolean visible) {
        swipeRefreshLayout.setRefreshing(visible);
    }

    @Override
    public void enableRefreshing(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public InfoMessageScreen getScreen() {
        return InfoMessageScreen.PROMO_CODES;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_promocodes_back) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_promocode_arrowback_click");
            onBackPressed();
        } else if (v.getId() == R.id.btn_add_promocode) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_promocode_add");
            // Passing null opens the dialog with no prefilled code.
            showAddPromoCodeDialog(null);
        } else if (v.getId() == R.id.bt_list_view) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_promocode_sizechange_click");
            initListAdapter();
        } else if (v.getId() == R.id.bt_grid_view) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_promocode_sizechange_click");
            initGridAdapter();
        }

    }

    @Override
    public void onRefresh() {
        // The presenter starts the reload before the base class handles its own refresh step.
        getPresenter().refresh();
        super.onRefresh();
    }

    private void initGridAdapter() {
        setupAdapter(R.layout.item_promocode_grid, new GridLayoutManager(this, 2), gridDecorator);
        btnListView.getDrawable().setTintList(grayTint);
        btnGridView.setImageResource(R.drawable.ic_grid_red);

        // Stores the grid choice, which setPromocodes reads back through isPromocodesListViewType
        // on later updates.
        sharedPrefsDataManager.setPromocodesListViewType(false);
    }

    private void initListAdapter() {
        setupAdapter(R.layout.item_promocode_list, new LinearLayoutManager(this), listDecorator);
        btnListView.getDrawable().setTintList(redPinkTint);
        btnGridView.setImageResource(R.drawable.ic_grid_gray);

        sharedPrefsDataManager.setPromocodesListViewType(true);
    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            String prevText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit first clears the old matches here, so afterTextChanged rebuilds them
                // from scratch for the new text.
                if (searchResults == null)
                    searchResults = new ArrayList<>();

                searchResults.clear();
                prevText = (charSequence == null) ? null : charSequence.toString();
                if (TextUtils.isEmpty(prevText))
                    prevText = null;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Until a non-empty list has built the adapter, typing filters nothing.
                if (promocodesAdapter != null) {
                    final String text = String.valueOf(editable);

                    for (PromocodeViewModel item : promocodes) {
                        String promoName = TextUtils.isEmpty(item.getCustomerName()) ? item.getName() : item.getCustomerName();

                        if (!TextUtils.isEmpty(text)) {
                            if (promoName.contains(text))
                                searchResults.add(item);
                        }
                    }

                    // The analytics event is sent on every edit that yields at least one match; no
                    // match falls back to the full list.
                    if (!searchResults.isEmpty()) {
                        AnalyticUtilsImpl.getInstance().sendEvent("a_promocode_searchbar_add");
                        promocodesAdapter.setNewData(searchResults);
                    } else {
                        promocodesAdapter.setNewData(promocodes);
                    }

                }
            }
        });
    }

    private void initAddPromocodeButton(Bundle bundle) {
        // The "addPromoCode" feature flag decides both the button's visibility and whether it has
        // a click listener.
        if (sharedPrefsDataManager.getFeature("addPromoCode")) {
            addPromocodeBtContainer.setVisibility(View.VISIBLE);
            btnAddPromocode.setOnClickListener(this);

            if (bundle != null) {
                // When the intent asks for it, the add dialog opens at once, prefilled with the
                // "promocode" extra.
                if (bundle.getBoolean("add_promocode")) {
                    AnalyticUtilsImpl.getInstance().sendEvent("a_promocode_add_type_section");
                    showAddPromoCodeDialog(bundle.getString("promocode"));
                }
            }
        } else {
            addPromocodeBtContainer.setVisibility(View.GONE);
            btnAddPromocode.setOnClickListener(null);
        }
    }


    private void setTitleHeightDifference(int height) {
        titleHeightDifference = height;
    }

    private void updateTitleAnimation(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to minus the scroll range when collapsed, so
        // offsetDelta goes from 0 to 1; with a range of 200 and an offset of -100 it is 0.5.
        float offsetDelta = (float) -verticalOffset / (float) appBarLayout.getTotalScrollRange();
        // At 0.5 with titleOffset 64 px, the title shifts 32 px right; with titleHeightDifference
        // 20 it moves 10 px up, and the scale is 1 - 0.5 * 0.3 = 0.85, reaching 0.7 at full
        // collapse.
        int translationX = (int) (titleOffset * offsetDelta);
        int translationY = (int) (titleHeightDifference * offsetDelta);
        float scaleDelta = 1 - offsetDelta * 0.3f;
        txtTitle.setTranslationX(translationX);
        // The sign is negated so the title moves upward as the bar collapses.
        txtTitle.setTranslationY(-translationY);
        txtTitle.setScaleX(scaleDelta);
        txtTitle.setScaleY(scaleDelta);
    }

    private void onPromocodeSelected(PromocodeViewModel model) {
        trackPromocode(model, "a_promocode_click");
        getPresenter().promocodeSelected(model);
    }

    private void setupAdapter(int layoutId, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration) {
        // The adapter takes a Kotlin function, so the lambda must return Unit.INSTANCE.
        promocodesAdapter = new PromocodesAdapter(layoutId, model -> {
            onPromocodeSelected(model);
            return Unit.INSTANCE;
        });

        rvPromocodes.setLayoutManager(layoutManager);
        // Both decorators are removed so that only the one passed in remains after a layout
        // switch.
        rvPromocodes.removeItemDecoration(gridDecorator);
        rvPromocodes.removeItemDecoration(listDecorator);
        rvPromocodes.addItemDecoration(decoration);

        promocodesAdapter.bindToRecyclerView(rvPromocodes);

        // Current search matches take priority over the full list when the new adapter is filled.
        if (searchResults != null && !searchResults.isEmpty()) {
            promocodesAdapter.setNewData(searchResults);
        } else {
            promocodesAdapter.setNewData(promocodes);
        }
    }

    private void refreshPromocodes() {
        getPresenter().refresh();
    }

    private void showAddPromoCodeDialog(final String prefilledText) {
        AddPromocodeDialog dialog = AddPromocodeDialog.Companion.newInstance(prefilledText);
        // Once the dialog signals completion, the list is reloaded through the presenter.
        dialog.setListener(this::refreshPromocodes);
        showDialog(dialog);
    }

    public static void trackPromocode(PromocodeViewModel model, String event) {
        // A null model sends no event; otherwise the event carries the code's id and name.
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", model.getId());
            params.put("name", model.getName());

            AnalyticUtilsImpl.getInstance().sendEvent(event, params);
        }
    }

    public static void trackPromocodeLinkClick(PromocodeViewModel model, String url, String event) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", model.getId());
        params.put("name", model.getName());
        // The same id and name parameters as trackPromocode, plus the opened link.
        params.put("url", url);

        AnalyticUtilsImpl.getInstance().sendEvent(event, params);
    }
}
