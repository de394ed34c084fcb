/*
 * Declares the Dagger Android injector for AddPhoneFragment; its nested Factory creates an
 * injector for each fragment instance passed in.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneFragment;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedCollectPhoneFragment$AddPhoneFragmentSubcomponent extends AndroidInjector<AddPhoneFragment> {
    interface Factory extends AndroidInjector.Factory<AddPhoneFragment> {}
}
