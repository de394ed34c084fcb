package com.altevik.android.presentation.ui.module.base.activity;

/**
 * BaseActivity holds one listener, and setting another replaces it.
 */
public interface OnBackPressedListener {
  /**
   * @return true если необходимо заблокировать вызов super.onBackPressed() (обрабатываем кнопку назад самостоятельно)
   */
  boolean onBackPressed();
}
