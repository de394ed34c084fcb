/*
 * Adapts one of two captured argument sets to a single-argument function. Kind 0 sends the sheet
 * state, two boolean states, the list, the view model and the invocation argument (as a Throwable)
 * to onFilterApplyCompleted. Kind 1 sends the navigation captures plus a NavBackStackEntry to
 * NavControllerImpl.f. The constructor used fixes the kind, so invoke's argument must match that
 * mode's type.
 */
package unnamed

import android.os.Bundle
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel
import com.altevik.android.okko_driver.ui.coupons.fragment.list.onFilterApplyCompleted
import kotlin.jvm.internal.Ref

class DualModeLambda private constructor(
    val kind: Int,
    val items: List<*>,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
) : Function1<Any?, Any?> {
    constructor(filterSheetState: SheetState, isEmptyFlow: MutableState<Boolean>, isLoadingFlow: MutableState<Boolean>, values: List<*>, viewModel: MyCouponsDriverViewModel) :
            this(0, values, filterSheetState, isEmptyFlow, isLoadingFlow, viewModel)

    /**
     * The list goes to items, and the remaining parameters fill the four slots in the order they
     * are given.
     */
    constructor(id: Ref.BooleanRef, it: List<*>, requestId: Ref.IntRef, pin: NavControllerImpl, requestTime: Bundle) :
            this(1, it, id, requestId, pin, requestTime)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Any kind other than 0 takes the navigation branch. Because only the two constructors
            // set kind, that kind is always 1.
            0 -> onFilterApplyCompleted(firstArg as SheetState, secondArg as MutableState<Boolean>, thirdArg as MutableState<Boolean>, items, fourthArg as MyCouponsDriverViewModel, p1 as Throwable)
            else -> NavControllerImpl.f(firstArg as Ref.BooleanRef, items, secondArg as Ref.IntRef, thirdArg as NavControllerImpl, fourthArg as Bundle, p1 as NavBackStackEntry)
        }
    }
}
