/*
 * Packs one of three calls, each taking a shared Ref.ObjectRef and the invocation argument, into a
 * one-argument function object; kinds 0 and 1 pick the first two, and any other kind the third.
 */
package unnamed

import androidx.navigation.NavGraphNavigator
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl
import com.altevik.android.domain.model_kt.driver_payment.PaymentPay
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.TreeJsonEncoderKt

// Forwards the invocation argument, together with a captured reference, to the function selected by dispatchKind.
class TokaDispatchFunction(capturedRef: Ref.ObjectRef<*>, dispatchKind: Int) : Function1<Any?, Any?> {
    /**
     * The same Ref is passed as is, so any change a target makes to its element is seen by whoever
     * created it.
     */
    val ref: Ref.ObjectRef<*>
    val dispatchKind: Int

    init {
        this.dispatchKind = dispatchKind
        this.ref = capturedRef
    }

    override fun invoke(arg: Any?): Any? {
        return when (this.dispatchKind) {
            0 -> {
                NavGraphNavigator.c(this.ref, arg as String)
            }
            1 -> {
                OkkoDriverTokaRepositoryImpl.handlePaymentPay(this.ref, arg as PaymentPay)
            }
            else -> {
                TreeJsonEncoderKt.a(this.ref, arg as JsonElement)
            }
        }
    }
}
