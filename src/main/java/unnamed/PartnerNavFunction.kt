/*
 * Holds up to five captured values and a case number, so that either a partner-grid builder or a
 * navigation back-stack helper can be passed as a one-argument function. Each constructor fixes
 * the case and the slot each value goes into, and invoke casts the slots back in that order and
 * appends p1.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.OnPartnerChose
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.buildPartnerGridItems

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class PartnerNavFunction : Function1<Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the partner grid, 1 for the navigation path.
     */
    val caseIndex: Int
    val first: Any?
    val flag: Boolean
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        partners: List<*>,
        flag: Boolean,
        listener: OnPartnerChose,
        onSelect: Function1<*, *>,
        selected: MutableIntState,
    ) {
        caseIndex = 0
        this.first = partners
        this.flag = flag
        this.second = listener
        this.third = onSelect
        this.fourth = selected
    }

    /**
     * The refs fill first and second and the controller third, and branch 1 of invoke expects
     * exactly this layout.
     */
    constructor(
        firstRef: Ref.BooleanRef,
        secondRef: Ref.BooleanRef,
        controller: NavControllerImpl,
        flag: Boolean,
        deque: ArrayDeque<*>,
    ) {
        caseIndex = 1
        this.first = firstRef
        this.second = secondRef
        this.third = controller
        this.flag = flag
        this.fourth = deque
    }

    /**
     * Any caseIndex other than 0 takes the navigation branch, and a null or wrongly typed p1
     * throws at its cast.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The flag is passed second, between the partner list and the listener.
        0 -> buildPartnerGridItems(
            first as List<*>,
            flag,
            second as OnPartnerChose,
            third as Function1<*, *>,
            fourth as MutableIntState,
            p1 as LazyGridScope
        )
        else -> NavControllerImpl.l(
            first as Ref.BooleanRef,
            second as Ref.BooleanRef,
            third as NavControllerImpl,
            flag,
            fourth as ArrayDeque<*>,
            p1 as NavBackStackEntry
        )
    }
}
