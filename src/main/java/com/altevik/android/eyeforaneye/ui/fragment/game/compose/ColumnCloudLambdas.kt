/*
 * Shows an Animation for either cloud raw resource, passing the id through unchanged, and composes
 * nothing for any other id.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.compose.runtime.Composable
import com.altevik.android.eyeforaneye.R

internal val columnCloudLambda = @Composable { cloudRes: Int ->
    when (cloudRes) {
        R.raw.cloud_speaks -> Animation(cloudRes)
        R.raw.cloud_silent -> Animation(cloudRes)
        else -> {  }
    }
}
