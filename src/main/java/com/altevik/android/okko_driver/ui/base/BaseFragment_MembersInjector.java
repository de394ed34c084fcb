/*
 * Sets the analytics and view model factory fields of a BaseFragment for Dagger member injection.
 * Each static method writes one field directly on the given instance, and both must run before the
 * fragment reads those fields.
 */
package com.altevik.android.okko_driver.ui.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;

import dagger.MembersInjector;

public abstract class BaseFragment_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseFragment<Binding>> {

  public static <Binding extends ViewBinding> void injectAnalytics(BaseFragment<Binding> instance,
      OkkoDriverAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static <Binding extends ViewBinding> void injectViewModelFactory(
      BaseFragment<Binding> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
