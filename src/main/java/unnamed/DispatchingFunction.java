package unnamed;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.work.impl.model.WorkSpec;

import com.fenronor.jedai.core.internal.listIterator;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.textfield.TextInputLayout;
import com.altevik.android.data.db.RealmMigrations;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.TargetModel;
import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.domain.model.UserModel;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.internal.ObjectServerFacade;

import java.util.List;

/**
 * Stateless function object whose behaviour is chosen by {@code id}.
 */
public final class DispatchingFunction implements ObjectServerFacade.RealmCacheAccessor, ObjectServerFacade.RealmInstanceFactory, RealmObjectSchema.Function, DoubleFunction, SelectionAdjustment, BiFunction, TextInclusionStrategy, TextInputLayout.LengthCounter, BiConsumer, Consumer, Function, OnFailureListener {

    /**
     * No target is held, so an instance carries only its id and can be reused. Each interface uses
     * its own ids: 2 to 4 for migrations, 7 to 10 for selection, 13 and 14 for inclusion, 17 for
     * error pairs and 21 for failures. Any other id takes that method's default branch.
     */
    public final int id;

    public DispatchingFunction(int i) {
        this.id = i;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores id; the value must be a UserModel.
        UserInteractor.storeUser((UserModel) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores id; the value must be a List.
        return WorkSpec.a((List) obj);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Id 17 expects an UnreadMessagesModel with its Throwable. Every other id expects a
        // UserModel with its Throwable.
        switch (this.id) {
            case 17:
                UnreadMessagesInteractor.ignoreUnreadMessagesError((UnreadMessagesModel) obj, (Throwable) obj2);
                return;
            default:
                UserInteractor.ignoreUserError((UserModel) obj, (Throwable) obj2);
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return TargetInteractor.combineTargetWithBalance((TargetModel) obj, (FishkaCardModel) obj2);
    }

    @Override
    public final void apply(DynamicRealmObject dynamicRealmObject) {
        // Realm calls this once for each object it transforms. Ids other than 2, 3 and 4 run
        // initPromoCode.
        switch (this.id) {
            case 2:
                RealmMigrations.markAsRead(dynamicRealmObject);
                return;
            case 3:
                RealmMigrations.resetUnreadNotificationsCount(dynamicRealmObject);
                return;
            case 4:
                RealmMigrations.setRewardDeliveryEnabled(dynamicRealmObject);
                return;
            default:
                RealmMigrations.initPromoCode(dynamicRealmObject);
                return;
        }
    }

    @Override
    public final double invoke(double d) {
        return Rgb.c(d);
    }

    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        // Ids 7 to 10 map to four adjustments. Any other id gets the fifth.
        switch (this.id) {
            case 7:
                return SelectionAdjustment.Companion.d(selectionLayout);
            case 8:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 9:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 10:
                return SelectionAdjustment.Companion.b(selectionLayout);
            default:
                return SelectionAdjustment.Companion.c(selectionLayout);
        }
    }

    @Override
    public final boolean isIncluded(Rect rect, Rect rect2) {
        // Only 13 and 14 are listed; every other id uses the remaining strategy.
        switch (this.id) {
            case 13:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 14:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Id 21 has its own handler; every other id shares the second one.
        switch (this.id) {
            case 21:
                listIterator.d(exc);
                return;
            default:
                listIterator.a(exc);
                return;
        }
    }
}
