/*
 * Shows a bitmap with a blur inside an existing ComposeView. The Blur class installs Compose
 * content on the view, and the Blur composable draws the bitmap across the whole area. Each call
 * to draw replaces the previous content with the new bitmap.
 */
package com.altevik.android.presentation.ui.module.messages.message_details

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme

class Blur(private val composeView: ComposeView) {

    fun draw(bitmap: Bitmap) {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches. This strategy needs a ViewTreeLifecycleOwner to be present.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AlteVikAppTheme {
                    // A transparent surface container filling the whole view
                    Surface(
                        modifier = Modifier
                            .fillMaxSize(),
                        color = Color.Transparent
                    ) {
                        // This resolves to the top-level composable rather than the class
                        // constructor, because the argument is a Bitmap and not a ComposeView.
                        Blur(bitmap)
                    }
                }
            }
        }
    }

}

@Composable
fun Blur(bitmap: Bitmap) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier.blur only takes effect on Android 12 and later, so older devices show the image
        // sharp.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .blur(20.dp),
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null
        )
    }
}
