/*
 * Stateless static helpers that each bundle a few fixed calls: composer group and node
 * bookkeeping, parameter null checks, rounded modifiers, StringBuilder appends, warning logs, a
 * preferences write and a view-model factory. Several end by returning isTraceInProgress(), so one
 * call both finishes the caller's work and reports whether composition tracing is on.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.media3.common.util.Log
import androidx.navigation.NavBackStackEntry
import com.altevik.android.chatbot.di.ViewModelFactory
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/**
 * The helpers stand in one object, so that Java and Kotlin callers both reach them as
 * ComposeHelpers.name.
 */
object ComposeHelpers {

/**
 * Either check throws a NullPointerException naming the given parameter when its value is null.
 */
@JvmStatic
fun checkNavParamsAndIsTracing(scope: AnimatedContentScope?, scopeName: String, entry: NavBackStackEntry?, entryName: String): Boolean {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(entry, entryName)
    return isTraceInProgress()
}

/**
 * The replace group ends before the node, so it must be the innermost open group inside that node.
 */
@JvmStatic
fun endReplaceGroupAndNode(composer: Composer): Boolean {
    composer.endReplaceGroup()
    composer.endNode()
    return isTraceInProgress()
}

@JvmStatic
fun endTwoNodes(composer: Composer): Boolean {
    composer.endNode()
    composer.endNode()
    return isTraceInProgress()
}

/**
 * Example: value 10, origin 4, scale 2 and offset 1 give (10 - 4) * 2 + 1 = 13.
 */
@JvmStatic
fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float = (value - origin) * scale + offset

/**
 * Long.hashCode folds the high 32 bits into the low ones; color 5, addend 3 and multiplier 31 give
 * (5 + 3) * 31 = 248, and large products wrap around Int.
 */
@JvmStatic
fun colorHashCombine(color: Long, addend: Int, multiplier: Int): Int = (color.hashCode() + addend) * multiplier

/**
 * color is a packed 64-bit Compose Color value, not an ARGB int; cornerRadius is in dp and shapes
 * only the fill, not content drawn later.
 */
@JvmStatic
fun backgroundRounded(cornerRadius: Float, modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RoundedCornerShape(cornerRadius.dp))

/**
 * The modifier clipped to corners rounded by cornerRadius dp, so what is drawn after it (the debug
 * toggle's track and thumb) is rounded too.
 */
@JvmStatic
fun clipRounded(modifier: Modifier, cornerRadius: Float): Modifier = modifier.clip(RoundedCornerShape(cornerRadius.dp))

/**
 * The value read is the new group's next remembered slot, which is Composer.Empty if nothing has
 * been stored there yet.
 */
@JvmStatic
fun endAndStartReplaceGroup(composer: Composer, key: Int): Any? {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

@JvmStatic
fun logWarningWithIndex(index: Int, message: String, tag: String) = Log.w(tag, message + index)

/**
 * apply() updates the in-memory preferences at once and writes to disk in the background, with no
 * success result.
 */
@JvmStatic
fun putLongPreference(preferences: SharedPreferences, key: String, value: Long) = preferences.edit().putLong(key, value).apply()

@JvmStatic
fun buildTypeString(prefix: String, type: SimpleTypeMarker, suffix: String): StringBuilder = StringBuilder(prefix).append(type).append(suffix)

/**
 * restore pops the state of an earlier save on this canvas, so a matching save must come first.
 */
@JvmStatic
fun restoreCanvasAndSetSize(context: DrawContext, size: Size) {
    context.canvas.restore()
    context.size = size
}

@JvmStatic
fun logWarningConcat(prefix: String, suffix: String, tag: String) = Log.w(tag, prefix + suffix)

/**
 * Example: (builder, 2, "a", 5, "b") appends "2a5b".
 */
@JvmStatic
fun appendAll(builder: StringBuilder, keyIndex: Int, a: String, valueIndex: Int, b: String) {
    builder.append(keyIndex)
    builder.append(a)
    builder.append(valueIndex)
    builder.append(b)
}

/**
 * value is stored in the remembered slot now, while applyValue is passed to function, with the
 * applier's current node as receiver, only when the composer applies its changes.
 */
@JvmStatic
fun rememberAndApply(function: Function2<Any?, Int, Unit>, composer: Composer, value: Int, applyValue: Int) {
    composer.updateRememberedValue(value)
    composer.apply(applyValue, function)
}

@JvmStatic
fun appendBooleanChar(builder: StringBuilder, value: Boolean, delimiter: Char): String {
    builder.append(value)
    builder.append(delimiter)
    return builder.toString()
}

@JvmStatic
fun appendBooleanString(builder: StringBuilder, value: Boolean, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic
fun appendFloatChar(builder: StringBuilder, value: Float, delimiter: Char): String {
    builder.append(value)
    builder.append(delimiter)
    return builder.toString()
}

@JvmStatic
fun appendIntChar(builder: StringBuilder, value: Int, delimiter: Char): String {
    builder.append(value)
    builder.append(delimiter)
    return builder.toString()
}

@JvmStatic
fun appendObject(builder: StringBuilder, value: Any?, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic
fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

/**
 * The char goes after second, not between the two: ('/', "a", "b") gives "ab/".
 */
@JvmStatic
fun concatWithTrailingChar(trailing: Char, first: String, second: String): String = StringBuilder(first).append(second).append(trailing).toString()

@JvmStatic
fun concatThree(first: String, second: String, third: String): String = first + second + third

/**
 * index 1 reads the last element, and index must lie in 1..size.
 */
@JvmStatic
fun getFromEnd(list: List<Any?>, index: Int): Any? = list[list.size - index]

/**
 * Throws if defaultsHolder is null; the factory is built from viewModels alone.
 */
@JvmStatic
fun createViewModelFactory(defaultsHolder: Map<Class<out ViewModel>, Provider<ViewModel>>?, parameterName: String, viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelFactory {
    Intrinsics.checkNotNullParameter(defaultsHolder, parameterName)
    return ViewModelFactory(viewModels)
}

@Composable
@JvmStatic
fun addSpacer(height: Float, modifier: Modifier.Companion): Boolean {
    Spacer(modifier.height(height.dp))
    return isTraceInProgress()
}
}
