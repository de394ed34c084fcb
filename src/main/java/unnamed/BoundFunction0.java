/*
 * Packs a target call and three arguments into one no-argument lambda, so screens, interactors and
 * SDK code can hand a ready call to code that only runs a Function0. The constructor stores the
 * arguments untyped. invoke then picks the target by kind, casts each stored value to that
 * target's parameter type in position order, and returns the target's result. Because casting
 * waits until invoke, a wrong argument for a kind is not noticed at construction and fails only
 * when the lambda runs.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.work.Data;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.LauncherKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.ServiceDescVoiceContentKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.VoiceState;
import com.altevik.android.domain.interactor.ChatBotInteractor;
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterFuelItem;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.TotalSumBottomSheetKt;
import com.altevik.android.okko_driver.ui.model.Transaction;
import com.altevik.android.okko_driver.ui.model.UahBalanceUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionListener;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsDriverScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.UAHCardItemViewKt;

import io.privonor.sdk.internal.PrivonorActivity;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Shared Function0 holding three captured values; kind selects the target lambda.
public final class BoundFunction0 implements Function0
{
    /**
     * Chooses the target call and so fixes what types first, second and third must hold; for
     * example, kind 5 needs a CoroutineScope, a SheetState and a Function0.
     */
    public final int kind;
    /**
     * Captured arguments in the order the selected target takes them; they are read again on each
     * invoke, so one instance runs the same call with the same objects every time.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BoundFunction0(
            Object first,
            Object second,
            Object third,
            int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final Object invoke(){
        // Kinds 0 to 11 each name one target; any other value, including negatives or 12 and
        // above, reaches the Context, String, String call in default.
        switch (kind){
            case 0:
                // Array casts: second must be a String[] and third an int[], or the cast throws
                // before the activity method runs.
                return ((PrivonorActivity)first).a(
                        (String[])second,
                        (int[])third);
            case 1:
                return ChatBotInteractor.uploadFile(
                        (ChatBotInteractor)first,
                        (String)second,
                        (SupportFileUploadRequest)third);
            case 2:
                // Second is itself a Function0 passed along untouched, so this lambda can carry
                // another callback into the picker launcher.
                return LauncherKt.launchPicker(
                        (Context)first,
                        (Function0)second,
                        (ManagedActivityResultLauncher)third);
            case 3:
                return LoginScreen.doLogin(
                        (State)first,
                        (Function0)second,
                        (MutableState)third);
            case 4:
                return MyCouponsDriverScreenKt.onFilterSelected(
                        (OkkoDriverAnalytics)first,
                        (MutableState)second,
                        (FilterFuelItem)third);
            case 5:
                // The scope, sheet state and follow-up callback are passed as they are; this
                // lambda launches nothing itself and only forwards them.
                return PaymentCardScreenKt.hideSheet(
                        (CoroutineScope)first,
                        (SheetState)second,
                        (Function0)third);
            case 6:
                return ServiceDescVoiceContentKt.onVoiceStateAction(
                        (VoiceState)first,
                        (Function0)second,
                        (Function0)third);
            case 7:
                return TotalSumBottomSheetKt.confirmSelection(
                        (CoroutineScope)first,
                        (ShopSelectionListener)second,
                        (Set)third);
            case 8:
                return TransactionsDriverScreenKt.onTransactionClick(
                        (OkkoDriverAnalytics)first,
                        (TransactionListener)second,
                        (Transaction)third);
            case 9:
                return UAHCardItemViewKt.onBalanceClick(
                        (List)first,
                        (UahBalanceUiModel)second,
                        (MutableState)third);
            case 10:
                return WorkProgressUpdater.a(
                        (WorkProgressUpdater)first,
                        (UUID)second,
                        (Data)third);
            case 11:
                return io.privonor.core.net.c1.a(
                        (io.privonor.core.net.w4)first,
                        (io.privonor.core.net.lc)second,
                        (Context)third);
            default:
                return io.privonor.core.net.d5.a(
                        (Context)first,
                        (String)second,
                        (String)third);
        }
    }
}
