/*
 * Builds PreviewOffersPresenter objects for Dagger from twenty providers. Sixteen providers supply
 * the presenter's constructor arguments, and four fill base presenter fields through
 * BasePresenterImpl_MembersInjector. The graph creates the factory once through create or the
 * constructor, then calls get whenever a presenter is needed. Each get resolves every provider
 * again, builds a new presenter and only then writes the base fields into it. After construction
 * the factory holds only final provider references, so its state never changes.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.preview;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.view_model.mapper.PersonalFuelLimitModelMapper;
import com.altevik.android.presentation.view_model.mapper.PresentsViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for this presenter: get is the only method that yields a fully
 * injected presenter, while create and newInstance are static helpers for building the factory and
 * the bare presenter.
 */
public final class PreviewOffersPresenter_Factory implements Factory<PreviewOffersPresenter> {
  /**
   * The sixteen providers from here through goodsAnalyticsProvider line up one to one, in
   * declaration order, with the parameters of newInstance and of the presenter's constructor.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Feeds the promoCodesInteractor parameter of newInstance even though the field is spelled
   * differently; the wiring is purely positional, so renaming either side changes nothing.
   */
  private final Provider<PromoCodesInteractor> promocodeInteractorProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private final Provider<FuelInteractor> fuelInteractorProvider;

  private final Provider<GoodsInteractor> goodsInteractorProvider;

  private final Provider<PresentsViewModelMapper> presentsViewModelMapperProvider;

  private final Provider<OfferViewModelMapper> offerViewModelMapperProvider;

  private final Provider<FuelDiscountViewModelMapper> fuelDiscountViewModelMapperProvider;

  private final Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider;

  /**
   * Supplies the FishkaCardInteractor that newInstance receives as fishkaCardInteractor; as with
   * the other providers, position in the argument list decides where it goes, not the field name.
   */
  private final Provider<FishkaCardInteractor> cardInteractorProvider;

  private final Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider;

  private final Provider<PersonalFuelLimitModelMapper> personalFuelLimitModelMapperProvider;

  private final Provider<CharityInteractor> charityInteractorProvider;

  private final Provider<SectionsInteractor> sectionsInteractorProvider;

  private final Provider<PartnersInteractor> partnersInteractorProvider;

  /**
   * Last constructor dependency; the analytics object is passed straight into the presenter,
   * unlike the four providers that follow.
   */
  private final Provider<GoodsAnalytics> goodsAnalyticsProvider;

  /**
   * These four providers are never given to the constructor; get uses them only after construction
   * to set base presenter fields.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Keeps each of the twenty providers as given, without calling it and without a null check, so a
   * missing provider shows up as a NullPointerException only on the first get.
   */
  public PreviewOffersPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PromoCodesInteractor> promocodeInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<GoodsInteractor> goodsInteractorProvider,
      Provider<PresentsViewModelMapper> presentsViewModelMapperProvider,
      Provider<OfferViewModelMapper> offerViewModelMapperProvider,
      Provider<FuelDiscountViewModelMapper> fuelDiscountViewModelMapperProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<PersonalFuelLimitModelMapper> personalFuelLimitModelMapperProvider,
      Provider<CharityInteractor> charityInteractorProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<GoodsAnalytics> goodsAnalyticsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.promocodeInteractorProvider = promocodeInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.fuelInteractorProvider = fuelInteractorProvider;
    this.goodsInteractorProvider = goodsInteractorProvider;
    this.presentsViewModelMapperProvider = presentsViewModelMapperProvider;
    this.offerViewModelMapperProvider = offerViewModelMapperProvider;
    this.fuelDiscountViewModelMapperProvider = fuelDiscountViewModelMapperProvider;
    this.fuelCouponsPaymentInteractorProvider = fuelCouponsPaymentInteractorProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.fuelCouponOrderViewModelMapperProvider = fuelCouponOrderViewModelMapperProvider;
    this.personalFuelLimitModelMapperProvider = personalFuelLimitModelMapperProvider;
    this.charityInteractorProvider = charityInteractorProvider;
    this.sectionsInteractorProvider = sectionsInteractorProvider;
    this.partnersInteractorProvider = partnersInteractorProvider;
    this.goodsAnalyticsProvider = goodsAnalyticsProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PreviewOffersPresenter get() {
    // Arguments are evaluated left to right, so the sixteen providers run in field order before
    // the constructor, and an exception from any of them stops the call before a presenter exists.
    // A new constructor dependency needs a field, a parameter in both the constructor and create,
    // and a slot here and in newInstance, all at the same position.
    PreviewOffersPresenter instance = newInstance(userInteractorProvider.get(), promocodeInteractorProvider.get(), offersInteractorProvider.get(), fuelInteractorProvider.get(), goodsInteractorProvider.get(), presentsViewModelMapperProvider.get(), offerViewModelMapperProvider.get(), fuelDiscountViewModelMapperProvider.get(), fuelCouponsPaymentInteractorProvider.get(), cardInteractorProvider.get(), fuelCouponOrderViewModelMapperProvider.get(), personalFuelLimitModelMapperProvider.get(), charityInteractorProvider.get(), sectionsInteractorProvider.get(), partnersInteractorProvider.get(), goodsAnalyticsProvider.get());
    // Base fields are written into the freshly built instance in this order; if one of these
    // providers throws, the partly set presenter is lost because it is only returned at the end.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // Each call returns a distinct presenter because newInstance always uses new; whether the
    // injected collaborators are shared across presenters depends on how their providers are
    // bound.
    return instance;
  }

