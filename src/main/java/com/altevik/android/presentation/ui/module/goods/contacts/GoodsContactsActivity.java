/*
 * Lets the user pick a recipient for goods, either from the contact list or by typing a phone
 * number. The launch intent carries the cart as JSON and a `GoodsFlow`. The flow, read back
 * through the presenter, sets the title. Each validated edit of the phone field filters the
 * contact adapter. When the filter leaves no contacts and the presenter accepts the number, a
 * button appears that searches by phone. Tapping a contact or that button hands control to the
 * presenter, which in turn drives the loading, empty, error and progress states through the view
 * methods. A collapsing app bar moves and shrinks the title as it scrolls.
 */
package com.altevik.android.presentation.ui.module.goods.contacts;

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
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.PhoneContactsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;
import java.util.Set;

public class GoodsContactsActivity
        extends BaseActivity<GoodsContactsContract.Presenter>
        implements GoodsContactsContract.View,
        View.OnClickListener,
        InputWidget.OnValidateListener {

    private GoodsFlow goodsFlow;

    private View btnBack;
    private View btnInfo;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView txtTitle;
    private InputWidget phoneInputWidget;
    private TextView txtWrongNumberError;
    private RecyclerView rvContacts;
    private PhoneContactsAdapter phoneContactsAdapter;
    private ProgressWheel progressView;
    private TextView txtEmpty;
    private LoadingButton btnChoosePhone;

    /**
     * The cart is stored as a Gson JSON string under "goods", and a null cart becomes the string
     * "null". The flow is stored under "GOODS_FLOW".
     */
    public static Intent getLaunchIntent(@NonNull Context context, Set<GoodsItem> cart, GoodsFlow flow) {
        final Gson gson = new Gson();
        final String cartJson = gson.toJson(cart);

        Intent intent = new Intent(context, GoodsContactsActivity.class);
        intent.putExtra("goods", cartJson);
        intent.putExtra("GOODS_FLOW", flow);
        return intent;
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
    public void configureView(Bundle bundle) {
        // The flow comes from the presenter, not from the intent directly. Flows other than these
        // two keep the title set in the layout.
        goodsFlow = getPresenter().getFlow();
        if (goodsFlow == GoodsFlow.GOODS_TRANSFER) {
            txtTitle.setText(R.string.title_goods_transfer);
        } else if (goodsFlow == GoodsFlow.BYU_GOODS_FOR_FRIEND) {
            txtTitle.setText(R.string.title_goods_for_friend);
        }
        // The callback receives the app bar's measured height first and width second, matching the
        // parameters of `updateTitleMinHeight`.
        ViewSizeUtil.requestViewSize(appBarLayout, this::updateTitleMinHeight);
        appBarLayout.addOnOffsetChangedListener(this::updateTitleTransform);
        btnBack.setOnClickListener(this);
        btnInfo.setOnClickListener(this);
        // The info button gets its listener but is hidden straight away, so its toast branch in
        // `onClick` only runs if something makes the button visible again.
        btnInfo.setVisibility(View.GONE);
        phoneContactsAdapter = new PhoneContactsAdapter();
        phoneContactsAdapter.bindToRecyclerView(rvContacts);
        phoneContactsAdapter.setOnItemClickListener(this::openContact);
        phoneInputWidget.setOnValidateListener(this);
        btnChoosePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_choose_person_back) {
            onBackPressed();
        } else if (i == R.id.btn_choose_person_info) {
            Toast.makeText(this, "INFO", Toast.LENGTH_SHORT).show();
        } else if (i == R.id.btn_choose_person_by_phone) {
            getPresenter().findUserByPhoneNumber(phoneInputWidget.getText());
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget iw, String text) {
        // Accepts any text, so `onValidate` runs on every validation pass.
        return true;
    }

    @Override
    public void onValidate(InputWidget iw) {
        // Filtering runs asynchronously. `updateChooseButton` bases its decision on the adapter's
        // size once filtering is done.
        phoneContactsAdapter.getFilter().filter(
                phoneInputWidget.getText(),
                count -> updateChooseButton(iw, count));
    }

    @Override
    public void setLoading(boolean loading) {
        btnChoosePhone.setLoading(loading);
        phoneInputWidget.setEnabled(!loading);
    }

    @Override
    public void setUsers(List<PhoneContactViewModel> phoneContacts) {
        phoneContactsAdapter.submitList(phoneContacts);
        // Re-runs validation when text is already entered, so the new list is filtered by it
        // immediately.
        if (!TextUtils.isEmpty(phoneInputWidget.getText())) {
            phoneInputWidget.requestValidationWithCallback();
        }
    }

    @Override
    public void showEmptyView(boolean show) {
        // Returns early when the view is already in the requested state, which avoids starting a
        // transition for nothing. Only showing the view is animated, with the list's children
        // excluded. Hiding is instant.
        if ((txtEmpty.getVisibility() == View.VISIBLE) == show) {
            return;
        }
        if (show) {
            AutoTransition transition = new AutoTransition();
            transition.excludeChildren(rvContacts, true);
            TransitionManager.beginDelayedTransition((ViewGroup) txtEmpty.getParent(), transition);
        }
        txtEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(boolean show) {
        if (show) {
            phoneInputWidget.showError();
        } else {
            phoneInputWidget.hideError();
        }
        txtWrongNumberError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        // Same early exit. The progress wheel switches at once, while the list fades out or back
        // in over `duration_medium`.
        if ((progressView.getVisibility() == View.VISIBLE) == show) {
            return;
        }
        final int duration = getResources().getInteger(R.integer.duration_medium);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        rvContacts.animate().alpha(show ? 0.0f : 1.0f).setDuration(duration);
    }

    private void updateTitleMinHeight(int height, int width) {
        // With a 200 px app bar, a 60 px title and `dp2px(16)` at 48 px, the minimum height is 92
        // px, which keeps the title area visible once collapsed.
        int minHeight = height - txtTitle.getHeight() - DeviceUtil.dp2px(16);
        collapsingToolbarLayout.setMinimumHeight(minHeight);
    }

    // Moves and shrinks the title towards the toolbar as the app bar collapses
    private void updateTitleTransform(AppBarLayout layout, int offset) {
        // An offset of 0 gives progress 0 and a full collapse gives 1. With a 1080 px display, a
        // 400 px title and `dp2px(32)` at 96 px, `maxX` is 292. At progress 0.5 the title shifts
        // 146 px and scales to 0.835.
        final float progress = -offset / (float) layout.getTotalScrollRange();
        float maxX = (DeviceUtil.getDisplayWidth() - txtTitle.getWidth() - DeviceUtil.dp2px(32)) / 2.0f;
        float maxY = txtTitle.getHeight() * 0.12f;
        txtTitle.setTranslationX(maxX * progress);
        txtTitle.setTranslationY(-maxY * progress);
        txtTitle.setScaleX(1 - (0.33f * progress));
        txtTitle.setScaleY(1 - (0.33f * progress));
    }

    private void openContact(BaseQuickAdapter adapter, View v, int position) {
        // The contact is read from the row view's tag rather than by position, and a row without a
        // tag is ignored.
        PhoneContactViewModel contact = (PhoneContactViewModel) v.getTag();
        if (contact != null) {
            getPresenter().openNextScreen(contact);
        }
    }

    private void updateChooseButton(InputWidget iw, int count) {
        // The button appears only when no contact matches and the presenter accepts the typed
        // number. Otherwise it is hidden and any phone error is cleared.
        if (phoneContactsAdapter.getSize() == 0
                && getPresenter().isValidPhoneNumber(iw.getText())) {
            btnChoosePhone.setVisibility(View.VISIBLE);
        } else {
            btnChoosePhone.setVisibility(View.GONE);
            showError(false);
        }
    }
}
