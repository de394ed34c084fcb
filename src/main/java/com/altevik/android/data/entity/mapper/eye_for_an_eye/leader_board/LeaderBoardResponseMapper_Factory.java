/*
 * Hands Dagger LeaderBoardResponseMapper instances built with no arguments, through one factory
 * shared across all callers.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.leader_board;

import dagger.internal.Factory;

public final class LeaderBoardResponseMapper_Factory implements Factory<LeaderBoardResponseMapper> {
  @Override
  public LeaderBoardResponseMapper get() {
    // Each call returns a new mapper, so callers never share one through this method.
    return newInstance();
  }

  public static LeaderBoardResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaderBoardResponseMapper newInstance() {
    return new LeaderBoardResponseMapper();
  }

  public static final class InstanceHolder {
    private static final LeaderBoardResponseMapper_Factory INSTANCE = new LeaderBoardResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
