/*
 * Packs many orderings into one Comparator: media track selection, Compose layout, a tree map,
 * offers, partners, rewards and file handling. kind picks the static method that decides each
 * comparison. compare returns that method's result as it is, so sign and consistency follow the
 * target's own rules. An instance works only on elements of the type its kind casts to.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.fenronor.jedai.core.internal.disconnectService;
import com.altevik.android.data.repository.PartnersRepositoryImpl;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.model.OnlinePartnerModel;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.model.offer.fuel.AdditionalFuelDiscountModel;
import com.altevik.android.domain.model_kt.discounts.PersonalDiscount;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.filter.RewardsFilter;
import com.altevik.android.presentation.view_model.RewardsVModel;

import io.privonor.joshi.LinkedHashTreeMapKt;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.uuid.Uuid;

// Shared Comparator that forwards to the comparison selected by kind.
public final class SortComparator2 implements Comparator
{
    /**
     * Fixes both the ordering and the element type; for example, kind 9 expects PartnerModel
     * values and kind 12 expects Uuid values.
     */
    public final int kind;

    public SortComparator2(int kind){
        this.kind = kind;
    }
    @Override
    public final int compare(Object left,Object right){
        switch (kind){
            case 0:
                return BaseTrackSelection.a((Format)left, (Format)right);
            case 1:
                return DefaultTrackSelector.e((Integer)left, (Integer)right);
            case 2:
                return LayoutIntrinsics.a((Pair)left, (Pair)right);
            case 3:
                return LayoutNode.a((LayoutNode)left, (LayoutNode)right);
            case 4:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem)left, (LazyLayoutMeasuredItem)right);
            case 5:
                // Kind 5 is the only case that passes left and right uncast, so it accepts any
                // objects and leaves type checks to the target.
                return LinkedHashTreeMapKt.a(left, right);
            case 6:
                return OffersInteractor.comparePersonalDiscounts((PersonalDiscount)left, (PersonalDiscount)right);
            case 7:
                return OffersInteractor.compareFuelDiscounts((AdditionalFuelDiscountModel)left, (AdditionalFuelDiscountModel)right);
            case 8:
                return OnlinePartnersInteractor.compareOnlinePartners((OnlinePartnerModel)left, (OnlinePartnerModel)right);
            case 9:
                return PartnersRepositoryImpl.comparePartners((PartnerModel)left, (PartnerModel)right);
            case 10:
                return RewardsFilter.compareRewards((RewardsVModel)left, (RewardsVModel)right);
            case 11:
                // Both values must be the nested SlowMotionData.Segment, not the outer
                // SlowMotionData.
                return SlowMotionData.Segment.a((SlowMotionData.Segment)left, (SlowMotionData.Segment)right);
            case 12:
                return Uuid.a((Uuid)left, (Uuid)right);
            default:
                // Any kind outside 0 to 12, negatives included, compares File values.
                return disconnectService.c((File)left, (File)right);
        }
    }
}
