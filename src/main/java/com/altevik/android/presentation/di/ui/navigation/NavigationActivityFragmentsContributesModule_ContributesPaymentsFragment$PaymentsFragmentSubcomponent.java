/*
 * Dagger Android subcomponent that injects a PaymentsFragment. Its nested Factory creates the
 * injector for the fragment instance it receives.
 */
package com.altevik.android.presentation.di.ui.navigation;

import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;

import dagger.android.AndroidInjector;

public  interface NavigationActivityFragmentsContributesModule_ContributesPaymentsFragment$PaymentsFragmentSubcomponent
    extends AndroidInjector<PaymentsFragment> {
  public abstract  interface Factory extends AndroidInjector.Factory<PaymentsFragment> {
  }
}
