/*
 * Packs a target, a flag and an argument into a Kotlin Function1 whose single input completes a
 * call to one of eight static methods. These cover navigation dialogs, driver intents and login,
 * Realm transactions, repository mapping and text-view updates. The variant picks the method and
 * the casts, and obj is always the last parameter passed.
 */
package unnamed;

import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;

import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.data.repository_kt.PromoCodesRepositoryImpl;
import com.altevik.android.domain.model_kt.driver.DriverLoginModel;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.SpannedTextKt;

import io.realm.Realm;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ParameterizedFunction1 implements Function1 {
    public final int variant;
    public final Object target;
    public final boolean flag;
    public final Object argument;

    /**
     * Takes the variant first. The Serializable constructor below takes it last, but the target,
     * flag and argument keep the same meanings.
     */
    public ParameterizedFunction1(int i, Object obj, boolean z, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.flag = z;
        this.argument = obj2;
    }

    public ParameterizedFunction1(Object obj, Serializable serializable, boolean z, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = serializable;
        this.flag = z;
    }

    /**
     * Fixes the variant at 6, so the instance always maps promo codes with this repository and
     * type.
     */
    public ParameterizedFunction1(boolean z, PromoCodesRepositoryImpl promoCodesRepositoryImpl, PromoCodeType promoCodeType) {
        this.variant = 6;
        this.flag = z;
        this.target = promoCodesRepositoryImpl;
        this.argument = promoCodeType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The flag's position varies by target: cases 1, 2, 3 and 5 pass it after the argument,
        // cases 0, 4 and 7 pass it between target and argument, and case 6 passes it first.
        switch (this.variant) {
            case 0:
                return DialogHostKt.a((NavBackStackEntry) this.target, this.flag, (List) this.argument, (DisposableEffectScope) obj);
            case 1:
                // Case 1 expects Booleans in both target and argument, which the Serializable
                // constructor can accept.
                return OkkoDriverContractKt.fillDriverIntent((Boolean) this.target, (Boolean) this.argument, this.flag, (Intent) obj);
            case 2:
                return OkkoDriverRepositoryImpl.onDriverLogin((OkkoDriverRepositoryImpl) this.target, (String) this.argument, this.flag, (DriverLoginModel) obj);
            case 3:
                // Cases 3 and 5 receive a Realm as the input. Case 3's argument is an int array,
                // which also fits the Serializable constructor.
                return PartnerDbDataSource.runPartnersTransaction((PartnerDbDataSource) this.target, (int[]) this.argument, this.flag, (Realm) obj);
            case 4:
                return PartnersAddressesRepositoryImpl.mapAddresses((PartnersAddressesRepositoryImpl) this.target, this.flag, (String) this.argument, (List) obj);
            case 5:
                return PromoCodesDbDataSource.runPromoCodeTransaction((PromoCodesDbDataSource) this.target, (String) this.argument, this.flag, (Realm) obj);
            case 6:
                return PromoCodesRepositoryImpl.mapPromoCodes(this.flag, (PromoCodesRepositoryImpl) this.target, (PromoCodeType) this.argument, (List) obj);
            default:
                // Variant 7 and any unlisted value reach the text-view update, where the argument
                // is itself a Function1.
                return SpannedTextKt.updateTextView((Spanned) this.target, this.flag, (Function1) this.argument, (TextView) obj);
        }
    }
}
