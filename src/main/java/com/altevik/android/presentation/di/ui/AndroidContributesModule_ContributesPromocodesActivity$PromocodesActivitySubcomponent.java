/*
 * Dagger Android subcomponent that injects members into PromocodesActivity, with a nested Factory
 * building the injector per activity.
 */
package com.altevik.android.presentation.di.ui;

import com.altevik.android.presentation.ui.module.profile.promocodes.PromocodesActivity;

import dagger.android.AndroidInjector;

public interface AndroidContributesModule_ContributesPromocodesActivity$PromocodesActivitySubcomponent extends AndroidInjector<PromocodesActivity> {
  interface Factory extends AndroidInjector.Factory<PromocodesActivity> {}
}
