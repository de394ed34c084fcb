/*
 * Base bottom sheet dialog that drives an injected presenter through the fragment lifecycle and
 * reports dismissals to the host. onAttach injects the presenter and takes the context as click or
 * dismiss listener. onViewCreated attaches the presenter, keeps the root view, checks the
 * arguments, builds the UI, restores state and calls onPostAttach, and onDestroyView detaches the
 * presenter. When the dialog appears, the sheet's peek height follows the measured content unless
 * a subclass opts out, and subclasses may then adjust the behavior further. Presenter calls are
 * guarded because injection may leave the presenter null.
 */
package com.altevik.android.okko_driver.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.altevik.android.okko_driver.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

import dagger.android.support.AndroidSupportInjection;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;


/**
 * Базовый диалог с возможностью обработки ошибок
 */

public abstract class BaseErrorBottomSheetDialog<Presenter extends BaseErrorPresenter> extends BottomSheetDialogFragment
        implements BaseViewDialog, BaseDialogInterface, View.OnClickListener {
    protected int requestCode = 0;

    /**
     * Returning true skips the content-based peek height set in onBottomSheetShown. The default,
     * false, makes the peek height follow the measured content.
     */
    public boolean enablePeekHeight() {
        return false;
    }

    /**
     * Delegates to the presenter's obtainTransaction with the fragment arguments. With no
     * presenter it returns true, so the dialog still shows. A false result makes onViewCreated
     * dismiss the dialog before setUI runs.
     */
    public boolean initArguments(Bundle savedInstanceState) {
        if (presenter != null) {
            return presenter.obtainTransaction(savedInstanceState);
        }
        return true;
    }

    /**
     * Set once the listeners have been taken from a context. A later onAttach therefore keeps the
     * first listeners and does not check the new context.
     */
    private boolean isListenersAttached;

    private OnDialogClickListener onDialogClickListener;
    private OnDialogDismissListener onDialogDismissListener;

    @Inject
    Presenter presenter;

    protected ViewGroup contentView;

    public Presenter getPresenter() {
        return presenter;
    }

    private void attachListeners(Context context) {
        if (isListenersAttached) {
            return;
        }
        if (context instanceof OnDialogClickListener)
            onDialogClickListener = (OnDialogClickListener) context;
        if (context instanceof OnDialogDismissListener)
            onDialogDismissListener = (OnDialogDismissListener) context;
        isListenersAttached = true;
    }

    /**
     * Hook called after the peek height request is queued, so subclasses can adjust the behavior.
     * It is empty by default.
     */
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior behavior) {

    }

    public static void setupBottomSheetOnShow(BaseErrorBottomSheetDialog fragment, Dialog dialog, DialogInterface dialogInterface) {
        fragment.onBottomSheetShown(dialog, dialogInterface);
    }

    public static void applyPeekHeight(BottomSheetBehavior behavior, int peekHeight, int maxHeight) {
        setBehaviorPeekHeight(behavior, peekHeight, maxHeight);
    }

    private static void setBehaviorPeekHeight(BottomSheetBehavior behavior, int peekHeight, int maxHeight) {
        behavior.setPeekHeight(peekHeight);
    }

    /**
     * Looks up the Material bottom sheet container by its standard id. If the view or its behavior
     * is missing, nothing is configured.
     */
    private void onBottomSheetShown(Dialog dialog, DialogInterface dialogInterface) {
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            if (behavior != null) {
                if (!enablePeekHeight()) {
                    // once the content is measured, its height becomes the peek height
                    ViewSizeUtil.requestViewSize(contentView, (size, otherSize) -> applyPeekHeight(behavior, size, otherSize));
                }
                configureBottomSheetBehavior(behavior);
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onAttach(@NotNull final Context context) {
        // An IllegalArgumentException from injection is swallowed and the presenter stays null,
        // which is why later presenter calls check for null.
        try {
            AndroidSupportInjection.inject(this);
        } catch (IllegalArgumentException e) {
            //ignore
        }
        super.onAttach(context);
        attachListeners(context);
    }

    @Override
    public final void onClick(View view) {
        // The subclass decides the outcome: true closes the dialog and false keeps it open.
        if (onDialogClick(view)) {
            dismiss();
        }
    }

    public abstract boolean onDialogClick(View view);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The show listener runs once the dialog is displayed, which is when the bottom sheet view
        // exists for onBottomSheetShown to find.
        dialog.setOnShowListener(d -> setupBottomSheetOnShow(this, dialog, d));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getDialogLayout(), container, false);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null)
            presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogDismissListener != null) onDialogDismissListener.onDialogDismiss(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) presenter.onAttach(this);
        // Stored before initArguments and setUI so that findViewById and the peek height
        // measurement can use the root view.
        contentView = (ViewGroup) view;
        if (!initArguments(getArguments())) {
            dismiss();
            return;
        }
        setUI(savedInstanceState);
        if (presenter != null) {
            // State is restored only when the fragment is recreated. It runs after setUI, so the
            // views built there exist before the presenter restores its state.
            if (savedInstanceState != null) {
                presenter.restoreInstanceState(savedInstanceState);
            }
            presenter.onPostAttach();
        }
    }

    @LayoutRes
    public abstract int getDialogLayout();

    public abstract void setUI(Bundle savedInstanceState);

    @Override
    public void dismiss() {
        // All dismissals take the state-loss-tolerant path, so dismissing after the host has saved
        // its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void showAllowingStateLoss(final FragmentManager manager) {
        // Sets DialogFragment's private dismissed and shown-by-me flags by reflection, as show()
        // does. It then adds the fragment, tagged with its simple class name, and commits allowing
        // state loss. If either field is missing, the error is only logged and the dialog is never
        // added.
        try {
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            manager.beginTransaction()
                    .add(this, this.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.e(e);
        }
    }

    /**
     * Returns null until onViewCreated has stored contentView. After that it searches only inside
     * the dialog's own layout.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        if (contentView != null)
            return contentView.findViewById(id);
        return null;
    }
}
