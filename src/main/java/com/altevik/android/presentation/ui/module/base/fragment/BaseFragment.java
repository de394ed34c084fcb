/*
 * A base fragment that binds a Dagger-injected presenter to the view lifecycle. onAttach injects
 * and registers a back-press listener. onViewCreated attaches the presenter and checks the
 * arguments, then builds the UI in a fixed order, restores state, sets up the toolbar and runs
 * post-attach hooks. onDestroyView detaches the presenter. Activity results and permission results
 * go to added child fragments, then to the presenter. Dialogs, error screens, network state and
 * keyboard actions go to the host activity.
 */
package com.altevik.android.presentation.ui.module.base.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.altevik.android.R;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper;
import com.altevik.android.presentation.toolbox.util.log.LogUtils;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.activity.OnBackPressedListener;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFragment<
        Presenter extends BasePresenter,
        Activity extends BaseActivity>
    extends DaggerFragment
    implements
        SoftKeyboardStateHelper.OnKeyboardHeightChangedListener,
        BaseDialogInterface.OnDialogDismissListener,
        BaseDialogInterface.OnDialogClickListener,
        BaseView<Activity> {

  @Inject Presenter presenter;
  protected View toolbar;
  /**
   * A single pending action; assigning again replaces the previous one before it runs.
   */
  public OnPostAttachAction onPostAttachAction;
  private Activity activity;
  private ViewGroup rootView;
  /**
   * Set at the end of the first onViewCreated and never cleared, so later doOnPostAttach calls run
   * immediately.
   */
  private boolean isPostAttached;

  public abstract int getContentView();
  public abstract void initUI();

  /**
   * Override to set your own UI
   *
   * @param savedInstances not null if the fragment has previously saved instance state
   */
  public abstract void configureUI(@Nullable Bundle savedInstances);

  public void configureToolbar(@NonNull View toolbar) {
  }

  /**
   * Runs the action now if the view setup has finished, otherwise defers it to the end of
   * onViewCreated.
   */
  public void doOnPostAttach(@NonNull OnPostAttachAction onPostAttachAction) {
    if (isPostAttached) {
      onPostAttachAction.doOnPostAttach(this);
    } else {
      this.onPostAttachAction = onPostAttachAction;
    }
  }

  @SuppressWarnings("unchecked")
  public Presenter getPresenter() {
    return presenter;
  }

  public Activity getParentActivityInstance() {
    // Cached lazily from getActivity(); onDetach clears it so a later attach resolves it again.
    if (this.activity == null) {
      this.activity = (Activity) getActivity();
    }
    return this.activity;
  }

  @Override
  public Activity getActivityContext() {
    return getParentActivityInstance();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Re-applies toolbar configuration when a hidden fragment becomes visible again.
    if (!hidden && toolbar != null) {
      configureToolbar(toolbar);
    }
  }

  @SuppressWarnings("unchecked")
  public <V extends View> V findViewById(@IdRes int viewId) {
    // Valid only after onViewCreated has set rootView.
    return rootView.findViewById(viewId);
  }

  @Override
  public void onKeyboardHeightChanged(int height, int orientation) {
  }

  @Override
  public FragmentManager getViewFragmentManager() {
    return getChildFragmentManager();
  }

  @Override
  public boolean isDead() {
    // The fragment counts as dead when there is no host activity, it is not added, or its
    // presenter reports the view as detached.
    return getParentActivityInstance() == null || !isAdded() || !getPresenter().isViewAttached();
  }

  @Override
  public void showDialog(@NonNull BaseDialogInterface dialogFragment) {
    getParentActivityInstance().showDialog(dialogFragment, this, this);
  }


  @Override
  public void onNetworkStateChanged(@NonNull Boolean isAvailable) {
    getActivityContext().onNetworkStateChanged(isAvailable);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume pushes the presenter's current network availability to the host activity.
    onNetworkStateChanged(getPresenter().isNetworkAvailable());
  }

  @Override
  public void showServerErrorDialog(ApiException serverError) {
    getActivityContext().showServerErrorDialog(serverError);
  }

  @Override
  public void showUnidentifiedServerErrorDialog(String message) {
    // Wraps the bare message in an ApiException with empty strings, 0 and false for the other
    // fields, then uses the normal server-error path.
    showServerErrorDialog(new ApiException(message, "", 0, "", false, ""));
  }

  @Override
  public void showLostConnectionDialog() {
    getActivityContext().showLostConnectionDialog();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstances) {
    super.onViewCreated(view, savedInstances);
    LogUtils.logBundle(getArguments(), getClass().getSimpleName());
    if (presenter != null) {
      // The presenter is attached before obtainTransaction so it can read arguments with the view
      // available; rejected arguments throw IllegalArgumentException.
      presenter.onAttach(this);
      if (!presenter.obtainTransaction(getArguments())) {
        throw new IllegalArgumentException("Wrong or missed arguments for " + this.getClass().getSimpleName());
      }
    }
    // rootView must be set before initUI so findViewById works inside it.
    rootView = (ViewGroup) view;
    initUI();
    // Presenter state is restored after initUI and before configureUI, so configureUI sees the
    // restored values.
    if (presenter != null && savedInstances != null) {
      presenter.restoreInstanceState(savedInstances);
    }
    configureUI(savedInstances);
    View toolbarView = findViewById(R.id.toolbar);
    // If the layout has no R.id.toolbar view, any toolbar a subclass assigned in initUI or
    // configureUI is kept.
    if (toolbarView != null) {
      toolbar = toolbarView;
    }
    if (toolbar != null) {
      configureToolbar(toolbar);
    }
    if (presenter != null) {
      presenter.onPostAttach();
    }
    // The deferred action runs once, after presenter.onPostAttach, and is then cleared.
    if (onPostAttachAction != null) {
      onPostAttachAction.doOnPostAttach(this);
      onPostAttachAction = null;
    }
    isPostAttached = true;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    if (presenter != null) {
      // Presenter state is written before the framework saves its own state.
      presenter.saveInstanceState(outState);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onDetach() {
    activity = null;
    super.onDetach();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (isAdded()) {
      // Results go to every added child first, then to this presenter.
      for (Fragment child : getChildFragmentManager().getFragments()) {
        if (child != null && child.isAdded()) {
          child.onActivityResult(requestCode, resultCode, data);
        }
      }
    }
    if (presenter != null) {
      presenter.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onAttach(Context context) {
    long startTime = System.currentTimeMillis();
    AndroidSupportInjection.inject(this);
    // Injection time is measured in milliseconds and logged at debug level.
    long totalTime = System.currentTimeMillis() - startTime;
    Timber.d("Inject time for " + this.getClass().getSimpleName() + " was " + totalTime + " millis");
    super.onAttach(context);
    if (context instanceof BaseActivity) {
      activity = (Activity) context;
      // The back-press listener is registered only when the host is a BaseActivity and this
      // fragment implements OnBackPressedListener.
      if (this instanceof OnBackPressedListener) {
        activity.setOnBackPressedListener((OnBackPressedListener) this);
      }
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           Bundle savedInstances) {
    return inflater.inflate(getContentView(), container, false);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty grantResults array, no presenter, or a fragment that is not added makes the whole
    // result be ignored, children included.
    if (isAdded() && presenter != null && grantResults.length != 0) {
      for (Fragment child : getChildFragmentManager().getFragments()) {
        if (child != null && child.isAdded()) {
          child.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
      }
      presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode) {
    // Final, so every launch goes through startViewForResult's parent routing.
    startViewForResult(intent, requestCode);
  }

  @Override
  @TargetApi(Build.VERSION_CODES.M)
  public void requestPermissionsSafely(int requestCode, String... permissions) {
    requestPermissions(permissions, requestCode);
  }

  @Override
  public final void startViewForResult(Intent intent, int requestCode) {
    Fragment parentFragment = getParentFragment();
    // A nested fragment launches through its added parent. The result then arrives in the parent's
    // onActivityResult, which passes it down to its children.
    if (parentFragment != null && parentFragment.isAdded()) {
      parentFragment.startActivityForResult(intent, requestCode);
      return;
    }
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  @TargetApi(Build.VERSION_CODES.M)
  public boolean hasPermission(String[] permissions) {
    // Uses the activity set in onAttach, which onDetach clears.
    return activity.hasPermission(permissions);
  }

  @Override
  public void onDestroyView() {
    if (presenter != null) {
      // The presenter is detached before the view is torn down.
      presenter.onDetach();
    }
    super.onDestroyView();
  }

  @Override
  public void onDialogDismiss(BaseDialogInterface baseDialogFragment) {
    // Dismissals are dropped once the fragment is dead; clicks below only need a presenter.
    if (presenter != null && !isDead()) {
      presenter.onDialogDismiss(baseDialogFragment);
    }
  }

  @Override
  public void onDialogClick(BaseDialogInterface baseDialogFragment, View clickedView, int actionTag) {
    if (presenter != null) {
      presenter.onDialogClick(baseDialogFragment, clickedView, actionTag);
    }
  }

  @Override
  public void hideKeyboard() {
    if (activity != null) {
      activity.hideKeyboard();
    }
  }

  @Override
  public ViewGroup getRootView() {
    return rootView;
  }

  public interface OnPostAttachAction {
    void doOnPostAttach(@NonNull BaseFragment<?, ?> fragment);
  }
}
