/*
 * Static setters that assign the view-model factory and analytics fields of a BaseFragmentKt
 * instance directly, following Dagger's MembersInjector shape. Sitting in the same package lets
 * them write non-private fields.
 */
package com.altevik.android.presentation.ui.module.base.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;

import dagger.MembersInjector;

public abstract class BaseFragmentKt_MembersInjector<Binding extends ViewBinding>
    implements MembersInjector<BaseFragmentKt<Binding>> {

  public static <Binding extends ViewBinding> void injectViewModelFactory(
      BaseFragmentKt<Binding> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <Binding extends ViewBinding> void injectAnalytics(
      BaseFragmentKt<Binding> instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
