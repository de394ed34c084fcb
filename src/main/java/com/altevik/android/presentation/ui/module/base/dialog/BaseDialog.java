/*
 * Base class for centered dialog fragments that inflate a subclass layout with no title bar, route
 * clicks through onDialogClick, and report clicks and dismissals to a host context that implements
 * the listener interfaces. Listeners are resolved on attach, the layout is inflated in
 * onCreateView, arguments and UI are set up in onViewCreated, and the window size is applied on
 * every onResume. Subclasses choose the width mode through getWidth() and the height mode through
 * isWrapHeight().
 */
package com.altevik.android.presentation.ui.module.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.log.LogUtils;

import java.lang.reflect.Field;

import timber.log.Timber;

public abstract class BaseDialog extends DialogFragment implements BaseDialogInterface, View.OnClickListener {

    protected int requestCode = 0;

    private OnDialogDismissListener onDialogDismissListener;

    private OnDialogClickListener onDialogClickListener;

    protected View contentView;

    private boolean isListenersAttached = false;

    /**
     * Both onAttach overloads call attachListeners; the isListenersAttached flag makes any call
     * after the first a no-op.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachListeners(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachListeners(context);
    }

    public BaseDialog() {
        // set themes of dialog
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    public void attachListeners(Context context) {
        if (isListenersAttached) {
            return;
        }
        if (context instanceof OnDialogClickListener) {
            onDialogClickListener = (OnDialogClickListener) context;
        }
        if (context instanceof OnDialogDismissListener) {
            onDialogDismissListener = (OnDialogDismissListener) context;
        }
        isListenersAttached = true;
    }

    public abstract boolean onDialogClick(View button);

    public abstract int getDialogLayout();

    public abstract void setUI(Bundle savedInstanceState);

    /**
     * Method that allow you provide advance parsing arguments
     *
     * @param arguments - arguments that was putted on that fragment builder
     */
    public void initArguments(Bundle arguments) {
        LogUtils.logBundle(arguments, this.getClass().getSimpleName());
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
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view;
        // Unlike the bottom-sheet base, the arguments cannot veto the dialog: setUI always runs
        // afterwards.
        initArguments(getArguments());
        setUI(savedInstanceState);
    }

    /**
     * A subclass returns true from onDialogClick to close the dialog after handling the click.
     */
    public final void onClick(final View button) {
        if (onDialogClick(button)) {
            dismiss();
        }
    }

    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * Sets DialogFragment's private dismissed and shown flags the way a normal show() would, then
     * adds the fragment with a state-loss-tolerant commit. If a field lookup fails, the error is
     * only logged and the dialog is not added.
     */
    public void showAllowingStateLoss(FragmentManager manager) {
        try {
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

    public int getRequestCode() {
        return requestCode;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getDialogLayout(), container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // Uses the window animations from the BaseDialog style; a dim amount of 1.0 fully
            // darkens what lies behind the dialog.
            dialog.getWindow().getAttributes().windowAnimations = R.style.BaseDialog;
            dialog.getWindow().setDimAmount(1.0f);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Size is reapplied on every resume, so rotation or a return from the background picks up
        // the current display metrics.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // When isWrapHeight() is false, the height is 90% of the screen height, for example
            // (int)(2000 * 0.9f) = 1800px.
            int height = isWrapHeight() ? LayoutParams.WRAP_CONTENT : (int) (getResources().getDisplayMetrics().heightPixels * 0.9f);
            int width = LayoutParams.WRAP_CONTENT;
            // Width codes follow getWidth(): with a 1080px display, code 1 gives (int)(1080 *
            // 0.9f) = 972px. Any code other than 1 or 2 keeps WRAP_CONTENT.
            switch (getWidth()) {
                case 0:
                    width = LayoutParams.WRAP_CONTENT;
                    break;
                case 1:
                    width = (int) (DeviceUtil.getDisplayWidth() * 0.9f);
                    break;
                case 2:
                    width = (int) (DeviceUtil.getDisplayPortraitWidth() * 0.9f);
                    break;
            }
            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
        }
    }

    public boolean isWrapHeight() {
        return true;
    }

    /**
     * @return 0 - width will be wrapped<br>
     * 1 - 90% of device width<br>
     * 2 - 90% of device portrait width<br>
     */
    public int getWidth() {
        return 0;
    }
}
