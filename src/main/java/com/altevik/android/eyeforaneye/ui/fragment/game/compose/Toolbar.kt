/*
 * Shows a row with a back button only while the game is in one of six listed states, and draws
 * nothing in any other state. Reading the shared State object here makes Compose redraw the
 * toolbar whenever the game state changes, so the button appears or disappears with no other
 * signal. A tap on the button goes to the listener's backPressed, which owns the back handling.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.game.GameStateListener
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import com.altevik.android.eyeforaneye.ui.theme.white

@Composable
fun GameToolbar(
    modifier: Modifier = Modifier,
    gameState: State<GameState>,
    clickListener: GameStateListener
) {
    // Reading value inside the composable makes it watch this State, so each change to the game
    // state redraws the toolbar.
    val state = gameState.value
    // Type checks match the data classes Win and WinSpeechFinished whatever their gift or text, so
    // null fields still show the toolbar; PreGame, PreGameRequest and RollOfTheDice hide it.
    if (state is GameState.Progress ||
        state is GameState.ReadyToShake ||
        state is GameState.ReadyToShakeHint ||
        state is GameState.ReadyToShakeHintCountDown ||
        state is GameState.Win ||
        state is GameState.WinSpeechFinished
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 48dp box around the 28dp icon gives a larger tap area than the icon alone.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable { clickListener.backPressed() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_game_back),
                    contentDescription = "Information",
                    modifier = Modifier.size(28.dp),
                    tint = white,
                )
            }
        }
    }
}
