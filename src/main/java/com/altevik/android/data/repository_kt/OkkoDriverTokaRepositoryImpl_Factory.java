/*
 * Builds OkkoDriverTokaRepositoryImpl instances for Dagger from eleven Provider objects: two
 * remote sources, a database source, a shared-preferences manager, a TrustedDeviceUtil and six
 * response mappers. The constructor, or the equivalent static create, stores the providers. get()
 * then asks each provider for one value and passes the values in a fixed order to newInstance,
 * which calls the repository constructor. Nothing is cached here, so each get() returns a new
 * repository.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource;
import com.altevik.android.data.api.sorce_kt.OkkoDriverTokaRemoteSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.PaymentPayResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaConnectResultResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaFiscalResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaInvoiceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaStationResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider<OkkoDriverTokaRepositoryImpl>, so other factories can
 * take it as one of their providers.
 */
public final class OkkoDriverTokaRepositoryImpl_Factory implements Factory<OkkoDriverTokaRepositoryImpl> {
  /**
   * The payment and Toka remote sources have separate types and separate providers. The payment
   * source is the first constructor argument and the Toka source is the second.
   */
  private final Provider<OkkoDriverPaymentRemoteSource> paymentRemoteSourceProvider;

  private final Provider<OkkoDriverTokaRemoteSource> tokaRemoteSourceProvider;

  /**
   * The database source and the preferences manager have the same types as in the
   * OkkoDriverRepositoryImpl factory. Whether both repositories get the same object depends on the
   * providers given to each factory.
   */
  private final Provider<OkkoDriverDbSource> dataBaseSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  /**
   * The device utility is the only dependency here that is neither a source, a preference store
   * nor a mapper.
   */
  private final Provider<TrustedDeviceUtil> deviceUtilProvider;

  private final Provider<PaymentPayResponseMapper> paymentPayResponseMapperProvider;

  private final Provider<TokaFiscalResponseMapper> tokaFiscalResponseMapperProvider;

  private final Provider<TokaConnectResultResponseMapper> tokaConnectResultResponseMapperProvider;

  private final Provider<TokaStationResponseMapper> tokaStationResponseMapperProvider;

  /**
   * TokaInvoiceResponseMapper here and InvoiceResponseMapper in the next field are different
   * types, so the compiler checks their order in get() and newInstance.
   */
  private final Provider<TokaInvoiceResponseMapper> tokaInvoiceResponseMapperProvider;

  private final Provider<InvoiceResponseMapper> invoiceResponseMapperProvider;

  public OkkoDriverTokaRepositoryImpl_Factory(
      Provider<OkkoDriverPaymentRemoteSource> paymentRemoteSourceProvider,
      Provider<OkkoDriverTokaRemoteSource> tokaRemoteSourceProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<TrustedDeviceUtil> deviceUtilProvider,
      Provider<PaymentPayResponseMapper> paymentPayResponseMapperProvider,
      Provider<TokaFiscalResponseMapper> tokaFiscalResponseMapperProvider,
      Provider<TokaConnectResultResponseMapper> tokaConnectResultResponseMapperProvider,
      Provider<TokaStationResponseMapper> tokaStationResponseMapperProvider,
      Provider<TokaInvoiceResponseMapper> tokaInvoiceResponseMapperProvider,
      Provider<InvoiceResponseMapper> invoiceResponseMapperProvider) {
    // Stores the providers without calling any of them, so no dependency is created until get()
    // runs.
    this.paymentRemoteSourceProvider = paymentRemoteSourceProvider;
    this.tokaRemoteSourceProvider = tokaRemoteSourceProvider;
    this.dataBaseSourceProvider = dataBaseSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.paymentPayResponseMapperProvider = paymentPayResponseMapperProvider;
    this.tokaFiscalResponseMapperProvider = tokaFiscalResponseMapperProvider;
    this.tokaConnectResultResponseMapperProvider = tokaConnectResultResponseMapperProvider;
    this.tokaStationResponseMapperProvider = tokaStationResponseMapperProvider;
    this.tokaInvoiceResponseMapperProvider = tokaInvoiceResponseMapperProvider;
    this.invoiceResponseMapperProvider = invoiceResponseMapperProvider;
  }

