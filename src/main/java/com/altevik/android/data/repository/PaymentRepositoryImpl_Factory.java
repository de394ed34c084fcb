/*
 * Builds PaymentRepositoryImpl objects for Dagger from thirteen injected providers, one per
 * constructor argument. The constructor, or the static create method, stores the providers. Each
 * call to get() asks every provider for a value and hands them to newInstance, which passes them
 * to the repository constructor in the same order. The factory keeps no state besides the
 * providers, so every get() builds a new repository, though a provider may hand back an instance
 * it shares.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.api.source.PaymentApiDataSource;
import com.altevik.android.data.db.source.FillingPaymentDataDbDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.mapper.FuelCouponFiscalEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponOrderEntityDataMapper;
import com.altevik.android.data.entity.mapper.payee.FillingPaymentDataMapper;
import com.altevik.android.data.entity.mapper.payee.OpInvoiceMapper;
import com.altevik.android.data.entity.mapper.payee.OpPayMapper;
import com.altevik.android.data.entity.mapper.payee.OpProductsMapper;
import com.altevik.android.data.entity.mapper.payee.TransactionFiscalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Quiets the raw-type and unchecked-cast warnings that Dagger's generic Factory and Provider types
 * can raise here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  // Providers are kept rather than their values, so nothing is created until get() runs, and each
  // get() can receive fresh dependencies.
  private final Provider<UserDbDataSource> userDbDataSourceProvider;

  private final Provider<PaymentApiDataSource> paymentApiDataSourceProvider;

  private final Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider;

  private final Provider<FillingPaymentDataDbDataSource> fillingPaymentDataDbDataSourceProvider;

  private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  // The mapper providers feed the repository the converters between its data and domain types;
  // their order among the fields matches the constructor parameters.
  private final Provider<OpProductsMapper> productsMapperProvider;

  private final Provider<FillingPaymentDataMapper> fillingPaymentDataMapperProvider;

  private final Provider<OpInvoiceMapper> invoiceMapperProvider;

  private final Provider<OpPayMapper> opPayMapperProvider;

  private final Provider<FuelCouponOrderEntityDataMapper> fuelCouponOrderEntityDataMapperProvider;

  private final Provider<FuelCouponFiscalEntityDataMapper> fuelCouponFiscalEntityDataMapperProvider;

  private final Provider<TransactionFiscalMapper> transactionFiscalMapperProvider;

  // Only stores the providers; no provider is called here, so building the factory triggers no
  // dependency creation.
  public PaymentRepositoryImpl_Factory(
      Provider<UserDbDataSource> userDbDataSourceProvider,
      Provider<PaymentApiDataSource> paymentApiDataSourceProvider,
      Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider,
      Provider<FillingPaymentDataDbDataSource> fillingPaymentDataDbDataSourceProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OpProductsMapper> productsMapperProvider,
      Provider<FillingPaymentDataMapper> fillingPaymentDataMapperProvider,
      Provider<OpInvoiceMapper> invoiceMapperProvider, Provider<OpPayMapper> opPayMapperProvider,
      Provider<FuelCouponOrderEntityDataMapper> fuelCouponOrderEntityDataMapperProvider,
      Provider<FuelCouponFiscalEntityDataMapper> fuelCouponFiscalEntityDataMapperProvider,
      Provider<TransactionFiscalMapper> transactionFiscalMapperProvider) {
    this.userDbDataSourceProvider = userDbDataSourceProvider;
    this.paymentApiDataSourceProvider = paymentApiDataSourceProvider;
    this.fishkaCardDbDataSourceProvider = fishkaCardDbDataSourceProvider;
    this.fillingPaymentDataDbDataSourceProvider = fillingPaymentDataDbDataSourceProvider;
    this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.productsMapperProvider = productsMapperProvider;
    this.fillingPaymentDataMapperProvider = fillingPaymentDataMapperProvider;
    this.invoiceMapperProvider = invoiceMapperProvider;
    this.opPayMapperProvider = opPayMapperProvider;
    this.fuelCouponOrderEntityDataMapperProvider = fuelCouponOrderEntityDataMapperProvider;
    this.fuelCouponFiscalEntityDataMapperProvider = fuelCouponFiscalEntityDataMapperProvider;
    this.transactionFiscalMapperProvider = transactionFiscalMapperProvider;
  }

  // Each call builds a new PaymentRepositoryImpl; any reuse of instances depends on the providers,
  // not on this factory.
  @Override
  public PaymentRepositoryImpl get() {
    // The provider values are read left to right and passed by position, so their order must match
    // newInstance exactly; swapping two with the same type would compile but wire the wrong
    // dependency.
    return newInstance(userDbDataSourceProvider.get(), paymentApiDataSourceProvider.get(), fishkaCardDbDataSourceProvider.get(), fillingPaymentDataDbDataSourceProvider.get(), sharedPrefsPaymentsProvider.get(), sharedPrefsDataManagerProvider.get(), productsMapperProvider.get(), fillingPaymentDataMapperProvider.get(), invoiceMapperProvider.get(), opPayMapperProvider.get(), fuelCouponOrderEntityDataMapperProvider.get(), fuelCouponFiscalEntityDataMapperProvider.get(), transactionFiscalMapperProvider.get());
  }

  // Static entry point that does the same as the constructor; it takes the providers in the same
  // thirteen-argument order.
  public static PaymentRepositoryImpl_Factory create(
      Provider<UserDbDataSource> userDbDataSourceProvider,
      Provider<PaymentApiDataSource> paymentApiDataSourceProvider,
      Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider,
      Provider<FillingPaymentDataDbDataSource> fillingPaymentDataDbDataSourceProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OpProductsMapper> productsMapperProvider,
      Provider<FillingPaymentDataMapper> fillingPaymentDataMapperProvider,
      Provider<OpInvoiceMapper> invoiceMapperProvider, Provider<OpPayMapper> opPayMapperProvider,
      Provider<FuelCouponOrderEntityDataMapper> fuelCouponOrderEntityDataMapperProvider,
      Provider<FuelCouponFiscalEntityDataMapper> fuelCouponFiscalEntityDataMapperProvider,
      Provider<TransactionFiscalMapper> transactionFiscalMapperProvider) {
    // Forwards the providers unchanged, so each must be passed in the position of the matching
    // constructor parameter.
    return new PaymentRepositoryImpl_Factory(userDbDataSourceProvider, paymentApiDataSourceProvider, fishkaCardDbDataSourceProvider, fillingPaymentDataDbDataSourceProvider, sharedPrefsPaymentsProvider, sharedPrefsDataManagerProvider, productsMapperProvider, fillingPaymentDataMapperProvider, invoiceMapperProvider, opPayMapperProvider, fuelCouponOrderEntityDataMapperProvider, fuelCouponFiscalEntityDataMapperProvider, transactionFiscalMapperProvider);
  }

  // Lets callers build the repository straight from ready values without providers, for example
  // where the dependencies already exist.
  public static PaymentRepositoryImpl newInstance(UserDbDataSource userDbDataSource,
      PaymentApiDataSource paymentApiDataSource, FishkaCardDbDataSource fishkaCardDbDataSource,
      FillingPaymentDataDbDataSource fillingPaymentDataDbDataSource,
      SharedPrefsPayments sharedPrefsPayments, SharedPrefsDataManager sharedPrefsDataManager,
      OpProductsMapper productsMapper, FillingPaymentDataMapper fillingPaymentDataMapper,
      OpInvoiceMapper invoiceMapper, OpPayMapper opPayMapper,
      FuelCouponOrderEntityDataMapper fuelCouponOrderEntityDataMapper,
      FuelCouponFiscalEntityDataMapper fuelCouponFiscalEntityDataMapper,
      TransactionFiscalMapper transactionFiscalMapper) {
    // The argument order here fixes the contract with the PaymentRepositoryImpl constructor;
    // changing that constructor means changing this call, get() and create together.
    return new PaymentRepositoryImpl(userDbDataSource, paymentApiDataSource, fishkaCardDbDataSource, fillingPaymentDataDbDataSource, sharedPrefsPayments, sharedPrefsDataManager, productsMapper, fillingPaymentDataMapper, invoiceMapper, opPayMapper, fuelCouponOrderEntityDataMapper, fuelCouponFiscalEntityDataMapper, transactionFiscalMapper);
  }
}
