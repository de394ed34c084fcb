/*
 * Declares the lifecycle contract a screen presenter follows. It is attached to and detached from
 * a view, mirrors activity callbacks for results, permissions and saved state, and reports cached
 * network state. Through the two dialog listener interfaces it extends, it also receives dialog
 * clicks and dismissals.
 */
package com.altevik.android.presentation.ui.module.base.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface BasePresenter<View extends BaseView>
        extends BaseDialogInterface.OnDialogClickListener, BaseDialogInterface.OnDialogDismissListener {

    View getView();

    boolean isNetworkAvailable();

    boolean isViewAttached();

    boolean obtainTransaction(Bundle args);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAttach(View view);

    void onDetach();

    void onPostAttach();

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                    @NonNull int[] grantResults);

    void restoreInstanceState(Bundle savedInstanceState);

    void saveInstanceState(Bundle outState);
}
