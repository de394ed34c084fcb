/*
 * Provides one Function1 class whose behavior is fixed by the int mode set at construction. invoke
 * casts its single argument to the type that mode expects, passes it to one of twelve static
 * functions and returns their result unchanged. The mode is the only state, so two instances with
 * the same mode behave identically.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescInputContentKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescOnboardingOverlayKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapRouteKt;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl;
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsScreen;
import com.altevik.android.presentation.ui.module.transactions.transaction_check.TransactionCheckPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class DispatchFunction1 implements Function1 {
    public final int mode;

    /**
     * The argument type is tied to the mode. Mode 0 takes a ClassSerialDescriptorBuilder, 1 a
     * ServiceDeskAttachment, 2 and 3 an Integer, 4 a SheetValue and 5 a String. Modes 6 and 7 take
     * a DrawScope, 8 to 10 a Uri, and any other value a Unit. An argument of the wrong type throws
     * ClassCastException.
     */
    public DispatchFunction1(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 1:
                return ServiceDescCategoryViewModel.mapAttachment((ServiceDeskAttachment) obj);
            case 2:
                // Modes 2 and 3 pass the Integer boxed, so a null reaches the target without being
                // unboxed here.
                return ServiceDescInputContentKt.halve((Integer) obj);
            case 3:
                return ServiceDescInputContentKt.negatedThird((Integer) obj);
            case 4:
                return ServiceDescMapRouteKt.isSheetNotHidden((SheetValue) obj);
            case 5:
                return ServiceDescOnboardingOverlayKt.ignoreText((String) obj);
            case 6:
                // Modes 6 and 7 pass the same kind of scope to two different SmsScreen drawing
                // functions. Swapping the modes swaps which drawing function runs.
                return SmsScreen.drawBackgroundLayer((DrawScope) obj);
            case 7:
                return SmsScreen.drawForegroundLayer((DrawScope) obj);
            case 8:
                // Modes 8 to 10 all take a Uri but call three different classes, so the exact mode
                // decides which screen handles the saved check.
                return TokaReceiptFragment.onCheckSavedUri((Uri) obj);
            case 9:
                return TotalCheckFragment.onCheckSaved((Uri) obj);
            case 10:
                return TransactionCheckPresenter.ignoreUri((Uri) obj);
            // Mode 11 and every value outside 0 to 10, including negatives, reach this branch.
            default:
                return WidgetsRepositoryImpl.completeUnit((Unit) obj);
        }
    }
}
