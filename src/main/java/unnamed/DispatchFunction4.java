/*
 * Packs thirty unrelated one-argument functions behind a single Kotlin Function1. The index given
 * at construction picks the target, and invoke casts its one argument to that target's parameter
 * type and returns whatever the target returns. The object carries no other state, so each
 * instance keeps calling the same target for its whole lifetime.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;

import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource;
import com.altevik.android.data.api.source.FuelTypesApiDataSource;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.ui.module.goods.check.GoodsCheckToFrendPresenter;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageMultiChoiceKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageSingleChoiceKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneScreen;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class DispatchFunction4 implements Function1 {
    // Selects which target function is called.
    public final int index;

    /**
     * Nothing checks the index range here, so an out-of-range value only shows up later as a call
     * to the default target.
     */
    public DispatchFunction4(int index) {
        this.index = index;
    }

    /**
     * Each branch first casts value to the type its target declares. Passing, say, a List where
     * index 2 expects a FishkaCardModel throws ClassCastException before any target runs, while a
     * null value passes every cast and reaches the target unchanged.
     */
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                // Indices 0, 16, 17 and 25 all accept CreationExtras but route to different
                // targets, so the index, not the argument type, decides which one runs.
                return FragmentNavigator.k((CreationExtras) value);
            case 1:
                return FuelInteractor.sumCouponsVolume((List) value);
            case 2:
                return FuelInteractor.cardNumberOf((FishkaCardModel) value);
            case 3:
                return FuelTypesApiDataSource.filterNonNullFuelTypes((List) value);
            case 4:
                return GoodsCheckToFrendPresenter.ignoreUri((Uri) value);
            case 5:
                return GoodsInteractor.countCouponsInCategories((MyGoodsCouponsCategoriesModel) value);
            case 6:
                // Cases 6 and 9 take a Boolean and cases 7 and 10 a LazyGridItemSpanScope; within
                // each pair, only the receiving file's function differs.
                return ImageMultiChoiceKt.discardBooleanChange((Boolean) value);
            case 7:
                return ImageMultiChoiceKt.fullLineSpan((LazyGridItemSpanScope) value);
            case 8:
                return ImageMultiChoiceKt.imageOptionId((ImageOption) value);
            case 9:
                return ImageSingleChoiceKt.ignoreChange((Boolean) value);
            case 10:
                return ImageSingleChoiceKt.fullLineSpan((LazyGridItemSpanScope) value);
            case 11:
                return ImageSingleChoiceKt.getItemKey((ImageOption) value);
            case 12:
                return InfoMessagesRemoteSource.describeScreen((InfoMessageScreen) value);
            case 13:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) value);
            case 14:
                return JsonObject.a((Map.Entry) value);
            case 15:
                return LoginPhoneScreen.drawFingerprintButton((DrawScope) value);
            case 16:
                return NavBackStackEntryImpl.a((CreationExtras) value);
            case 17:
                return NavBackStackEntryProviderKt.a((CreationExtras) value);
            case 18:
                // Cases 18, 26 and 27 all take a Context, and cases 21, 23, 24, 28 and the default
                // take a NavDestination.
                return NavController.a((Context) value);
            case 19:
                return NavController.f((AnimBuilder) value);
            case 20:
                return NavController.d((PopUpToBuilder) value);
            case 21:
                return NavControllerImpl.j((NavDestination) value);
            case 22:
                return NavControllerImpl.i((NavOptionsBuilder) value);
            case 23:
                return NavControllerImpl.g((NavDestination) value);
            case 24:
                return NavControllerImpl.h((NavDestination) value);
            case 25:
                return NavControllerViewModelKt.a((CreationExtras) value);
            case 26:
                return NavDeepLinkBuilder.b((Context) value);
            case 27:
                return NavDeepLinkBuilder.a((Context) value);
            case 28:
                return NavDestination.Companion.a((NavDestination) value);
            // Index 29 and every unmatched value, for example -1 or 40, fall through to here. A
            // wrong index is therefore not rejected but silently calls NavGraph.Companion.a.
            default:
                return NavGraph.Companion.a((NavDestination) value);
        }
    }
}
