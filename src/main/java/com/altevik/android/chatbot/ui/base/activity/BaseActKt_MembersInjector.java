/*
 * Holds the static helper Dagger uses to inject a ViewModelProvider.Factory into a BaseActKt
 * activity by writing straight to its viewModelFactory field.
 */
package com.altevik.android.chatbot.ui.base.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.common.ui.viewmodel.BaseViewModel;

import dagger.MembersInjector;

public abstract class BaseActKt_MembersInjector<Binding extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseActKt<Binding, VM>> {
  public static <Binding extends ViewBinding, VM extends BaseViewModel> void injectViewModelFactory(
      BaseActKt<Binding, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must stay non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
