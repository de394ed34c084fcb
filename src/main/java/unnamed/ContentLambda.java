/*
 * Stores the arguments of one of two composables and replays them through the Function2 shape a
 * Composer uses to call a composable again. The constructor chosen fixes kind, and with it the
 * real types behind the Object and Function fields. invoke casts those fields back, unboxes the
 * Integer and calls the matching static function with the Composer. Argument order differs between
 * the two targets: the category bottom bar takes enabled first, while the partner grid takes it
 * third.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.CategoryBottomBarKt;
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain;
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerScreenKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.OnPartnerChose;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // Which composable this instance restarts; set by the constructor used.
    public final int kind;
    /**
     * Holds a ChatBotCategoryDomain for kind 0 or a PointsPartnerListModel for kind 1.
     */
    public final Object model;
    /**
     * Holds a Function0 for kind 0 or an OnPartnerChose for kind 1.
     */
    public final Object listener;
    public final boolean enabled;
    /**
     * Holds a Function0 for kind 0 or a Function1 for kind 1. It is typed as kotlin.Function so
     * one field fits both.
     */
    public final Function onChange;
    public final int flags;

    public ContentLambda(PointsPartnerListModel model, OnPartnerChose listener, boolean enabled, Function1 onChange, int flags) {
        this.kind = 1;
        this.model = model;
        this.listener = listener;
        this.enabled = enabled;
        this.onChange = onChange;
        this.flags = flags;
    }

    public ContentLambda(boolean enabled, ChatBotCategoryDomain model, Function0 listener, Function0 onChange, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.model = model;
        this.listener = listener;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The constructors only ever set kind to 0 or 1, so the default branch is the partner-grid
        // case. Its casts match exactly what the first constructor stored.
        switch (this.kind) {
            case 0:
                {
                    ChatBotCategoryDomain model = (ChatBotCategoryDomain)this.model;
                    Function0 listener = (Function0)this.listener;
                    Function0 onChange = (Function0)this.onChange;
                    Composer composer = (Composer) o;
                    int intValue = ((Integer)o1).intValue();
                    return CategoryBottomBarKt.recomposeCategoryBottomBar(this.enabled, model, listener, onChange, this.flags, composer, intValue);
                }
            default:
                {
                    PointsPartnerListModel model = (PointsPartnerListModel)this.model;
                    OnPartnerChose listener = (OnPartnerChose)this.listener;
                    Function1 onChange = (Function1)this.onChange;
                    Composer composer = (Composer) o;
                    int intValue = ((Integer)o1).intValue();
                    return ChoosePartnerScreenKt.updatePartnerItemGrid(model, listener, this.enabled, onChange, this.flags, composer, intValue);
                }
        }
    }
}
