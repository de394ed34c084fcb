/*
 * Declares the Dagger Android injector for LetsMeetFragment; the nested Factory produces an
 * injector that fills one fragment's injected members.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetFragment;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedLetsMeetFragment$LetsMeetFragmentSubcomponent extends AndroidInjector<LetsMeetFragment> {
    interface Factory extends AndroidInjector.Factory<LetsMeetFragment> {}
}
