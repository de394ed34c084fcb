/*
 * Packs one of seven calls taking four stored values into a one-argument function object: the
 * stored values and invoke's argument are cast to the selected target's types and passed in order.
 * A general constructor takes any kind, and a second one fixes kind 5 and places its values in the
 * slots that branch reads.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.addCategoryItems
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.CategoriesUiState
import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl
import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.buildCashBoxTypeItems
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import com.altevik.android.presentation.ui.adapters.rv.presents.items.onPresentNameTextLaidOut
import com.altevik.android.presentation.view_model.PresentViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Forwards the invocation argument, together with four captured values, to the function selected by dispatchKind.
class PaymentDispatchFunction : Function1<Any?, Any?> {
    /**
     * 0 to 5 pick a listed target; any other value, 6 included, reaches onPresentNameTextLaidOut.
     */
    val dispatchKind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(dispatchKind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.dispatchKind = dispatchKind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * text goes into second, and invoice and payResponse into third and fourth, matching the casts
     * in branch 5, which passes them to its target as repository, invoice, payResponse, text.
     */
    constructor(repository: OkkoDriverPaymentRepositoryImpl, invoice: InvoiceResponse, payResponse: PaymentPayResponse, text: String) {
        this.dispatchKind = 5
        this.first = repository
        this.third = invoice
        this.fourth = payResponse
        this.second = text
    }

    /**
     * A value of the wrong type for the kind, or null where a non-null type is cast, makes invoke
     * throw instead of calling the target.
     */
    override fun invoke(value: Any?): Any? {
        when (this.dispatchKind) {
            0 -> {
                val kindVal0 = addCategoryItems(this.first as CategoriesUiState, this.second as String, this.third as CoroutineScope, this.fourth as Function1<String, Unit>, value as LazyListScope)
                return kindVal0
            }
            1 -> {
                val kindVal1 = buildCashBoxTypeItems(this.first as State<List<CashBoxPayment>>, this.second as State<Boolean>, this.third as State<String>, this.fourth as CardsListener, value as LazyListScope)
                return kindVal1
            }
            2 -> {
                val kindVal2 = NavControllerImpl.a(this.first as Ref.BooleanRef, this.second as NavControllerImpl, this.third as NavDestination, this.fourth as Bundle, value as NavBackStackEntry)
                return kindVal2
            }
            3 -> {
                // Kinds 3 and 4 differ in slot order: 3 holds the InvoiceResponse first and the
                // repository second, 4 the repository first, and 3 receives a PaymentPayResponse
                // while 4 receives an InvoiceResponse.
                val kindVal3 = OkkoDriverPaymentRepositoryImpl.handlePaymentPayResponse(this.first as InvoiceResponse, this.second as OkkoDriverPaymentRepositoryImpl, this.third as CashBoxPayment, this.fourth as Function2<*, *, *>, value as PaymentPayResponse)
                return kindVal3
            }
            4 -> {
                // The Ref.ObjectRef lets the target read or replace a CashBoxPayment that its
                // creator also holds.
                val kindVal4 = OkkoDriverPaymentRepositoryImpl.payInvoice(this.first as OkkoDriverPaymentRepositoryImpl, this.second as String, this.third as Ref.ObjectRef<CashBoxPayment?>, this.fourth as Function2<*, *, *>, value as InvoiceResponse)
                return kindVal4
            }
            5 -> {
                val kindVal5 = OkkoDriverPaymentRepositoryImpl.handlePaymentResultPair(this.first as OkkoDriverPaymentRepositoryImpl, this.third as InvoiceResponse, this.fourth as PaymentPayResponse, this.second as String, value as kotlin.Pair<*, *>)
                return kindVal5
            }
            else -> {
                // The argument is a TextLayoutResult, matching a Text onTextLayout callback; the
                // two MutableIntState values and the MutableState are the stored state it
                // receives.
                val kindVal6 = onPresentNameTextLaidOut(this.first as MutableIntState, this.second as MutableIntState, this.third as MutableState<TextLayoutResult?>, this.fourth as PresentViewModel, value as TextLayoutResult)
                return kindVal6
            }
        }
    }
}
