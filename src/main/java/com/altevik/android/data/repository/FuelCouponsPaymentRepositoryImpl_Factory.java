/*
 * Builds FuelCouponsPaymentRepositoryImpl instances for Dagger from a payment API source, a coupon
 * order mapper, a coupon info mapper and a receipt mapper. Unlike the other repository factories
 * alongside it, it takes no database source and no shared-preferences manager. The repository it
 * builds therefore gets only the API source and three mappers. The providers are resolved only
 * inside get(), and each call produces a new repository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.source.FuelCouponsPaymentApiDataSource;
import com.altevik.android.data.entity.mapper.FuelCouponInfoEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponOrderEntityDataMapper;
import com.altevik.android.data.entity.mapper.receipt.ReceiptBeanMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelCouponsPaymentRepositoryImpl_Factory implements Factory<FuelCouponsPaymentRepositoryImpl> {
  private final Provider<FuelCouponsPaymentApiDataSource> apiDataSourceProvider;

  private final Provider<FuelCouponOrderEntityDataMapper> orderEntityDataMapperProvider;

  private final Provider<FuelCouponInfoEntityDataMapper> fuelCouponInfoEntityDataMapperProvider;

  /**
   * The receipt mapper comes from a separate receipt mapper package and is the only dependency
   * here not named after fuel coupons.
   */
  private final Provider<ReceiptBeanMapper> receiptBeanMapperProvider;

  public FuelCouponsPaymentRepositoryImpl_Factory(
      Provider<FuelCouponsPaymentApiDataSource> apiDataSourceProvider,
      Provider<FuelCouponOrderEntityDataMapper> orderEntityDataMapperProvider,
      Provider<FuelCouponInfoEntityDataMapper> fuelCouponInfoEntityDataMapperProvider,
      Provider<ReceiptBeanMapper> receiptBeanMapperProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.orderEntityDataMapperProvider = orderEntityDataMapperProvider;
    this.fuelCouponInfoEntityDataMapperProvider = fuelCouponInfoEntityDataMapperProvider;
    this.receiptBeanMapperProvider = receiptBeanMapperProvider;
  }

  @Override
  public FuelCouponsPaymentRepositoryImpl get() {
    // Values are drawn in field order and passed by position, so the order mapper comes second and
    // the receipt mapper last in newInstance.
    return newInstance(apiDataSourceProvider.get(), orderEntityDataMapperProvider.get(), fuelCouponInfoEntityDataMapperProvider.get(), receiptBeanMapperProvider.get());
  }

  public static FuelCouponsPaymentRepositoryImpl_Factory create(
      Provider<FuelCouponsPaymentApiDataSource> apiDataSourceProvider,
      Provider<FuelCouponOrderEntityDataMapper> orderEntityDataMapperProvider,
      Provider<FuelCouponInfoEntityDataMapper> fuelCouponInfoEntityDataMapperProvider,
      Provider<ReceiptBeanMapper> receiptBeanMapperProvider) {
    return new FuelCouponsPaymentRepositoryImpl_Factory(apiDataSourceProvider, orderEntityDataMapperProvider, fuelCouponInfoEntityDataMapperProvider, receiptBeanMapperProvider);
  }

  public static FuelCouponsPaymentRepositoryImpl newInstance(
      FuelCouponsPaymentApiDataSource apiDataSource, FuelCouponOrderEntityDataMapper orderEntityDataMapper, FuelCouponInfoEntityDataMapper fuelCouponInfoEntityDataMapper, ReceiptBeanMapper receiptBeanMapper) {
    // Mirrors the FuelCouponsPaymentRepositoryImpl constructor, with the API source as the first
    // argument and the receipt mapper as the last.
    return new FuelCouponsPaymentRepositoryImpl(apiDataSource, orderEntityDataMapper, fuelCouponInfoEntityDataMapper, receiptBeanMapper);
  }
}
