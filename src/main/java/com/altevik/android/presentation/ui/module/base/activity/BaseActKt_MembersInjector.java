/*
 * Sets the view-model factory on a BaseActKt instance for Dagger member injection. It exposes only
 * this static helper, which writes the field directly.
 */
package com.altevik.android.presentation.ui.module.base.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

public abstract class BaseActKt_MembersInjector<Binding extends ViewBinding, ViewModel extends BaseViewModel> implements MembersInjector<BaseActKt<Binding, ViewModel>> {
  public static <Binding extends ViewBinding, ViewModel extends BaseViewModel> void injectViewModelFactory(
      BaseActKt<Binding, ViewModel> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
