/*
 * Declares the Dagger Android injector for LoginPhoneFragment; its nested Factory takes the
 * fragment instance and returns an injector for it.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneFragment;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedPhoneNumberFragment$LoginPhoneFragmentSubcomponent extends AndroidInjector<LoginPhoneFragment> {
    interface Factory extends AndroidInjector.Factory<LoginPhoneFragment> {}
}
