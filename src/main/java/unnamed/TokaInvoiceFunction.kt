/*
 * Wraps one of two repository invoice steps as a one-argument function, capturing the session id,
 * count and message both steps share. The payload is an ObjectRef for case 0 and an InvoiceDomain
 * for case 1.
 */
package unnamed

import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl
import com.altevik.android.domain.model_kt.diver_toka.InvoiceDomain

import kotlin.jvm.internal.Ref

class TokaInvoiceFunction private constructor(
    val caseIndex: Int,
    val repository: OkkoDriverTokaRepositoryImpl,
    val sessionId: String,
    val count: Int,
    val message: String,
    val payload: Any?,
) : Function1<Any?, Any?> {
    constructor(
        repository: OkkoDriverTokaRepositoryImpl,
        sessionId: String,
        count: Int,
        message: String,
        invoice: Ref.ObjectRef<*>,
    ) : this(0, repository, sessionId, count, message, invoice)

    constructor(
        repository: OkkoDriverTokaRepositoryImpl,
        domain: InvoiceDomain,
        sessionId: String,
        count: Int,
        message: String,
    ) : this(1, repository, sessionId, count, message, domain)

    /**
     * Case 0 expects an InvoiceDomain as p1, while case 1 expects a Pair.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> OkkoDriverTokaRepositoryImpl.createInvoice(repository, sessionId, count, message, payload as Ref.ObjectRef<*>, p1 as InvoiceDomain)
        else -> OkkoDriverTokaRepositoryImpl.saveInvoiceResult(repository, this.payload as InvoiceDomain, sessionId, count, message, p1 as Pair<*, *>)
    }
}
