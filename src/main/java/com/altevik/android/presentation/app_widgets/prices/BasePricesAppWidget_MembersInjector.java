/*
 * Writes the WidgetsInteractor into the field of a BasePricesAppWidget that is passed in,
 * completing that widget's field injection.
 */
package com.altevik.android.presentation.app_widgets.prices;

import com.altevik.android.domain.interactor.WidgetsInteractor;

import dagger.MembersInjector;

public abstract class BasePricesAppWidget_MembersInjector implements MembersInjector<BasePricesAppWidget> {
  public static void injectWidgetsInteractor(BasePricesAppWidget instance,
      WidgetsInteractor widgetsInteractor) {
    instance.widgetsInteractor = widgetsInteractor;
  }
}
