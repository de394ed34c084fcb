/*
 * Base class for bottom-sheet dialog fragments that inflate a subclass layout, optionally drive an
 * injected presenter, and report clicks and dismissals to a host activity that implements the
 * listener interfaces. The lifecycle runs in this order: onAttach injects the presenter and
 * resolves the listeners, onCreateView inflates getDialogLayout(), and onViewCreated attaches the
 * presenter, checks the arguments and builds the UI. When the sheet is first shown, configureSheet
 * adjusts the BottomSheetBehavior. Most view-level requests, such as error dialogs and permission
 * checks, are forwarded to the host activity. Every presenter call is null-guarded because
 * injection may be skipped.
 */
package com.altevik.android.presentation.ui.module.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.altevik.android.R;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.log.LogUtils;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import dagger.android.support.AndroidSupportInjection;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;


/**
 * A Dialog based on BottomSheetBehavior.
 */
public abstract class BaseBottomSheetDialog<Presenter extends BasePresenter, Activity extends BaseActivity>
        extends BottomSheetDialogFragment
        implements BaseView<Activity>, BaseDialogInterface, View.OnClickListener {

    /**
     * Filled by Dagger in onAttach, or left null when this fragment has no injector; all uses
     * check for null.
     */
    @Inject
    Presenter presenter;

    /**
     * Makes attachListeners run its lookup once per instance, so repeated attaches keep the
     * listeners found the first time.
     */
    private boolean isListenersAttached = false;

    /**
     * Root of the inflated layout, set in onViewCreated; it stays null before then, so
     * findViewById returns null until the view exists.
     */
    protected ViewGroup contentView;

    private OnDialogDismissListener onDialogDismissListener;

    private OnDialogClickListener onDialogClickListener;

    protected int requestCode = 0;

    /**
     * A listener is set only when the host context implements that interface; otherwise clicks and
     * dismissals are not reported anywhere.
     */
    private void attachListeners(Context activity) {
        if (isListenersAttached) {
            return;
        }

        if (activity instanceof OnDialogClickListener) {
            onDialogClickListener = (OnDialogClickListener) activity;
        }

        if (activity instanceof OnDialogDismissListener) {
            onDialogDismissListener = (OnDialogDismissListener) activity;
        }
        isListenersAttached = true;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection throws IllegalArgumentException when no injector is bound for this class; the
        // dialog then runs without a presenter.
        try {
            AndroidSupportInjection.inject(this);
        } catch (IllegalArgumentException ignored) {
        }
        super.onAttach(context);
        attachListeners(context);
    }

    public abstract boolean onDialogClick(View button);

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public abstract int getDialogLayout();

    public abstract void setUI(Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before initArguments so that obtainTransaction can run against
        // an attached presenter.
        if (presenter != null) {
            presenter.onAttach(this);
        }

        contentView = (ViewGroup) view;

        // When the arguments are rejected, setUI never runs and the sheet dismisses itself at
        // once.
        if (initArguments(getArguments())) {
            setUI(savedInstanceState);

            if (presenter != null) {
                // Saved state is restored before onPostAttach, so the presenter sees restored data
                // when its post-attach work starts.
                if (savedInstanceState != null) {
                    presenter.restoreInstanceState(savedInstanceState);
                }
                presenter.onPostAttach();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public Activity getActivityContext() {
        // Unchecked cast: the host activity is assumed to be of the generic Activity type, and
        // this returns null once the fragment is detached.
        return (Activity) getActivity();
    }

    @Override
    public ViewGroup getRootView() {
        return contentView;
    }

    /**
     * Method that allow you provide advance parsing arguments<br>
     * if method return false, dialog will be closed when appeared
     *
     * @param arguments - arguments that was putted on that fragment builder
     */
    public boolean initArguments(Bundle arguments) {
        // Without a presenter, every argument bundle is accepted, including a null one.
        LogUtils.logBundle(arguments, this.getClass().getSimpleName());
        if (presenter != null) {
            return presenter.obtainTransaction(arguments);
        }
        return true;
    }

    /**
     * If you want process click in dialog<br>
     * Call this when you have call setUI method in your dialog
     *
     * @param id - id of button that will send back in click listener
     */
    public final void callOnClickListener(View view, int id) {
        if (onDialogClickListener != null) {
            onDialogClickListener.onDialogClick(this, view, id);
        }
    }

    public <T extends View> T findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @Override
    public final void onClick(final View button) {
        // A subclass returns true from onDialogClick to close the sheet after handling the click.
        if (onDialogClick(button)) {
            dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array is not forwarded to the presenter.
        if (this.presenter != null && grantResults.length != 0) {
            this.presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss path, including the one in onClick, allows state loss, so a dismiss after
        // onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void showAllowingStateLoss(FragmentManager manager) {
        try {
            // Sets DialogFragment's private dismissed and shown flags the way a normal show()
            // would, then adds the fragment with a state-loss-tolerant commit. If either field
            // lookup fails, the error is logged and the fragment is never added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);

            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);

            manager.beginTransaction().add(this, this.getClass().getSimpleName()).commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.e(e);
        }
    }

    @Override
    public boolean dismissOnSaveState() {
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDialogDismiss(this);
        }
    }

    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so it stops using the view while
        // the view still exists.
        if (presenter != null) {
            presenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void showLostConnectionDialog() {
        getActivityContext().showLostConnectionDialog();
    }

    @Override
    public void showServerErrorDialog(ApiException e) {
        getActivityContext().showServerErrorDialog(e);
    }

    @Override
    public void showUnidentifiedServerErrorDialog(String message) {
        getActivityContext().showUnidentifiedServerErrorDialog(message);
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public boolean hasPermission(String... permissions) {
        return getActivityContext().hasPermission(permissions);
    }

    @Override
    public void requestPermissionsSafely(int requestCode, String... permissions) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void showDialog(@NonNull BaseDialogInterface dialog) {
        getActivityContext().showDialog(dialog);
    }

    @Override
    public void startViewForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * The sheet counts as dead once it is detached from its host activity.
     */
    @Override
    public boolean isDead() {
        // A null activity or a fragment that is not added both count as dead.
        return getActivityContext() == null || !isAdded();
    }

    @Override
    public void onNetworkStateChanged(@NonNull Boolean isNetworkExist) {
        /* empty */
    }

    /**
     * <p>
     * Method for extends dialog, for reset focus via the request view
     * </p>
     */
    public void resetFocus() {
        View view = findViewById(R.id.request);

        if (view != null) {
            // Posting the request defers focus until after the current layout pass.
            view.post(view::requestFocus);
        }
    }

    /**
     * Hide keyboard if need
     */
    @Override
    public void hideKeyboard() {
        // The focused view comes from the dialog window, not the activity; when nothing has focus,
        // nothing is hidden and focus is not moved.
        final View view = getDialog().getCurrentFocus();
        if (view == null) {
            return;
        }
        view.clearFocus();
        final InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // After the keyboard is hidden, focus is parked on the R.id.request view, if the layout
        // has one.
        resetFocus();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getDialogLayout(), container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Sheet configuration waits until the dialog is shown, because the design_bottom_sheet
        // container only exists at that point.
        dialog.setOnShowListener(showListener -> onDialogShown(this, dialog, showListener));

        return dialog;
    }

    /**
     * Returning false, the default, makes the peek height follow the measured content height;
     * returning true keeps the behavior's own peek height.
     */
    public boolean enablePeekHeight() {
        return false;
    }

    private static void onDialogShown(BaseBottomSheetDialog that, final Dialog dialog, DialogInterface showListener) {
        that.configureSheet(dialog, showListener);
    }

    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior sheetBehavior) {
        /* empty*/
    }

    private static void setPeekHeight(BottomSheetBehavior bottomSheetBehavior, final int height, final int width) {
        bottomSheetBehavior.setPeekHeight(height);
    }

    private void configureSheet(final Dialog dialog, DialogInterface dialogInterface) {
        final View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            if (sheetBehavior != null) {
                // For example, content measured at 600px tall gets a 600px peek height, so the
                // sheet opens showing all of it.
                if (!enablePeekHeight()) {
                    // peek height follows the measured content height
                    ViewSizeUtil.requestViewSize(contentView,
                            (height, width) -> setPeekHeight(sheetBehavior, height, width));
                }

                // Runs after the peak-height request is made, so subclass settings on the behavior
                // are applied after the default setup.
                configureBottomSheetBehavior(sheetBehavior);
            }
        }
    }
}
