package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import com.huawei.hms.support.log.HMSLog

/*
 * Helpers that stood in ComposeHelpers and reach Compose's internal API and the HMS log, which no
 * library here opens; nothing calls them.
 */

/**
 * The cached horizontal position is cleared before the length is read, so the next vertical move
 * starts from the current offset.
 */
fun resetAndGetTextLength(selection: BaseTextPreparedSelection): Int {
    selection.state.resetCachedX()
    return selection.text.length
}

fun aggregateChildKinds(node: LayoutNode): Int = node.nodes.head.aggregateChildKindSet

fun throwNullCheck(message: String): Nothing = throwIllegalStateExceptionForNullCheck(message)

/**
 * The index is appended with no separator, so "count" and 3 give "count3".
 */
fun logInfoWithIndex(index: Int, message: String, tag: String) = HMSLog.i(tag, message + index)

/**
 * groupComposer may differ from composer. The modifier is written through composer, and the group
 * opens on groupComposer.
 */
fun setModifierAndStartGroup(companion: ComposeUiNode.Companion, composer: Composer, modifier: Modifier, groupComposer: Composer, key: Int) {
    Updater<ComposeUiNode>(composer).set(modifier, companion.SetModifier)
    groupComposer.startReplaceGroup(key)
}
