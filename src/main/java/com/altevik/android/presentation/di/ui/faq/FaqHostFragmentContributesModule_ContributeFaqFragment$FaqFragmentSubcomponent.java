/*
 * Declares the Dagger Android injector for FaqFragment; its nested Factory creates an injector for
 * each fragment instance passed in.
 */
package com.altevik.android.presentation.di.ui.faq;

import com.altevik.android.presentation.ui.module.faq.FaqFragment;

import dagger.android.AndroidInjector;

public interface FaqHostFragmentContributesModule_ContributeFaqFragment$FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    interface Factory extends AndroidInjector.Factory<FaqFragment> {}
}
