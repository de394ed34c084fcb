/*
 * Draws a white rounded panel with a title row and a scrolling text body, and copies text to the
 * system clipboard. InformationDialog reads the title and the copy text from the shared dialog
 * state, but the body shows the content parameter, so the copied text matches what is shown only
 * when callers pass the state's content. The copy icon hands that state text to copyToClipboard,
 * which stores it as plain text.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.DialogState

@Composable
fun InformationDialog(
    content: String,
    state: MutableState<DialogState>
) {
    // Remembered so the body keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // wrapContentHeight lets short text shrink the panel, while heightIn caps it at 700dp; longer
    // text then scrolls in the body column instead of growing the panel.
    Box(
        modifier = Modifier
            .background(
                Color.White, RoundedCornerShape(8.dp)
            )
            .wrapContentHeight()
            .heightIn(max = 700.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = state.value.dialogType.label, fontSize = 35.sp)
                Icon(Icons.Filled.CopyAll, null, modifier = Modifier.clickable {
                    // The state is read when the icon is clicked, not when the dialog is composed,
                    // so it copies whatever content the state holds at that moment.
                    copyToClipboard(context, state.value.dialogType.content)
                })
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = content, modifier = Modifier.padding(5.dp))
            }
        }
    }
}

fun copyToClipboard(context: Context, text: CharSequence) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The first argument is only the clip's description; the pasted text is the second argument.
    val clip: ClipData = ClipData.newPlainText("label", text)
    // Replaces whatever was on the clipboard before.
    clipboard.setPrimaryClip(clip)
}
