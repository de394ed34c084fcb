/*
 * Declares the Dagger Android injector for AuthNewActivity; its nested Factory builds an injector
 * bound to one activity instance.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedAuthNewActivity$AuthNewActivitySubcomponent extends AndroidInjector<AuthNewActivity> {
    interface Factory extends AndroidInjector.Factory<AuthNewActivity> {}
}