  /**
   * Static form of the constructor that passes all twenty providers through unchanged and in the
   * same order.
   */
  public static PreviewOffersPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PromoCodesInteractor> promocodeInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<GoodsInteractor> goodsInteractorProvider,
      Provider<PresentsViewModelMapper> presentsViewModelMapperProvider,
      Provider<OfferViewModelMapper> offerViewModelMapperProvider,
      Provider<FuelDiscountViewModelMapper> fuelDiscountViewModelMapperProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<PersonalFuelLimitModelMapper> personalFuelLimitModelMapperProvider,
      Provider<CharityInteractor> charityInteractorProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<GoodsAnalytics> goodsAnalyticsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PreviewOffersPresenter_Factory(userInteractorProvider, promocodeInteractorProvider, offersInteractorProvider, fuelInteractorProvider, goodsInteractorProvider, presentsViewModelMapperProvider, offerViewModelMapperProvider, fuelDiscountViewModelMapperProvider, fuelCouponsPaymentInteractorProvider, cardInteractorProvider, fuelCouponOrderViewModelMapperProvider, personalFuelLimitModelMapperProvider, charityInteractorProvider, sectionsInteractorProvider, partnersInteractorProvider, goodsAnalyticsProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Constructs a presenter from resolved dependencies only, so the four base fields stay unset
   * unless the caller injects them, as get does.
   */
  public static PreviewOffersPresenter newInstance(UserInteractor userInteractor,
      PromoCodesInteractor promoCodesInteractor, OffersInteractor offersInteractor,
      FuelInteractor fuelInteractor, GoodsInteractor goodsInteractor,
      PresentsViewModelMapper presentsViewModelMapper, OfferViewModelMapper offerViewModelMapper,
      FuelDiscountViewModelMapper fuelDiscountViewModelMapper,
      FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
      FishkaCardInteractor fishkaCardInteractor,
      FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper,
      PersonalFuelLimitModelMapper personalFuelLimitModelMapper,
      CharityInteractor charityInteractor, SectionsInteractor sectionsInteractor,
      PartnersInteractor partnersInteractor, GoodsAnalytics goodsAnalytics) {
    return new PreviewOffersPresenter(userInteractor, promoCodesInteractor, offersInteractor, fuelInteractor, goodsInteractor, presentsViewModelMapper, offerViewModelMapper, fuelDiscountViewModelMapper, fuelCouponsPaymentInteractor, fishkaCardInteractor, fuelCouponOrderViewModelMapper, personalFuelLimitModelMapper, charityInteractor, sectionsInteractor, partnersInteractor, goodsAnalytics);
  }
}
