/*
 * Holds the captured payment state. When invoked with a PaymentPayResponse, it hands that response
 * and every capture to processPaymentResponse and returns that call's result.
 */
package unnamed

import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl
import kotlin.jvm.internal.Ref

class PaymentPayCallback(
    val resultRef: Ref.ObjectRef<*>,
    val repository: OkkoDriverPaymentRepositoryImpl,
    val paymentId: String,
    val fuelCards: List<*>,
    val attempt: Int,
    val callback: (String?, Any?) -> Unit,
) : Function1<Any?, Any?> {

    /**
     * A null or differently typed argument fails the cast before the repository helper runs.
     */
    override fun invoke(p1: Any?): Any? {
        return OkkoDriverPaymentRepositoryImpl.processPaymentResponse(resultRef, repository, paymentId, fuelCards, attempt, callback, p1 as PaymentPayResponse)
    }
}
