package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/** A shake of a field: how many times it swings and how far (in pixels) to each side. */
data class ShakeConfig(
    val iterations: Int,
    val translateX: Float = 0f
)

/** Starts shakes of the fields that are [shakeable] with it. */
class ShakeController {
    var shakeConfig: ShakeConfig? by mutableStateOf(null)
        private set

    fun shake(config: ShakeConfig) {
        shakeConfig = config
    }

    internal fun done() {
        shakeConfig = null
    }
}

@Composable
fun rememberShakeController(): ShakeController = remember { ShakeController() }

/** Swings the element sideways while the controller's shake runs. */
fun Modifier.shakeable(controller: ShakeController): Modifier = composed {
    val config = controller.shakeConfig ?: return@composed this
    val shake = remember { Animatable(0f) }
    LaunchedEffect(config) {
        for (i in 0 until config.iterations) {
            shake.animateTo(if (i % 2 == 0) 1f else -1f, spring(stiffness = 10_000f))
        }
        shake.animateTo(0f)
        controller.done()
    }
    graphicsLayer { translationX = shake.value * config.translateX }
}
