/*
 * Declares the Dagger Android injector for YourFishkaFoundFragment; the nested Factory creates an
 * injector that fills one fragment instance's injected members.
 */
package com.altevik.android.presentation.di.ui.auth_new;

import com.altevik.android.presentation.ui.module.new_auth.fragments.found.YourFishkaFoundFragment;

import dagger.android.AndroidInjector;

public interface AuthNewContributesModule_ContributedYouFishkaFoundFragment$YourFishkaFoundFragmentSubcomponent extends AndroidInjector<YourFishkaFoundFragment> {
    interface Factory extends AndroidInjector.Factory<YourFishkaFoundFragment> {}
}
