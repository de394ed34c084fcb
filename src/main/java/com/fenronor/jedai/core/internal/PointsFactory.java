/*
 * A stateless factory exposed as one shared instance through its nested Holder class; every get
 * returns a new PlaceV2.
 */
package com.fenronor.jedai.core.internal;

import Places_v2.PlaceV2;

import dagger.internal.Factory;

public final class PointsFactory implements Factory {
    public static PointsFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new PlaceV2();
    }

    public static final class Holder {
        static final PointsFactory INSTANCE = new PointsFactory();
    }
}
