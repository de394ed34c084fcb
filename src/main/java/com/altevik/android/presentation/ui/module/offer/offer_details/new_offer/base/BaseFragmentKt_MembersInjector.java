/*
 * Sets viewModelFactory on a BaseFragmentKt by writing the field directly, so that field must stay
 * visible from this package.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.base;

import androidx.viewbinding.ViewBinding;

import com.altevik.android.chatbot.di.ViewModelFactory;

import dagger.MembersInjector;

public abstract class BaseFragmentKt_MembersInjector<Binding extends ViewBinding> implements MembersInjector<BaseFragmentKt<Binding>> {
  public static <Binding extends ViewBinding> void injectViewModelFactory(
      BaseFragmentKt<Binding> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
