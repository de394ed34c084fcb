/*
 * Assigns a FishkaCardInteractor to the field of a BarcodeFishkaAppWidget that is passed in, so
 * the widget receives this dependency by field injection instead of through its constructor.
 */
package com.altevik.android.presentation.app_widgets;

import com.altevik.android.domain.interactor.FishkaCardInteractor;

import dagger.MembersInjector;

public abstract class BarcodeFishkaAppWidget_MembersInjector implements MembersInjector<BarcodeFishkaAppWidget> {
  public static void injectFishkaCardInteractor(BarcodeFishkaAppWidget instance,
      FishkaCardInteractor fishkaCardInteractor) {
    instance.fishkaCardInteractor = fishkaCardInteractor;
  }
}
