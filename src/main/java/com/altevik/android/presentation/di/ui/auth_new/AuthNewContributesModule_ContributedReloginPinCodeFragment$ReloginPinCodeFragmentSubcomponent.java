/*
 * Declares the Dagger Android injector for ReloginPinCodeFragment; the nested Factory creates an
 * injector for each fragment instance and fills its members.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeFragment;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedReloginPinCodeFragment$ReloginPinCodeFragmentSubcomponent extends AndroidInjector<ReloginPinCodeFragment> {
    interface Factory extends AndroidInjector.Factory<ReloginPinCodeFragment> {}
}
