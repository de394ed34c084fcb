/*
 * Contract for presenters bound to a BaseView: the view is passed in onAttach and released in
 * onDetach, and the presenter also receives dialog clicks and dismissals through the two inherited
 * listener interfaces.
 */
package com.altevik.android.presentation.ui.module.base.presenter.error;

import android.os.Bundle;

import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.dialog.error.BaseView;

public interface BaseErrorPresenter<View extends BaseView> extends BaseDialogInterface.OnDialogClickListener,
        BaseDialogInterface.OnDialogDismissListener {

    void onAttach(View view);

    void onPostAttach();

    void restoreInstanceState(Bundle restoreState);

    boolean obtainTransaction(Bundle params);

    void onDetach();

}
