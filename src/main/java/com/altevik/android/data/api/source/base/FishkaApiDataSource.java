/*
 * Adds a field-injected Context to the base API source; the field stays null until member
 * injection runs.
 */
package com.altevik.android.data.api.source.base;

import android.content.Context;

import javax.inject.Inject;

public abstract class FishkaApiDataSource<FishkaService> extends BaseApiDataSource<FishkaService> {

    @Inject
    Context context;

    public FishkaApiDataSource(FishkaService service) {
        super(service);
    }
}
