/*
 * Screen for choosing who receives a points refill: a collapsing header with the title, a phone
 * input, and a contacts list topped by the user's own number. The presenter pushes data in through
 * the view methods (contacts, own number, loading, empty, progress, wrong number). User actions go
 * back to the presenter: a tapped contact, the own-number row, or the by-phone button with the
 * typed text. Typing filters the list asynchronously. When filtering reports back, the by-phone
 * button appears only if nothing matched and the presenter accepts the text as a phone number.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.refill_account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DimensionUtils;
import com.altevik.android.presentation.toolbox.util.TextViewUtils;
import com.altevik.android.presentation.ui.adapters.rv.PhoneContactsAdapter;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.ImageRequestOptions;
import unnamed.ViewClickBinder;
import unnamed.k7;
import unnamed.v7;
import unnamed.x7;

public class RefillAccountActivity extends BaseActivity<RefillAccountPresenter> implements RefillAccountView, View.OnClickListener, InputWidget.OnValidateListener {

    private View backButton;
    private View infoButton;
    private AppBarLayout appBar;
    private TextView titleView;
    private TextView emptyView;
    private RecyclerView contactsList;
    private CollapsingToolbarLayout collapsingToolbar;
    private LoadingButton byPhoneButton;
    private InputWidget phoneInput;
    private TextView wrongNumberError;
    private PhoneContactsAdapter contactsAdapter;
    private ImageView ownNumberAvatar;
    private TextView ownNumberPhone;
    /**
     * Inflated header row at the top of the contacts list; hiding it removes the own-number entry
     * while the user is typing.
     */
    private ViewGroup ownNumberContainer;
    private ProgressWheel progressWheel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_person;
    }

    /**
     * The own-number views are not looked up here because they live in the header layout that
     * setupViews inflates.
     */
    @Override
    protected void bindViews() {
        backButton = findViewById(R.id.btn_choose_person_back);
        infoButton = findViewById(R.id.btn_choose_person_info);
        appBar = findViewById(R.id.abl_choose_person);
        collapsingToolbar = findViewById(R.id.ctl_choose_person);
        titleView = findViewById(R.id.txt_choose_person_title);
        phoneInput = findViewById(R.id.iw_choose_person);
        wrongNumberError = findViewById(R.id.txt_choose_person_wrong_number_error);
        contactsList = findViewById(R.id.rv_choose_person_contacts);
        progressWheel = findViewById(R.id.pw_choose_person);
        emptyView = findViewById(R.id.txt_choose_person_empty);
        byPhoneButton = findViewById(R.id.btn_choose_person_by_phone);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        titleView.setText(R.string.title_buy_points);
        // Recomputes the collapsing toolbar's minimum height whenever the app bar's height
        // changes, so the collapsed bar stops short by the title height plus 16dp.
        TextViewUtils.onHeightChanged(appBar, this::updateMinHeight);
        appBar.addOnOffsetChangedListener(this::onAppBarOffset);

        ViewClickBinder.bind(backButton, this);
        ViewClickBinder.bind(infoButton, this);

        contactsAdapter = new PhoneContactsAdapter();
        // Inflated with no parent so the adapter can attach it as a list header; the click target
        // is the inner own_number_container view, which is the id that onClick matches.
        ownNumberContainer = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_own_number_header, null, false);
        ownNumberPhone = ownNumberContainer.findViewById(R.id.txt_own_number_phone);
        ownNumberAvatar = ownNumberContainer.findViewById(R.id.iv_own_number_avatar);
        ViewClickBinder.bind(ownNumberContainer.findViewById(R.id.own_number_container), this);
        contactsAdapter.addHeaderView(ownNumberContainer);

        contactsAdapter.bindToRecyclerView(contactsList);
        // Item clicks go to onContactClick, which reads the contact from the clicked view's tag.
        contactsAdapter.setOnItemClickListener(this::onContactClick);
        phoneInput.setOnValidateListener(this);

        ViewClickBinder.bind(byPhoneButton, this);
    }

    /**
     * With an app bar 600px tall, a title 100px tall and 16dp equal to 48px, the minimum height is
     * 600 - 148 = 452px.
     */
    private void updateMinHeight(int height, int other) {
        int contentHeight = titleView.getHeight() + DimensionUtils.dpToPx(16);
        int minHeight = height - contentHeight;

        collapsingToolbar.setMinimumHeight(minHeight);
    }

    // Moves and shrinks the title as the app bar collapses
    private void onAppBarOffset(AppBarLayout bar, int offset) {
        // The offset runs from 0 down to minus the total scroll range, so factor goes from 0 when
        // fully expanded to 1 when fully collapsed; for example, an offset of -100 over a range of
        // 200 gives 0.5.
        float factor = ((float) -offset) / bar.getTotalScrollRange();

        // dx is half the width left beside the title after a 32dp margin, and it is the full shift
        // at factor 1; for example, a 1080px screen, a 400px title and 32dp as 96px give 292px.
        float dx = (DimensionUtils.screenWidth() - titleView.getWidth() - DimensionUtils.dpToPx(32)) / 2.0f;
        float dy = titleView.getHeight() * 0.12f;

        titleView.setTranslationX(dx * factor);
        titleView.setTranslationY(-dy * factor);
        // Scale falls linearly to 0.67 when collapsed; at factor 0.5 it is 0.835.
        titleView.setScaleX(1 - 0.33f * factor);
        titleView.setScaleY(1 - 0.33f * factor);
    }

    private void onContactClick(BaseQuickAdapter adapter, View view, int pos) {
        // The contact comes from the view's tag, not from pos, and a view without a tag is
        // ignored.
        PhoneContactViewModel item = (PhoneContactViewModel) view.getTag();
        if (item != null) {
            getPresenter().onContactSelected(item);
        }
    }

    @Override
    public void showContacts(List<PhoneContactViewModel> contacts) {
        contactsAdapter.setContacts(contacts);

        // A new contact list clears any typed filter text; the check avoids clearing an input that
        // is already empty.
        if (!TextUtils.isEmpty(phoneInput.getText())) {
            phoneInput.clear();
        }
    }

    @Override
    public void showOwnNumber(String phone, String avatarUrl) {
        ownNumberPhone.setText(phone);

        // TextUtils.isEmpty treats null and empty alike, so both show the placeholder directly
        // without starting a Glide load.
        if (TextUtils.isEmpty(avatarUrl)) {
            ownNumberAvatar.setImageResource(R.drawable.img_placeholder_user_avatar);
        } else {

            MultiTransformation<Bitmap> transformations =
                    new MultiTransformation<>(
                            new com.bumptech.glide.load.resource.bitmap.i(),
                            new com.bumptech.glide.load.resource.bitmap.k()
                    );

            // The placeholder shows while the image loads, and MultiTransformation applies the two
            // bitmap transformations in order.
            ImageRequestOptions options = new ImageRequestOptions().placeholder(R.drawable.img_placeholder_user_avatar)
                    .transform(transformations);

            Glide.with(this).load(avatarUrl).apply(options).into(ownNumberAvatar);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The input is disabled so its text cannot change while the button shows loading.
        byPhoneButton.setLoading(loading);
        phoneInput.setEnabled(!loading);
    }

    public void setOwnNumberVisible(boolean visible) {
        ownNumberContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Returns early when the view is already in the requested state, so repeated calls neither
        // rerun the transition setup nor touch visibility.
        if ((emptyView.getVisibility() == View.VISIBLE) == visible) {
            return;
        }

        // Only showing goes through the transition objects on the empty view's parent before the
        // visibility change; hiding switches visibility directly.
        if (visible) {
            ViewGroup container = (ViewGroup) emptyView.getParent();
            v7 transition = new k7();
            transition.w(contactsList, true);
            x7.b(container, transition);
        }

        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Same early return as setEmptyVisible: nothing happens when visibility already matches.
        if ((progressWheel.getVisibility() == View.VISIBLE) == visible) {
            return;
        }

        progressWheel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWrongNumberVisible(boolean visible) {
        // Keeps the input widget's error state and the separate error text in step.
        if (visible) {
            phoneInput.showError();
        } else {
            phoneInput.hideError();
        }

        wrongNumberError.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInputChanged(InputWidget input) {
        // The own-number header shows only while the input is empty. Filtering is asynchronous,
        // and its completion callback runs onPhoneValidated.
        setOwnNumberVisible(TextUtils.isEmpty(input.getText()));
        contactsAdapter.getFilter().filter(phoneInput.getText(), (count) -> onPhoneValidated(input, count));
    }

    /**
     * Accepts any text; the phone check happens in onPhoneValidated through the presenter.
     */
    @Override
    public boolean validateInput(InputWidget input, String text) {
        return true;
    }

    /**
     * Decides from the adapter's contact count after filtering. A number that matches no contact
     * and that the presenter accepts shows the button. Any match, or a number the presenter
     * rejects, hides the button and clears the wrong-number error. Showing the button leaves the
     * error as it is.
     */
    private void onPhoneValidated(InputWidget input, int count) {
        if (contactsAdapter.getContactCount() == 0 && getPresenter().isValidPhone(input.getText())) {
            byPhoneButton.setVisibility(View.VISIBLE);
        } else {
            byPhoneButton.setVisibility(View.GONE);
            setWrongNumberVisible(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the by-phone case passes the raw input text and leaves validation
        // and handling to the presenter.
        switch (v.getId()) {
            case R.id.btn_choose_person_back:
                onBackPressed();
                break;

            case R.id.btn_choose_person_info:
                Toast.makeText(this, "INFO", Toast.LENGTH_SHORT).show();
                break;

            case R.id.own_number_container:
                getPresenter().onOwnNumberClick();
                break;

            case R.id.btn_choose_person_by_phone:
                getPresenter().onByPhoneClick(phoneInput.getText());
                break;
        }
    }
}
