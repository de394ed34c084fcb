/*
 * Adapts a two-argument RxJava callback to MapPresenter.onFilterResult, passing along the
 * presenter, target location and animation flag captured at construction.
 */
package com.altevik.android.presentation.ui.module.navigation.map;

import com.huawei.hms.maps.model.LatLng;

import io.reactivex.functions.BiConsumer;

public final class MapUpdateConsumer implements BiConsumer {
    public final MapPresenter presenter;
    public final boolean animate;
    public final LatLng location;

    public MapUpdateConsumer(LatLng location, MapPresenter presenter, boolean animate) {
        this.presenter = presenter;
        this.animate = animate;
        this.location = location;
    }

    @Override
    public final void accept(Object updateModel, Object throwable) {
        // A null argument passes both casts, but a non-null value of another type throws
        // ClassCastException before onFilterResult runs.
        MapPresenter.onFilterResult(presenter, animate, location, (MapPresenter.UpdateModel) updateModel, (Throwable) throwable);
    }
}
