/*
 * An object with a composable invoke operator, so SwipeButtonIconLambda(vector) can be called
 * where a composable taking an ImageVector is expected. It draws that vector at 32dp, tinted
 * green.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.theme.green

object SwipeButtonIconLambda {
    @Composable
    operator fun invoke(it: ImageVector) {
        // A null contentDescription makes accessibility services skip the icon.
        Icon(
            imageVector = it,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = green
        )
    }
}
