/*
 * Declares the application-level injector for FishkaApp. It is built through Factory from the app
 * and three network module instances. It then injects the app and four widget types, and exposes
 * two objects that callers can fetch directly without an injection target.
 */
package com.altevik.android.presentation.di.base;

import com.altevik.android.common.analytics.ServerErrorAnalytics;
import com.altevik.android.data.api.DriverNetworkModule;
import com.altevik.android.data.api.NetworkModule;
import com.altevik.android.data.api.NewNetworkModule;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.app_widgets.BarcodeFishkaAppWidget;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetLarge;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetMedium;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetSmall;
import com.altevik.android.presentation.service.sync.DaggerAwareWorkerFactory;

import dagger.android.AndroidInjector;

import org.jetbrains.annotations.NotNull;

public interface AppComponent extends AndroidInjector<FishkaApp> {

    /**
     * All four arguments must be supplied to build the component. Because the network modules are
     * passed as ready instances, the caller decides how each one is configured.
     */
    interface Factory {
        AppComponent create(
                FishkaApp app,
                NetworkModule networkModule,
                NewNetworkModule newNetworkModule,
                DriverNetworkModule driverNetworkModule);
    }

    /**
     * The AndroidInjector supertype only covers FishkaApp, so every widget type needs its own
     * inject overload. Each call fills that widget's injectable fields.
     */
    void inject(@NotNull BarcodeFishkaAppWidget instance);

    void inject(@NotNull PricesAppWidgetLarge instance);

    void inject(@NotNull PricesAppWidgetMedium instance);

    void inject(@NotNull PricesAppWidgetSmall instance);

    /**
     * Direct accessors that return the bound objects from the component.
     */
    ServerErrorAnalytics serverErrorAnalytics();

    DaggerAwareWorkerFactory daggerAwareWorkerFactory();
}
