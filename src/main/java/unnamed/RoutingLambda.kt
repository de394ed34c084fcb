/*
 * Turns one captured object plus a mode number into a single-argument function. On invoke it casts
 * the capture and the argument to the types the chosen target expects and returns that target's
 * result. The targets include dialog and fragment callbacks, repository and data-source updates,
 * activity handlers and an interactor fallback given a Throwable. Nothing is checked at
 * construction, so a capture or argument that doesn't match its kind throws ClassCastException
 * only when the function is invoked.
 */
package unnamed

import com.altevik.android.common.models.AuthorizedDeviceModel
import com.altevik.android.data.db.source.UserDbDataSource
import com.altevik.android.data.entity.UserEntity
import com.altevik.android.data.repository_kt.TransferPointsRepositoryImpl
import com.altevik.android.domain.interactor.WidgetsInteractor
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.okko_driver.databinding.FragmentTransactionsBinding
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.TransactionPeriodState
import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionsFilterDialog
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// kind selects the target the captured object and the invocation argument are forwarded to
class RoutingLambda(
    val routingTarget: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Every kind outside 0 to 6 reaches the widgets fallback, which needs the argument to be a
     * Throwable.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> TransactionsFilterDialog.onPartnersChosen(routingTarget as TransactionsFilterDialog, p1 as List<*>)
            1 -> TransactionsFragment.bindPeriodState(routingTarget as TransactionPeriodState, p1 as FragmentTransactionsBinding)
            2 -> TransferPointsRepositoryImpl.setPartnerOnUnknown(routingTarget as PointsPartner, p1 as TransferPointsModel)
            3 -> TrustedDevicesActivity.invokeDeleteFromModel(routingTarget as TrustedDevicesActivity, p1 as AuthorizedDeviceModel)
            4 -> TypeReference.a(routingTarget as TypeReference, p1 as KTypeProjection)
            // The Pair's String type arguments are erased, so only the Pair class itself is
            // checked here.
            5 -> UserDbDataSource.updateProfileAction(routingTarget as UserEntity, p1 as Pair<String, String>)
            6 -> WebViewActivity.handleCardNumber(routingTarget as WebViewActivity, p1 as String)
            else -> WidgetsInteractor.fallbackToPricesWidget(routingTarget as WidgetsInteractor, p1 as Throwable)
        }
    }
}
