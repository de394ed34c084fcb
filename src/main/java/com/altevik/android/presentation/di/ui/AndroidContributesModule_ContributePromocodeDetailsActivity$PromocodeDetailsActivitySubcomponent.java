/*
 * Dagger Android subcomponent that injects members into PromocodeDetailsActivity; the nested
 * Factory creates the injector for each activity instance.
 */
package com.altevik.android.presentation.di.ui;

import com.altevik.android.presentation.ui.module.profile.promocode_details.PromocodeDetailsActivity;

import dagger.android.AndroidInjector;

public interface AndroidContributesModule_ContributePromocodeDetailsActivity$PromocodeDetailsActivitySubcomponent extends AndroidInjector<PromocodeDetailsActivity> {
  interface Factory extends AndroidInjector.Factory<PromocodeDetailsActivity> {}
}
