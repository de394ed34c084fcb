/*
 * A fragment base that requests info messages from its presenter on every resume and
 * swipe-refresh, unless an info dialog already exists. showInfoMessage shows each message as an
 * InfoMessageDialog in the child fragment manager.
 */
package com.altevik.android.presentation.ui.module.base.fragment;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;

public abstract class BaseInfoPopupFragment<Presenter extends BaseInfoPopupPresenter, Activity extends BaseActivity>
        extends BaseFragment<Presenter, Activity>
        implements BaseInfoPopupView<Activity>, SwipeRefreshLayout.OnRefreshListener {

  @Override
  public void onResume() {
    super.onResume();
    // Runs after super.onResume, so the network state has already been pushed to the activity.
    checkAndShowInfoDialog();
  }

  public void checkAndShowInfoDialog() {
    // Looks for a fragment tagged "InfoMessageDialog" in the child fragment manager; while one
    // exists, no new messages are requested.
    if (!isDialogPresent("InfoMessageDialog")
    ) {
      getPresenter().getInfoMessages();
    }
  }

  private boolean isDialogPresent(@NonNull String tag) {
    return getViewFragmentManager().findFragmentByTag(tag) != null;
  }

  @Override
  public void showInfoMessage(InfoMessageModel model) {
    // The dialog goes into the child fragment manager, the same manager isDialogPresent searches.
    InfoMessageDialog.newInstance(model).showAllowingStateLoss(getViewFragmentManager());
  }

  @Override
  public void onRefresh() {
    checkAndShowInfoDialog();
  }
}
