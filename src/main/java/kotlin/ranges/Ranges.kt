/*
 * Clamps numbers and Dp values to a minimum or a range, and turns an integer range into a
 * descending progression.
 */
package kotlin.ranges

import androidx.compose.ui.unit.Dp

/**
 * For example, -2.5 becomes 0.0, while 3.1 stays unchanged.
 */
fun Double.a() : Double {
    return coerceAtLeast(0.0)
}

fun Dp.b(minimumValue: Dp) : Dp {
    return RangesKt___RangesKt.coerceAtLeast(this, minimumValue)
}

fun Int.c(range: IntRange) : Int {
    return RangesKt___RangesKt.coerceIn(this, range)
}

fun Float.d(range: ClosedFloatingPointRange<Float>) : Float {
    return RangesKt___RangesKt.coerceIn(this, range)
}

fun IntRange.e() : IntProgression {
    return RangesKt___RangesKt.reversed(this)
}