  /**
   * Java evaluates the eleven provider calls left to right, so the payment remote source is
   * obtained first and the invoice mapper last. An exception from one call stops the rest, and no
   * repository is built.
   */
  @Override
  public OkkoDriverTokaRepositoryImpl get() {
    return newInstance(paymentRemoteSourceProvider.get(), tokaRemoteSourceProvider.get(), dataBaseSourceProvider.get(), sharedPrefsManagerProvider.get(), deviceUtilProvider.get(), paymentPayResponseMapperProvider.get(), tokaFiscalResponseMapperProvider.get(), tokaConnectResultResponseMapperProvider.get(), tokaStationResponseMapperProvider.get(), tokaInvoiceResponseMapperProvider.get(), invoiceResponseMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given providers, in the same order the constructor takes
   * them.
   */
  public static OkkoDriverTokaRepositoryImpl_Factory create(
      Provider<OkkoDriverPaymentRemoteSource> paymentRemoteSourceProvider,
      Provider<OkkoDriverTokaRemoteSource> tokaRemoteSourceProvider,
      Provider<OkkoDriverDbSource> dataBaseSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<TrustedDeviceUtil> deviceUtilProvider,
      Provider<PaymentPayResponseMapper> paymentPayResponseMapperProvider,
      Provider<TokaFiscalResponseMapper> tokaFiscalResponseMapperProvider,
      Provider<TokaConnectResultResponseMapper> tokaConnectResultResponseMapperProvider,
      Provider<TokaStationResponseMapper> tokaStationResponseMapperProvider,
      Provider<TokaInvoiceResponseMapper> tokaInvoiceResponseMapperProvider,
      Provider<InvoiceResponseMapper> invoiceResponseMapperProvider) {
    return new OkkoDriverTokaRepositoryImpl_Factory(paymentRemoteSourceProvider, tokaRemoteSourceProvider, dataBaseSourceProvider, sharedPrefsManagerProvider, deviceUtilProvider, paymentPayResponseMapperProvider, tokaFiscalResponseMapperProvider, tokaConnectResultResponseMapperProvider, tokaStationResponseMapperProvider, tokaInvoiceResponseMapperProvider, invoiceResponseMapperProvider);
  }

  /**
   * Passes the arguments straight to the OkkoDriverTokaRepositoryImpl constructor in the order
   * received and uses no provider, so it works with dependencies made by hand. Adding or
   * reordering a repository constructor parameter requires matching changes here, in get(), in
   * create, in the fields and in this factory's constructor.
   */
  public static OkkoDriverTokaRepositoryImpl newInstance(
      OkkoDriverPaymentRemoteSource paymentRemoteSource,
      OkkoDriverTokaRemoteSource tokaRemoteSource, OkkoDriverDbSource dataBaseSource,
      SharedPrefsDataManager sharedPrefsManager, TrustedDeviceUtil deviceUtil,
      PaymentPayResponseMapper paymentPayResponseMapper,
      TokaFiscalResponseMapper tokaFiscalResponseMapper,
      TokaConnectResultResponseMapper tokaConnectResultResponseMapper,
      TokaStationResponseMapper tokaStationResponseMapper,
      TokaInvoiceResponseMapper tokaInvoiceResponseMapper,
      InvoiceResponseMapper invoiceResponseMapper) {
    return new OkkoDriverTokaRepositoryImpl(paymentRemoteSource, tokaRemoteSource, dataBaseSource, sharedPrefsManager, deviceUtil, paymentPayResponseMapper, tokaFiscalResponseMapper, tokaConnectResultResponseMapper, tokaStationResponseMapper, tokaInvoiceResponseMapper, invoiceResponseMapper);
  }
}
