/*
 * Sets the analytics and view model factory fields of a BaseActivity for Dagger member injection.
 * Each static method writes one field directly on the given instance, and both must run before the
 * activity reads those fields.
 */
package com.altevik.android.okko_driver.ui.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;

import dagger.MembersInjector;

public abstract class BaseActivity_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseActivity<Binding>> {

  public static <Binding extends ViewBinding> void injectAnalytics(BaseActivity<Binding> instance,
      OkkoDriverAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static <Binding extends ViewBinding> void injectViewModelFactory(
      BaseActivity<Binding> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
