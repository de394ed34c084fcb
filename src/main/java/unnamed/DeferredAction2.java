/*
 * Packs an int, a serializable value and an owner object into a no-argument Kotlin function for
 * two unrelated deferred calls. The constructor that is used fixes the selector: the
 * points-transfer constructor sets 0 and the enum-descriptor constructor sets 1. invoke then casts
 * the shared fields back to the types that constructor stored. Both the partner details model and
 * a String are kept in the one Serializable field.
 */
package unnamed;

import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessViewModel;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DeferredAction2 implements Function0 {
    // Selects which deferred call is made.
    public final int type;
    public final int index;
    public final Serializable data;
    public final Object owner;

    /**
     * Sets selector 0, so invoke calls the transfer-state lambda with the model, the view model
     * and the int, in that order.
     */
    public DeferredAction2(PointsPartnerDetailsModel pointsPartnerDetailsModel, ChangePointsProcessViewModel changePointsProcessViewModel, int i) {
        this.type = 0;
        this.data = pointsPartnerDetailsModel;
        this.owner = changePointsProcessViewModel;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ChangePointsProcessViewModel.prepareSendTransferState$lambda5((PointsPartnerDetailsModel) this.data, (ChangePointsProcessViewModel) this.owner, this.index);
            default:
                // Arguments go as int, String and descriptor, in the order the second constructor
                // receives them.
                return EnumDescriptor.e(this.index, (String) this.data, (EnumDescriptor) this.owner);
        }
    }

    /**
     * The selector is not a parameter, so the casts in invoke always match the types each
     * constructor stored.
     */
    public DeferredAction2(int i, String str, EnumDescriptor enumDescriptor) {
        this.type = 1;
        this.index = i;
        this.data = str;
        this.owner = enumDescriptor;
    }
}
