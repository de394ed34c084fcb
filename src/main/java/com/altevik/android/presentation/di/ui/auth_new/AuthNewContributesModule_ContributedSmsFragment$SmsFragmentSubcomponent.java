/*
 * Declares the Dagger Android injector for SmsFragment; its nested Factory returns an injector for
 * the given fragment instance.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsFragment;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedSmsFragment$SmsFragmentSubcomponent extends AndroidInjector<SmsFragment> {
    interface Factory extends AndroidInjector.Factory<SmsFragment> {}
}
