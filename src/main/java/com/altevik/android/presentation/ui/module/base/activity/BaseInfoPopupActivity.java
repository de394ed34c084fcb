/*
 * Adds an info-message popup to BaseActivity. On each resume and each swipe-to-refresh, it asks
 * the presenter for info messages unless a fragment tagged InfoMessageDialog is already present.
 * showInfoMessage then shows the result as a sticky dialog.
 */
package com.altevik.android.presentation.ui.module.base.activity;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;

public abstract class BaseInfoPopupActivity<Presenter extends BaseInfoPopupPresenter> extends BaseActivity<Presenter>
  implements BaseInfoPopupView, SwipeRefreshLayout.OnRefreshListener {

  private boolean isDialogPresent(@NonNull String tag) {
    return getViewFragmentManager().findFragmentByTag(tag) != null;
  }

  @Override
  public void onRefresh() {
    checkAndShowInfoDialog();
  }

  @Override
  public void onResume() {
    super.onResume();

    checkAndShowInfoDialog();
  }

  public void checkAndShowInfoDialog() {
    if (!isDialogPresent("InfoMessageDialog")) {
      // Assumes a presenter was injected, since getPresenter() is dereferenced without a null
      // check.
      getPresenter().getInfoMessages();
    }
  }

  @Override
  public void showInfoMessage(InfoMessageModel infoMessageModel) {
    // Sticky display bypasses showDialog, so the popup is not stored in the dialog field, leaves
    // the current listeners in place, and is not dismissed when another dialog is shown.
    showStickyDialog(InfoMessageDialog.newInstance(infoMessageModel));
  }
}
