package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.extentions.draw9Patch
import com.altevik.android.eyeforaneye.ui.fragment.game.GameStateListener
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite
import kotlinx.coroutines.delay

/**
 * The won prize's text in the speech cloud, typed out one character at a time while the state is
 * Win (then onWinTextSpeechFinished), and the OK button once the speech has finished.
 */
@Composable
fun Win(gameState: State<GameState>, listener: GameStateListener) {
    val state = gameState.value
    val text = when (state) {
        is GameState.Win -> state.text
        is GameState.WinSpeechFinished -> state.text
        else -> return
    } ?: ""

    val displayedText = remember { mutableStateOf(if (state is GameState.Win) "" else text) }
    if (state is GameState.Win) {
        LaunchedEffect(state) {
            displayedText.value = ""
            text.forEach { char ->
                displayedText.value += char
                delay(50L)
            }
            listener.onWinTextSpeechFinished()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 132.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .wrapContentHeight()
                .draw9Patch(LocalContext.current, R.drawable.frame_cloude_speech_big)
                .padding(start = 8.dp, top = 46.dp, end = 8.dp, bottom = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = displayedText.value,
                fontSize = dpToSp(14.dp),
                textAlign = TextAlign.Center,
                lineHeight = dpToSp(22.dp),
                style = pixelStyleWhite
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        if (state is GameState.WinSpeechFinished) {
            Image(
                painter = painterResource(id = R.drawable.button_ok),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { listener.onOkButtonClick() }
            )
        }
    }
}
