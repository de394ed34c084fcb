/*
 * Static helper that sets the Context field of a FishkaApiDataSource; call it after construction
 * and before that field is read.
 */
package com.altevik.android.data.api.source.base;

import android.content.Context;

import dagger.MembersInjector;

public abstract class FishkaApiDataSource_MembersInjector<FishkaService> implements MembersInjector<FishkaApiDataSource<FishkaService>> {
  public static <FishkaService> void injectContext(FishkaApiDataSource<FishkaService> instance, Context context) {
    instance.context = context;
  }
}
