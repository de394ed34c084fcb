/*
 * Supplies GoodsCouponsRepositoryImpl objects to Dagger from seven providers: a goods shop API
 * source, a coupon database source, shared preferences, and mappers for coupons, coupon info,
 * receipts and shop responses. The constructor stores the providers. get() reads each one once per
 * call and passes the values through newInstance into the repository constructor. create() is a
 * static wrapper around the factory constructor, and newInstance() accepts ready dependencies
 * without providers.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.GoodsShopApiDataSource;
import com.altevik.android.data.db.source.GoodsCouponDbDataSource;
import com.altevik.android.data.entity.mapper.GoodsCouponEntityDataMapper;
import com.altevik.android.data.entity.mapper.GoodsCouponInfoEntityDataMapper;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopResponseMapper;
import com.altevik.android.data.entity.mapper.receipt.ReceiptBeanMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsCouponsRepositoryImpl_Factory implements Factory<GoodsCouponsRepositoryImpl> {
  private final Provider<GoodsShopApiDataSource> apiDataSourceProvider;

  private final Provider<GoodsCouponDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<GoodsCouponEntityDataMapper> mapperProvider;

  private final Provider<GoodsCouponInfoEntityDataMapper> goodsCouponInfoEntityDataMapperProvider;

  private final Provider<ReceiptBeanMapper> receiptBeanMapperProvider;

  /**
   * Last of the seven providers; it is also the last argument everywhere the providers or their
   * values are passed on.
   */
  private final Provider<GoodsShopResponseMapper> goodsShopResponseMapperProvider;

  public GoodsCouponsRepositoryImpl_Factory(
      Provider<GoodsShopApiDataSource> apiDataSourceProvider,
      Provider<GoodsCouponDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<GoodsCouponEntityDataMapper> mapperProvider,
      Provider<GoodsCouponInfoEntityDataMapper> goodsCouponInfoEntityDataMapperProvider,
      Provider<ReceiptBeanMapper> receiptBeanMapperProvider,
      Provider<GoodsShopResponseMapper> goodsShopResponseMapperProvider) {
    // The constructor only stores the providers; nothing is requested from them until get() runs.
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.mapperProvider = mapperProvider;
    this.goodsCouponInfoEntityDataMapperProvider = goodsCouponInfoEntityDataMapperProvider;
    this.receiptBeanMapperProvider = receiptBeanMapperProvider;
    this.goodsShopResponseMapperProvider = goodsShopResponseMapperProvider;
  }

  @Override
  public GoodsCouponsRepositoryImpl get() {
    // All seven providers are read on every call, in constructor order: API source, database
    // source, preferences, coupon mapper, coupon info mapper, receipt mapper, shop response
    // mapper. A new repository results each time. Whether the dependencies are shared depends on
    // the provider bindings.
    return newInstance(apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsDataManagerProvider.get(), mapperProvider.get(), goodsCouponInfoEntityDataMapperProvider.get(), receiptBeanMapperProvider.get(), goodsShopResponseMapperProvider.get());
  }

  public static GoodsCouponsRepositoryImpl_Factory create(
      Provider<GoodsShopApiDataSource> apiDataSourceProvider,
      Provider<GoodsCouponDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<GoodsCouponEntityDataMapper> mapperProvider,
      Provider<GoodsCouponInfoEntityDataMapper> goodsCouponInfoEntityDataMapperProvider,
      Provider<ReceiptBeanMapper> receiptBeanMapperProvider,
      Provider<GoodsShopResponseMapper> goodsShopResponseMapperProvider) {
    return new GoodsCouponsRepositoryImpl_Factory(apiDataSourceProvider, dbDataSourceProvider, sharedPrefsDataManagerProvider, mapperProvider, goodsCouponInfoEntityDataMapperProvider, receiptBeanMapperProvider, goodsShopResponseMapperProvider);
  }

  /**
   * Arguments are forwarded unchanged and in the same order to the repository constructor. No
   * checks are made, so a null passed here reaches the repository as is.
   */
  public static GoodsCouponsRepositoryImpl newInstance(GoodsShopApiDataSource apiDataSource,
      GoodsCouponDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsDataManager,
      GoodsCouponEntityDataMapper mapper,
      GoodsCouponInfoEntityDataMapper goodsCouponInfoEntityDataMapper,
      ReceiptBeanMapper receiptBeanMapper, GoodsShopResponseMapper goodsShopResponseMapper) {
    return new GoodsCouponsRepositoryImpl(apiDataSource, dbDataSource, sharedPrefsDataManager, mapper, goodsCouponInfoEntityDataMapper, receiptBeanMapper, goodsShopResponseMapper);
  }
}
