package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.PhoneContactsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

import unnamed.PointsTransferListener;

/**
 * Contact picker for the points transfer. Typing a phone number filters the list; when nothing
 * matches and the number is valid, a button looks the user up by that number.
 */
public class PointsTransferActivity extends BaseActivity<PointsTransferContract.Presenter>
        implements PointsTransferContract.View, View.OnClickListener, InputWidget.OnValidateListener {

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

    private PhoneContactsAdapter phoneContactsAdapter;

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
    public void configureView(Bundle savedInstanceState) {
        txtTitle.setText(R.string.title_points_transfer);
        PointsTransferListener listener = new PointsTransferListener(this);
        ViewSizeUtil.requestViewSize(appBarLayout, listener);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> dispatchOffsetChanged(this, layout, offset));
        btnBack.setOnClickListener(this);
        btnInfo.setVisibility(View.GONE);

        phoneContactsAdapter = new PhoneContactsAdapter();
        phoneContactsAdapter.bindToRecyclerView(rvContacts);
        phoneContactsAdapter.setOnItemClickListener(listener);

        phoneInputWidget.setOnValidateListener(this);
        btnChoosePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_choose_person_back) {
            onBackPressed();
        } else if (id == R.id.btn_choose_person_by_phone) {
            getPresenter().findUserByPhoneNumber(phoneInputWidget.getText());
        }
    }

    public static void dispatchMinHeight(PointsTransferActivity activity, int appBarHeight, int appBarWidth) {
        int minToolbarHeight = activity.txtTitle.getHeight() + DeviceUtil.dp2px(16);
        activity.collapsingToolbarLayout.setMinimumHeight(appBarHeight - minToolbarHeight);
    }

    public static void dispatchOffsetChanged(PointsTransferActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float offsetAlpha = range == 0 ? 0f : (float) -verticalOffset / range;
        TextView title = activity.txtTitle;
        float widthDiff = (DeviceUtil.getDisplayWidth() - title.getWidth() - DeviceUtil.dp2px(32)) / 2f;
        title.setTranslationX(widthDiff * offsetAlpha);
        title.setTranslationY(-title.getHeight() * 0.12f * offsetAlpha);
        title.setScaleX(1 - offsetAlpha * 0.33f);
        title.setScaleY(1 - offsetAlpha * 0.33f);
    }

    public static void dispatchItemClick(PointsTransferActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // The contact is read from the item view's tag.
        PhoneContactViewModel user = (PhoneContactViewModel) view.getTag();
        if (user != null) {
            activity.getPresenter().openSendingScreen(user);
        }
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        phoneContactsAdapter.getFilter().filter(phoneInputWidget.getText(), count -> onFilterResult(inputWidget));
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String fieldValue) {
        return true;
    }

    private void onFilterResult(InputWidget inputWidget) {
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
        phoneInputWidget.setEnabled(!isLoading);
    }

    @Override
    public void showFullScreenProgress(boolean visible) {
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
            phoneInputWidget.showError();
        } else {
            phoneInputWidget.hideError();
        }
        txtWrongNumberError.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUsers(List<PhoneContactViewModel> users) {
        phoneContactsAdapter.submitList(users);
        if (!TextUtils.isEmpty(phoneInputWidget.getText())) {
            phoneInputWidget.requestValidationWithCallback();
        }
    }

    @Override
    public void showEmptyView(boolean visible) {
        if ((txtEmpty.getVisibility() == View.VISIBLE) == visible) {
            return;
        }
        if (visible) {
            TransitionManager.beginDelayedTransition((ViewGroup) txtEmpty.getParent(),
                    new AutoTransition().excludeChildren(rvContacts, true));
        }
        txtEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
