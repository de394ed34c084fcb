/*
 * Holds the data of one push notification (title, text, image, a type-section code and a free-form
 * extra value) and turns that code into navigation. The object crosses component boundaries as a
 * Parcelable, and the constructor that reads a Parcel must read the five strings in the same order
 * that writeToParcel writes them. navigateToScreen reads typeSection and extraData, checks
 * isMainNavigationTypeSection first, and then switches on the code to start an activity, show a
 * dialog or toast, or open a browser or settings screen. Some screens are gated on the
 * caller-supplied hasPhone flag through checkUserWithPhone, which opens the add-phone flow when it
 * is false.
 */
package com.altevik.android.presentation.view_model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.altevik.android.R;
import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.NotificationUtilKt;
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaDialog;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsActivity;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program.AddBonusProgramActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.AllFuelDiscountsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.playtime.PrivonorPlaytimeManager;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.CustomTab;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info.OkkoPayInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingActivity;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersActivity;
import com.altevik.android.presentation.ui.module.profile.edit_profile.EditProfileActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter;
import com.altevik.android.presentation.ui.module.profile.support.SupportActivity;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsActivity;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;

/**
 * Both a plain data holder with setters and a Parcelable; it has no instance logic beyond field
 * access, and all navigation rules sit in the static methods.
 */
public class SpartaNotificationViewModel implements Parcelable {

    /**
     * Only title, text and image are carried for display; none of the three is read by
     * navigateToScreen.
     */
    private String title;
    private String text;
    private String image;
    /**
     * Exact, case-sensitive code that selects the branch in isOneOfTypeSection,
     * isMainNavigationTypeSection and navigateToScreen; a null value makes all three return false.
     */
    private String typeSection;
    /**
     * Per-section payload whose meaning depends on typeSection: an entity id, a web address, a
     * reward category, a filter string, a survey id, or unused for sections that ignore it.
     */
    private String extraData;

