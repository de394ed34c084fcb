/*
 * Zero-argument function that returns the value of one of thirty no-argument static factories,
 * chosen by kind at construction. It keeps no state besides kind, so every invoke calls the
 * factory again, and whether the same object comes back depends on that factory. The factories
 * serve unrelated places: navigation, a key store, number formats, survey results, Compose states
 * and handlers, Gson instances, typography and SDK internals.
 */
package unnamed;

import androidx.navigation.internal.NavBackStackEntryImpl;

import com.fenronor.jedai.core.internal.PlaceV1$Place;
import com.fenronor.jedai.core.internal.clearId;
import com.fenronor.jedai.core.network._NetworkCall;
import com.altevik.android.chatbot.ui.servicedesk.components.ServiceDescTopBarKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryRouteKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.TagCodeFieldKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescOnboardingOverlayKt;
import com.altevik.android.chatbot.ui.theme.TypographyKt;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbCrypto;
import com.altevik.android.okko_driver.ui.view.compose.ToolbarViewKt;
import com.altevik.android.presentation.ui.adapters.rv.PreviewPromocodesAdapter;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionViewModel$loadCurrentSurvey$1;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionViewModel$saveAnswer$1;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsScreenKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.PromoCodePriceKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesItemPriceKt;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction implements Function0 {
    // Selects which static factory supplies the value.
    public final int kind;

    /**
     * Kind is not range-checked, so any value above 28 or below 0 selects clearId.a.
     */
    public StaticGetterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 are the two NavBackStackEntryImpl factories, in c then b order.
                return NavBackStackEntryImpl.c();
            case 1:
                return NavBackStackEntryImpl.b();
            case 2:
                // The key store is requested anew on each invoke through this factory.
                return OkkoDriverDbCrypto.getKeyStoreInstance();
            case 3:
                return PlaceV1$Place.a();
            case 4:
                return PlaceV1$Place.b();
            case 5:
                // Kinds 5 to 8 each build a number format from a different screen's own factory.
                // They stay separate kinds even though the method names match.
                return PromoCodeDetailsScreenKt.createNumberFormat();
            case 6:
                return PromoCodePriceKt.createNumberFormat();
            case 7:
                return PromoCodesItemPriceKt.createNumberFormat();
            case 8:
                return PreviewPromocodesAdapter.createNumberFormatter();
            case 9:
                // Kinds 9 and 10 return the success value of the two survey coroutines.
                return QuestionViewModel$loadCurrentSurvey$1.successUnit();
            case 10:
                return QuestionViewModel$saveAnswer$1.successUnit();
            case 11:
                // Kinds 11 to 14 create four separate initial states for the service desk category
                // route.
                return ServiceDescCategoryRouteKt.createSheetVisibilityState();
            case 12:
                return ServiceDescCategoryRouteKt.createEmptyValueState();
            case 13:
                return ServiceDescCategoryRouteKt.createFalseBooleanState();
            case 14:
                return ServiceDescCategoryRouteKt.createAttributeIdState();
            case 15:
                // Kinds 15 to 17, 20 and 21 return handlers defined in Compose files.
                return ServiceDescOnboardingOverlayKt.ignoreTrigger();
            case 16:
                return ServiceDescOnboardingOverlayKt.ignoreSelection();
            case 17:
                return ServiceDescTopBarKt.doNothing();
            case 18:
                // Kinds 18 and 19 supply Gson through the two preference classes.
                return SharedPrefsDataManager.lazyGson();
            case 19:
                return SharedPrefsPayments.getGson();
            case 20:
                return TagCodeFieldKt.onItemClick();
            case 21:
                return ToolbarViewKt.doNothing();
            case 22:
                return TypographyKt.defaultChatBotTypography();
            case 23:
                // Kinds 23 to 28 and the default come from SDK internals. The clearId mapping is
                // 24 d, 25 f, 26 e, 27 c, 28 b and default a.
                return _NetworkCall.b();
            case 24:
                return clearId.d();
            case 25:
                return clearId.f();
            case 26:
                return clearId.e();
            case 27:
                return clearId.c();
            case 28:
                return clearId.b();
            default:
                return clearId.a();
        }
    }
}
