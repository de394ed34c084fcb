/*
 * Builds a BatteryBroadcastReceiver from four injected dependencies: a context, a battery status
 * reader, an ISP fetcher and an external policy. The static create method only stores the four
 * providers. Each get call then resolves all four, in field order, and passes them to a brand-new
 * receiver, so this factory never caches or reuses a receiver.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.common.config.ExternalPolicy;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates a BatteryBroadcastReceiver.
 */
public final class BatteryBroadcastReceiverFactory implements Factory {
  /**
   * Providers are held instead of resolved values, so nothing is looked up until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BatteryStatusReader> batteryStatusReaderProvider;

  private final Provider<IspFetcher> ispFetcherProvider;

  private final Provider<ExternalPolicy> policyProvider;

  private BatteryBroadcastReceiverFactory(
      Provider<Context> contextProvider,
      Provider<BatteryStatusReader> batteryStatusReaderProvider,
      Provider<IspFetcher> ispFetcherProvider,
      Provider<ExternalPolicy> policyProvider) {
    this.contextProvider = contextProvider;
    this.batteryStatusReaderProvider = batteryStatusReaderProvider;
    this.ispFetcherProvider = ispFetcherProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * This is the only way to build the factory, because the constructor is private. The providers
   * are stored as given, with no null check.
   */
  public static BatteryBroadcastReceiverFactory create(
      Provider<Context> contextProvider,
      Provider<BatteryStatusReader> batteryStatusReaderProvider,
      Provider<IspFetcher> ispFetcherProvider,
      Provider<ExternalPolicy> policyProvider) {
    return new BatteryBroadcastReceiverFactory(
        contextProvider, batteryStatusReaderProvider, ispFetcherProvider, policyProvider);
  }

  /**
   * Each call resolves the providers again, so a changed binding or a scoped provider decides
   * whether the receiver sees fresh or shared dependencies.
   */
  @Override
  public final Object get() {
    Context context = contextProvider.get();
    BatteryStatusReader batteryStatusReader = batteryStatusReaderProvider.get();
    IspFetcher ispFetcher = ispFetcherProvider.get();
    ExternalPolicy policy = policyProvider.get();

    return new BatteryBroadcastReceiver(
        context, batteryStatusReader, ispFetcher, policy);
  }
}
