/*
 * Draws a full-screen Compose layout into a ComposeView it is handed: a black backdrop, a header
 * pinned near the top, and two blocks centred in the middle. Nothing appears until draw() is
 * called. The header receives the callback itself. Each block gets a lambda that calls one
 * callback method, showAutoChances() or showOtherPresents().
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.TypePresentsScreenCallback
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.AutoChancesBlock
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.MyPresentsHeader
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.OtherPresentsBlock
import com.altevik.android.eyeforaneye.ui.theme.black

internal class TypeOfPresentsEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val callback: TypePresentsScreenCallback
) {

    fun draw() {
        composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner rather than to
            // window detach, so content survives detach and reattach until that lifecycle is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(callback)
            }
        }
    }
}

@Composable
internal fun Screen(callback: TypePresentsScreenCallback) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black)
    ) {
        // The header and the column are both children of the Box and are positioned independently,
        // so on a short screen they can overlap.
        MyPresentsHeader(
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 56.dp),
            iconResId = R.drawable.title_my_presents,
            callback = callback
        )
        // The column's centring puts the two blocks in the middle of the screen regardless of the
        // header.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AutoChancesBlock { callback.showAutoChances() }
            Spacer(modifier = Modifier.height(72.dp))
            OtherPresentsBlock { callback.showOtherPresents() }
        }
    }
}
