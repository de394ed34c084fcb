package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R

/**
 * The payment and charging screens' top bar: the title in the middle, a back arrow on the left and
 * a close cross on the right, each shown when its action is given and the buttons aren't hidden.
 */
@Composable
fun Toolbar(
    title: String,
    hideButtons: Boolean = false,
    onExitClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
        if (!hideButtons && onBackClick != null) {
            IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        }
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.align(Alignment.Center)
        )
        if (!hideButtons && onExitClick != null) {
            IconButton(onClick = onExitClick, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
            }
        }
    }
}