    /**
     * Leaves every field null, so callers fill it through the setters before passing it to
     * navigateToScreen.
     */
    public SpartaNotificationViewModel() {

    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reordering either method alone would
     * put each value into the wrong field after unparceling.
     */
    public SpartaNotificationViewModel(Parcel in) {
        title = in.readString();
        text = in.readString();
        image = in.readString();
        typeSection = in.readString();
        extraData = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it delegates
     * to the Parcel constructor above.
     */
    public static final Creator<SpartaNotificationViewModel> CREATOR = new Creator<SpartaNotificationViewModel>() {
        @Override
        public SpartaNotificationViewModel createFromParcel(Parcel in) {
            return new SpartaNotificationViewModel(in);
        }

        @Override
        public SpartaNotificationViewModel[] newArray(int size) {
            return new SpartaNotificationViewModel[size];
        }
    };

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTypeSection(String typeSection) {
        this.typeSection = typeSection;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public String getTypeSection() {
        return typeSection;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /**
     * Zero tells Android that no file descriptors are among the parceled values, which holds
     * because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true only for an exact, case-sensitive match against the listed codes; a null or
     * unlisted code returns false. The list also holds the main-navigation codes, so a true result
     * does not mean navigateToScreen will start a screen.
     */
    public static boolean isOneOfTypeSection(String typeSection) {
        if (typeSection == null) {
            return false;
        }

        // Every listed code falls through to a single return true; "OFR" has its own case but
        // gives the same result.
        switch (typeSection) {
            case "PUSH_PERSONAL_DISCOUNTS":
            case "PUSH_FUEL_PRICE_COUPONS":
            case "PUSH_GAMANETS":
            case "PUSH_FISHKA_PAY":
            case "PUSH_HISTORY_TRANSACTION":
            case "PUSH_FISHKA_PAY_MY_CARDS":
            case "PUSH_FISHKA_PAY_OKKO_PAY":
            case "PUSH_FISHKA_PAY_P2P":
            case "PUSH_FISHKA_PAY_CHARITY_DONATION":
            case "PUSH_FISHKA_PAY_CHARITY":
            case "PUSH_FISHKA_PAY_TRANSFER_POINTS":
            case "PUSH_EDIT_PROFILE":
            case "PUSH_WEB_BROWSER_INNER":
            case "PUSH_WEB_BROWSER_REDIRECT":
            case "PUSH_PROFILE":
            case "PUSH_PROFILE_SECURITY":
            case "PUSH_PROFILE_ADD_PHONE_NUMBER_NEW_LOGIN":
            case "PUSH_PROFILE_FEEDBACK":
            case "PUSH_PROFILE_USER_FEEDBACK":
            case "PUSH_PROFILE_ADD_SOCIAL":
            case "PUSH_CARDHOLDER":
            case "PUSH_CARDHOLDER_PARTNERS":
            case "PUSH_CARDHOLDER_PARTNER":
            case "PUSH_CARDHOLDER_MANAGE_CARDS":
            case "PUSH_CARDHOLDER_ADD_CARD":
            case "PUSH_CARD":
            case "PUSH_SILPO":
            case "PUSH_REWARDS":
            case "PUSH_REWARDS_AVAILABLE":
            case "PUSH_FILTER_CATEGORY_REWARDS":
            case "AWD":
            case "PUSH_CHANGE_POINTS":
            case "PUSH_CHANGE_POINTS_EVA":
            case "PUSH_CHANGE_POINTS_LOKAL":
            case "PUSH_CHANGE_POINTS_SILPO":
            case "PUSH_MAP":
            case "PUSH_MAP_PARTNER":
            case "PUSH_MAP_WITH_E_CHARGES":
            case "PUSH_FISHKA_ONLINE":
            case "PUSH_FISHKA_ONLINE_CATEGORY":
            case "PUSH_FISHKA_ONLINE_SHOP":
            case "PUSH_PROMOCODES":
            case "PUSH_PROMOCODES_BOUGHT":
            case "PUSH_PROMOCODES_FREE":
            case "PUSH_PROMOCODES_AVAILABLE":
            case "PUSH_INSURANCE":
            case "PUSH_INSURANCE_TRAVEL":
            case "PUSH_INSURANCE_CIVIL_LIABILITY":
            case "PUSH_INSURANCE_GREEN_CARD":
            case "PUSH_OFFERS":
            case "PUSH_OFFERS_GENERAL":
            case "PUSH_OFFERS_PERSONAL":
            case "PUSH_OFFERS_DIGEST":
            case "PUSH_GOODS_SHOP":
            case "PUSH_GOODS_COUPONS":
            case "PUSH_PRIVONOR":
            case "PUSH_BUDGET":
            case "PUSH_SOFT_UPDATE":
            case "NOTIFICATION_SETTINGS":
            case "PUSH_SURVEYS":
            case "PUSH_SURVEY_BY_ID":
            case "PUSH_ADD_PROMOCODE":
            case "PUSH_DRIVER_APP":
            case "PUSH_OKKO_DRIVER_TOKA":
            case "EXTENDABLE_PUSH":
            case "PUSH_MAIN":
                return true;
            case "OFR":
                return true;
        }

        return false;
    }

    /**
     * Marks the codes for which navigateToScreen starts nothing and returns false; PUSH_FISHKA_PAY
     * is the one exception there, since it may open the add-phone flow first.
     */
    public static boolean isMainNavigationTypeSection(String typeSection) {
        if (typeSection == null) {
            return false;
        }

        // Each of these codes is also accepted by isOneOfTypeSection, so a code can pass that
        // check and still be refused here.
        switch (typeSection) {
            case "PUSH_MAIN":
            case "PUSH_CARDHOLDER":
            case "PUSH_MAP":
            case "PUSH_MAP_PARTNER":
            case "PUSH_MAP_WITH_E_CHARGES":
            case "PUSH_FISHKA_ONLINE":
            case "PUSH_FISHKA_ONLINE_CATEGORY":
            case "PUSH_CARDHOLDER_MANAGE_CARDS":
            case "PUSH_FISHKA_PAY":
                return true;
        }

        return false;
    }

    /**
     * Opens the screen for a push's type section and reports whether the push was consumed here.
     * Returns false for a null model or null type section, and for the main-navigation sections,
     * except PUSH_FISHKA_PAY, which returns true only when the user has no phone and the add-phone
     * flow was opened instead. Every other section returns true even when nothing is started: an
     * unknown section, a redirect with no handler, PUSH_PRIVONOR from a non-Activity context, or a
     * phone-gated screen the user can't reach yet.
     */
    public static boolean navigateToScreen(Context context,
                                           final SpartaNotificationViewModel notificationSpartaViewModel,
                                           boolean hasPhone,
                                           String ACTION_DEEP_LINK,
                                           String subType,
                                           DialogCallback dialogCallback) {

        // Guards both the model and its code before any use, because the switch below would throw
        // on a null string.
        if (notificationSpartaViewModel == null || notificationSpartaViewModel.getTypeSection() == null) {
            return false;
        }
        String typeSection = notificationSpartaViewModel.getTypeSection();

        // Must run before the switch: PUSH_FISHKA_PAY and PUSH_MAP, for example, would otherwise
        // reach its default branch and return true.
        if (isMainNavigationTypeSection(typeSection)) {
            // With hasPhone false, checkUserWithPhone starts the add-phone flow and returns false,
            // so this returns true; with hasPhone true nothing is started and this returns false.
            if ("PUSH_FISHKA_PAY".equals(typeSection)) {
                return !checkUserWithPhone(context, hasPhone);
            }
            return false;
        }

        // Copied into a local because the redirect case may prefix a scheme onto it without
        // changing the model's field.
        String extraData = notificationSpartaViewModel.getExtraData();

        // Fallback source tag passed on when subType is empty. PUSH_PRIVONOR uses "unknown" instead.
        String otherParameter = "other";
        // Codes accepted by isOneOfTypeSection but without a case here, such as
        // PUSH_FISHKA_PAY_MY_CARDS or PUSH_FISHKA_PAY_P2P, reach default and still return true
        // after starting nothing.
        switch (typeSection) {
            case "PUSH_PERSONAL_DISCOUNTS":
                // An empty or null extraData opens the list of all discounts; any other value is
                // passed on as the "id" of one discount.
                if (TextUtils.isEmpty(extraData)) {
                    context.startActivity(new Intent(context, AllFuelDiscountsActivity.class));
                } else {
                    Intent intent = new Intent(context, DiscountDetailsActivity.class);
                    intent.putExtra("id", extraData);
                    context.startActivity(intent);
                }
                return true;
            case "PUSH_FUEL_PRICE_COUPONS":
                // The screen opens only when the isGoogle boolean resource is true; otherwise the
                // user gets a long toast and the method still returns true.
                if (context.getResources().getBoolean(R.bool.isGoogle)) {
                    context.startActivity(new Intent(context, ChooseFuelCouponVolumeActivity.class)
                            .putExtra("SHOW_ACTION_BTN", true)
                            .putExtra("FUEL_OPENED_FROM", 3));
                } else {
                    Toast.makeText(context, "На даний час гаманець пального не доступний", Toast.LENGTH_LONG).show();
                }
                return true;
            case "PUSH_GAMANETS":
                context.startActivity(FuelCouponsActivity.getLaunchIntent(context, true));
                return true;
            // The source tag becomes subType when it is non-empty, else stays "other"; without a
            // phone the add-phone flow is started and true is still returned.
            case "PUSH_FISHKA_PAY_CHARITY":
                if (checkUserWithPhone(context, hasPhone)) {
                    if (!TextUtils.isEmpty(subType)) {
                        otherParameter = subType;
                    }
                    // No extraData opens the charity list; an extraData value is passed as the
                    // second argument of CharityDetailsActivity.performTransaction, with null as
                    // the third.
                    if (TextUtils.isEmpty(extraData)) {
                        CharityActivity.performTransaction(context, otherParameter);
                    } else {
                        CharityDetailsActivity.performTransaction(context,
                                extraData, null, otherParameter);
                    }
                    return true;
                } else {
                    return true;
                }
            // Like the other phone-gated cases, a missing phone starts the add-phone flow in place
            // of this screen, and true is returned either way.
            case "PUSH_FISHKA_PAY_TRANSFER_POINTS":
                if (checkUserWithPhone(context, hasPhone)) {
                    BaseActivity.startActivity(context, PointsTransferActivity.class);
                }
                return true;
            case "PUSH_EDIT_PROFILE":
                if (checkUserWithPhone(context, hasPhone)) {
                    BaseActivity.startActivity(context, EditProfileActivity.class);
                }
                return true;
            case "PUSH_WEB_BROWSER_INNER":
                // Prefers a Chrome custom tab when one is available and returns at once; only
                // otherwise is the in-app WebViewActivity used, with the "other" source tag.
                if (CustomTab.INSTANCE.isChromeAvailable(context)) {
                    CustomTab.INSTANCE.openChrome(context, notificationSpartaViewModel.extraData);
                    return true;
                }
                context.startActivity(WebViewActivity.Companion.getIntent(context,
                        typeSection, notificationSpartaViewModel.extraData, otherParameter));
                return true;
            case "PUSH_WEB_BROWSER_REDIRECT":
                // An empty or null value skips the browser entirely and falls through to return
                // true.
                if (!TextUtils.isEmpty(extraData)) {
                    if (!extraData.startsWith("https://") && !extraData.startsWith("http://")) {
                        extraData = "http://" + extraData;
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets the browser start even when context is not an
                    // Activity.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(extraData));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // resolveActivity returns null when no installed app handles the address; the
                    // intent is then dropped, which keeps startActivity from throwing.
                    if (i.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(i);
                        return true;
                    }
                }
                return true;
            case "PUSH_PROFILE":
                BaseActivity.startActivity(context, ProfileActivity.class);
                return true;
            case "PUSH_PROFILE_SECURITY":
                if (checkUserWithPhone(context, hasPhone)) {
                    BaseActivity.startActivity(context, SecuritySettingsActivity.class);
                }
                return true;
            case "PUSH_PROFILE_ADD_PHONE_NUMBER_NEW_LOGIN":
                // The source tag is subType when non-empty, otherwise "other", so unlike
                // checkUserWithPhone this entry can carry the caller's subType.
                context.startActivity(AuthNewActivity.Companion.getIntent(context, AuthFlow.AddPhone,
                        !TextUtils.isEmpty(subType) ? subType : otherParameter));
                return true;
            case "EXTENDABLE_PUSH":
                // Position 0 here and position 1 in the survey cases select different entries of
                // MessagesActivity for the same activity class.
                Intent intent = new Intent(context, MessagesActivity.class);
                intent.putExtra("position", 0);
                context.startActivity(intent);
                return true;
            case "PUSH_PROFILE_FEEDBACK":
            case "PUSH_PROFILE_USER_FEEDBACK":
                // Both codes share this case; only the user-feedback code shows the rating dialog,
                // and it dereferences dialogCallback, so a caller that may send
                // PUSH_PROFILE_USER_FEEDBACK must pass a non-null callback.
                if ("PUSH_PROFILE_USER_FEEDBACK".equals(typeSection)) {
                    dialogCallback.onDialog(new RateFishkaDialog());
                } else {
                    context.startActivity(new Intent(context, SupportActivity.class).putExtra("transition_from", 5));
                }

                return true;
            case "PUSH_PROFILE_ADD_SOCIAL":
                if (checkUserWithPhone(context, hasPhone)) {
                    BaseActivity.startActivity(context, SocialsActivity.class);
                }
                return true;
            case "PUSH_CARDHOLDER_PARTNERS":
                BaseActivity.startActivity(context, PartnersActivity.class);
                return true;
            // extraData is passed as "id" without an emptiness check, so a null or empty value
            // reaches PartnerDetailingActivity as is.
            case "PUSH_CARDHOLDER_PARTNER":
                context.startActivity(new Intent(context, PartnerDetailingActivity.class)
                        .putExtra("id", extraData));
                return true;
            case "PUSH_CARDHOLDER_ADD_CARD":
                BaseActivity.startActivity(context, AddBonusProgramActivity.class);
                return true;
            case "PUSH_CARD":
                context.startActivity(new Intent(context, FishkaCardDetailsActivity.class));
                return true;
            case "AWD":
                // extraData goes to the reward detail screen as is, together with the fixed value
                // 5.
                RewardDetailingActivity.performTransaction(context, extraData, 5);
                return true;
            // Both Silpo codes start the same points-exchange flow with the fixed Silpo partner
            // object.
            case "PUSH_SILPO":
            case "PUSH_CHANGE_POINTS_SILPO":
                BaseActivity.startActivity(context, ChangePointsProcessActivity.newIntent(context, PointsPartner.Silpo.INSTANCE));
                return true;
            case "PUSH_REWARDS":
                BaseActivity.startActivity(context, RewardsActivity.class);
                return true;
            case "PUSH_REWARDS_AVAILABLE":
                context.startActivity(new Intent(context, RewardsActivity.class).putExtra("categories", "available"));
                return true;
            case "PUSH_FILTER_CATEGORY_REWARDS":
                context.startActivity(new Intent(context, RewardsActivity.class)
                        .putExtra("categories", extraData));
                return true;
            case "PUSH_CHANGE_POINTS":
                // No extraData opens the partner chooser plainly; otherwise the value is handed to
                // the chooser's own intent builder.
                if (TextUtils.isEmpty(extraData)) {
                    BaseActivity.startActivity(context, ChoosePartnerActivity.class);
                } else {
                    BaseActivity.startActivity(context, ChoosePartnerActivity.Companion.getIntent(context, extraData));
                }
                return true;
            case "PUSH_CHANGE_POINTS_EVA":
            case "PUSH_CHANGE_POINTS_LOKAL":
                // the partner name is the last part of the type section
                String[] parts = typeSection.split("_");
                // split("_") always yields at least one element for a non-empty code, so for
                // PUSH_CHANGE_POINTS_EVA the parts are PUSH, CHANGE, POINTS, EVA and the partner
                // becomes Other("EVA").
                PointsPartner partner = parts.length > 0
                        ? new PointsPartner.Other(parts[parts.length - 1])
                        : PointsPartner.Unknown.INSTANCE;
                BaseActivity.startActivity(context, ChangePointsProcessActivity.newIntent(context, partner));
                return true;
            case "PUSH_FISHKA_PAY_CHARITY_DONATION":
                if (checkUserWithPhone(context, hasPhone)) {
                    // Unlike PUSH_FISHKA_PAY_CHARITY, extraData is passed here as the third
                    // argument with null as the second, and there is no list fallback when
                    // extraData is empty.
                    CharityDetailsActivity.performTransaction(context,
                            null, extraData, TextUtils.isEmpty(subType) ? otherParameter : subType);
                }
                return true;
            // No phone gate here; the source tag is subType when non-empty, otherwise "other".
            case "PUSH_FISHKA_ONLINE_SHOP":
                FishkaOnlineDetailsActivity.performTransaction(context, extraData,
                        TextUtils.isEmpty(subType) ? otherParameter : subType);
                return true;
            case "PUSH_PROMOCODES_FREE":
                PromoCodesActivity.showFree(context, extraData);
                return true;
            case "PUSH_PROMOCODES_AVAILABLE":
                PromoCodesActivity.showAvailable(context, extraData);
                return true;
            case "PUSH_PROMOCODES_BOUGHT":
                // extraData is handed to BoughtPromoCodesFilter.parse before the list opens, so
                // the filter, not this method, decides how a null or unknown value is treated.
                PromoCodesActivity.showBought(context, BoughtPromoCodesFilter.parse(extraData));
                return true;
            case "PUSH_PROMOCODES":
                if (TextUtils.isEmpty(extraData)) {
                    PromoCodesActivity.show(context);
                } else {
                    PromoCodeDetailsActivity.show(context, extraData);
                }
                return true;
            case "PUSH_ADD_PROMOCODE":
                // Opens the promo-code list with extraData and the flag true, in contrast to the
                // single-argument show used when PUSH_PROMOCODES has no extraData.
                PromoCodesActivity.show(context, extraData, true);
                return true;
            case "PUSH_PRIVONOR":
                String type = "unknown";
                // launchCatalog needs an Activity, so with any other context nothing is started
                // and no analytics event is sent, yet true is returned.
                if (context instanceof Activity) {
                    if (!TextUtils.isEmpty(subType)) type = subType;
                    // The analytics event is sent before the launch, so it is recorded even if the
                    // catalog does not open.
                    AnalyticUtilsImpl.getInstance().sendEvent("e_privonor_type_section");
                    PrivonorPlaytimeManager.INSTANCE.launchCatalog((Activity) context, ACTION_DEEP_LINK, type);
                }
                return true;
            case "PUSH_INSURANCE":
                context.startActivity(InsuranceChooserActivity.Companion.getIntent(context,
                        !TextUtils.isEmpty(subType) ? subType : otherParameter));
                return true;
            case "PUSH_INSURANCE_TRAVEL":
            case "PUSH_INSURANCE_CIVIL_LIABILITY":
            case "PUSH_INSURANCE_GREEN_CARD":
                // The three insurance codes share one path; the code itself is passed on, so the
                // browser layer can tell them apart.
                String parameter = otherParameter;
                if (!TextUtils.isEmpty(subType)) parameter = subType;

                // The custom tab receives ACTION_DEEP_LINK, whereas the WebView fallback below
                // receives null in that position and no deep link.
                if (CustomTab.INSTANCE.isChromeAvailable(context)) {
                    CustomTab.INSTANCE.showGoogleChromeCustomTab(context, ACTION_DEEP_LINK,
                            typeSection, parameter);
                    return true;
                }
                context.startActivity(WebViewActivity.Companion.getIntent(context,
                        typeSection, null, parameter));
                return true;
            case "PUSH_OFFERS_GENERAL":
                // The boolean passed is true only when subType is null or empty; the three offer
                // tabs differ only in the tab constant.
                OffersAllActivity.show(context, TextUtils.isEmpty(subType), OffersAllTab.GENERAL);
                return true;
            case "PUSH_OFFERS_PERSONAL":
                OffersAllActivity.show(context, TextUtils.isEmpty(subType), OffersAllTab.PERSONAL);
                return true;
            case "PUSH_OFFERS_DIGEST":
                OffersAllActivity.show(context, TextUtils.isEmpty(subType), OffersAllTab.DIGEST);
                return true;
            case "PUSH_OFFERS":
                OffersAllActivity.show(context, TextUtils.isEmpty(subType));
                return true;
            // Unlike the other cases, subType is passed on as is, even when null or empty, with no
            // "other" fallback.
            case "OFR":
                context.startActivity(OfferActivity.Companion.getIntent(context, extraData, subType));
                return true;
            case "PUSH_FISHKA_PAY_OKKO_PAY":
                BaseActivity.startActivity(context, OkkoPayInfoActivity.class);
                return true;
            case "PUSH_GOODS_SHOP":
                context.startActivity(GoodsShopActivity.getLaunchIntent(context, true, 3));
                return true;
            case "PUSH_GOODS_COUPONS":
                context.startActivity(MyGoodsCouponsActivity.getLaunchIntent(context, true));
                return true;
            case "PUSH_SOFT_UPDATE":
                AppUtil.openFishkaAppOnMarket(context);
                return true;
            case "PUSH_BUDGET":
                // extraData is passed as "id" without an emptiness check, as in the partner case.
                Intent intentAwd = new Intent(context, PresentsActivity.class);
                intentAwd.putExtra("id", extraData);
                context.startActivity(intentAwd);
                return true;
            case "NOTIFICATION_SETTINGS":

                NotificationUtilKt.openNotificationSettings(context);
                return true;
            case "PUSH_HISTORY_TRANSACTION":
                BaseActivity.startActivity(context, TransactionHistoryActivity.class);
                return true;
            case "PUSH_SURVEYS":
            case "PUSH_SURVEY_BY_ID":
                Intent intentSurveys = new Intent(context, MessagesActivity.class);
                // Only PUSH_SURVEY_BY_ID adds the survey id; PUSH_SURVEYS opens the same tab
                // without it.
                if ("PUSH_SURVEY_BY_ID".equals(typeSection)) {
                    intentSurveys.putExtra("survey", extraData);
                }
                intentSurveys.putExtra("position", 1);
                // CLEAR_TOP removes the activities above an existing MessagesActivity in its task,
                // and NEW_TASK lets the start succeed from a non-Activity context.
                intentSurveys.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentSurveys);
                return true;
            case "PUSH_DRIVER_APP":
                OkkoDriverContractKt.launchOkkoDriverMain(context, false, false, false);
                return true;
            case "PUSH_OKKO_DRIVER_TOKA":
                // Differs from PUSH_DRIVER_APP only in the second argument, which is true here.
                OkkoDriverContractKt.launchOkkoDriverMain(context, false, true, false);
                return true;
            // Unhandled codes leave the switch and reach the final return true.
            default:
                break;
        }

        // Reached only from default, so unknown codes are reported as handled even though nothing
        // was started.
        return true;
    }

    /**
     * Returns hasPhone unchanged; when it is false the add-phone flow is started first with the
     * fixed source tag "other", ignoring any subType.
     */
    private static boolean checkUserWithPhone(Context context, boolean hasPhone) {
        if (!hasPhone) {
            context.startActivity(AuthNewActivity.Companion.getIntent(context, AuthFlow.AddPhone, "other"));
        }
        return hasPhone;
    }

    /**
     * Writes the same five strings in the same order that the Parcel constructor reads them, so
     * the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(image);
        dest.writeString(typeSection);
        dest.writeString(extraData);
    }
}
