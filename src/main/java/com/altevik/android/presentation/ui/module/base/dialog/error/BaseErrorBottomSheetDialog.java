/*
 * A bottom-sheet dialog base: subclasses supply the layout, argument checks, UI setup and click
 * handling. Dagger injection and listener lookup run in onAttach. The layout is inflated in
 * onCreateView, and onViewCreated validates the arguments before setUI runs. When the sheet is
 * shown, its BottomSheetBehavior is tuned. Clicks and dismissals go to listeners found on the host
 * context, and every dismissal allows state loss.
 */
package com.altevik.android.presentation.ui.module.base.dialog.error;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.log.LogUtils;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;

import dagger.android.support.AndroidSupportInjection;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class BaseErrorBottomSheetDialog<Presenter> extends BottomSheetDialogFragment
    implements BaseDialogInterface, View.OnClickListener {

  /**
   * The inflated root. It is set in onViewCreated and stays null before that, so findViewById
   * returns null and the peek-height lookup has no view until then.
   */
  protected ViewGroup contentView;
  /**
   * Stays 0 unless a subclass assigns it; getRequestCode returns it.
   */
  protected int requestCode = 0;

  /**
   * Only filled when an injector exists for the concrete class; otherwise onAttach swallows the
   * failure and this stays null.
   */
  @Inject
  Presenter presenter;
  private OnDialogClickListener onDialogClickListener;
  private OnDialogDismissListener onDialogDismissListener;
  /**
   * Set after the first lookup, so a later onAttach on the same instance keeps the listeners found
   * the first time.
   */
  private boolean isListenersAttached;

  public BaseErrorBottomSheetDialog() {
    super();
  }

  public Presenter getPresenter() {
    return presenter;
  }

  /**
   * Picks up the host context as click and/or dismiss listener only if it implements the matching
   * interface; otherwise that listener stays null and notifications are skipped.
   */
  private void attachListeners(Context context) {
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

  private static void applyPeekHeight(@NonNull BottomSheetBehavior behavior, int height, int width) {
    behavior.setPeekHeight(height);
  }

  /**
   * Override to provide custom layout id
   *
   * @return layout id
   */
  public abstract int getDialogLayout();

  /**
   * Override to set your own UI
   *
   * @param savedInstances not null if the dialog has previously saved instance state
   */
  public abstract void setUI(@Nullable Bundle savedInstances);

  /**
   * Override to handle clicks in the dialog layout
   *
   * @return true to dismiss the dialog
   */
  public abstract boolean onDialogClick(View view);

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The show listener is set here because the bottom-sheet container view only exists once the
    // dialog is shown.
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(d -> handleDialogShow(dialog, d));
    return dialog;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstances) {
    return inflater.inflate(getDialogLayout(), container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstances) {
    super.onViewCreated(view, savedInstances);
    contentView = (ViewGroup) view;
    // Argument validation runs before setUI, so setUI can rely on initArguments having returned
    // true.
    boolean initSuccess = initArguments(getArguments());
    if (!initSuccess) {
      // Goes through the overridden dismiss, so an early dismissal while state is saved is logged
      // instead of thrown.
      dismiss();
      return;
    }
    setUI(savedInstances);
  }

  public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior behavior) {

  }

  public boolean enablePeekHeight() {
    return false;
  }

  private void handleDialogShow(Dialog dialog, DialogInterface d) {
    // Looks up the Material bottom-sheet container; if it is missing, neither the peek height nor
    // configureBottomSheetBehavior is applied.
    View view = dialog.findViewById(R.id.design_bottom_sheet);
    if (view == null) {
      return;
    }
    BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
    if (behavior == null) {
      return;
    }
    // With the default enablePeekHeight of false, the peek height is set to the height
    // ViewSizeUtil reports for contentView.
    if (!enablePeekHeight()) {
      ViewSizeUtil.requestViewSize(contentView, (height, width) -> applyPeekHeight(behavior, height, width));
    }
    // Subclass hook, called on every show after the peek-height request is issued.
    configureBottomSheetBehavior(behavior);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Override this to init any arguments that need to exist
   *
   * @return should return false if arguments are missing or not valid
   */
  public boolean initArguments(@Nullable Bundle arguments) {
    // Logs the arguments under the concrete class name; the default accepts any bundle, including
    // null.
    LogUtils.logBundle(arguments, getClass().getSimpleName());
    return true;
  }

  @Override
  public void onAttach(@NotNull Context context) {
    try {
      // Injection happens before super.onAttach; a dialog with no registered injector continues
      // with a null presenter.
      AndroidSupportInjection.inject(this);
    } catch (IllegalArgumentException ex) {
      // no injector available for this dialog
    }
    super.onAttach(context);
    attachListeners(context);
  }

  @Override
  public int getRequestCode() {
    return requestCode;
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(int viewId) {
    // Unchecked cast: a wrong target type fails with ClassCastException at the caller's
    // assignment.
    return contentView != null ? (T) contentView.findViewById(viewId) : null;
  }

  @Override
  public final void onClick(View view) {
    // The external listener is told first, with the view id as action tag, and only then the
    // subclass decides whether to close.
    if (onDialogClickListener != null) {
      onDialogClickListener.onDialogClick(this, view, view.getId());
    }
    if (onDialogClick(view)) {
      dismiss();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (onDialogDismissListener != null) {
      // Runs after the framework dismissal, so the listener sees the dialog already closing.
      onDialogDismissListener.onDialogDismiss(BaseErrorBottomSheetDialog.this);
    }
  }

  /**
   * Shows the dialog, committing the transaction with state loss allowed
   *
   * @param manager FragmentManager to show dialog
   */
  @Override
  public void showAllowingStateLoss(FragmentManager manager) {
    try {
      // Reflection sets the private flags DialogFragment keeps for a shown dialog before adding it
      // manually with commitAllowingStateLoss. If a field cannot be found or set, the error is
      // logged and nothing is added.
      Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
      mDismissed.setAccessible(true);
      mDismissed.set(this, false);
      Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
      mShownByMe.setAccessible(true);
      mShownByMe.set(this, true);
      FragmentTransaction ft = manager.beginTransaction();
      // The tag is the concrete class's simple name, which lets callers find the dialog with
      // findFragmentByTag.
      ft.add(this, getClass().getSimpleName());
      ft.commitAllowingStateLoss();
    } catch (NoSuchFieldException | IllegalAccessException e) {
      Timber.e(e);
    }
  }

  @Override
  public boolean dismissOnSaveState() {
    return true;
  }

  @Override
  public void dismiss() {
    try {
      // Any IllegalStateException from the dismissal is logged, not rethrown.
      dismissAllowingStateLoss();
    } catch (IllegalStateException e) {
      Timber.e(e);
    }
  }
}
