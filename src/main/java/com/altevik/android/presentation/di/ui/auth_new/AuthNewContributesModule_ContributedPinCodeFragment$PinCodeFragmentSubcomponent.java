/*
 * Declares the Dagger Android injector for PinCodeFragment; its nested Factory builds an injector
 * bound to one fragment instance.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeFragment;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedPinCodeFragment$PinCodeFragmentSubcomponent extends AndroidInjector<PinCodeFragment> {
    interface Factory extends AndroidInjector.Factory<PinCodeFragment> {}
}
