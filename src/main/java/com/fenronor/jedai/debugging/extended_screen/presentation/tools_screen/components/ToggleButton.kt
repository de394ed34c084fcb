/*
 * Draws a two-option toggle in which a white pill slides between the "REMOTE" and "ACTIVE" halves
 * of a light gray track. A single float, horizontalBias, holds the selection as -1f or 1f and
 * drives everything: the animated pill position, which label is bold and black, and which label
 * accepts taps. Tapping the unselected label flips the bias and then calls action, so callers
 * learn only that the selection changed, not which side is now chosen.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenronor.jedai.debugging.extended_screen.ui.theme.softLightGray
import unnamed.SpacerHelper

@Composable
fun ToggleButton(
    modifier: Modifier = Modifier,
    action: () -> Unit = {}
) {
    // -1f selects "REMOTE" (left), 1f selects "ACTIVE" (right)
    var horizontalBias by remember { mutableFloatStateOf(-1f) }
    // The alignment trails horizontalBias through an animation, so a switch from -1f to 1f passes
    // through values such as 0f, which centers the pill.
    val alignment by animateHorizontalAlignmentAsState(horizontalBias)
    
    // Surface lays its children over one another, so the Row of labels is drawn on top of the
    // Column that holds the track and pill.
    Surface(
        modifier = SpacerHelper.paddedBy(
            modifier
                .background(Color.Transparent)
                .fillMaxWidth()
                .height(50.dp),
            30f
        ),
    ) {
        // The pill is half the width, so bias -1f sits it over the left half and 1f over the right
        // half, matching the two labels.
        Column(
            modifier = SpacerHelper.paddedBy(Modifier.fillMaxWidth(), 30f)
                .background(softLightGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment,
        ) {
            Box(
                modifier = SpacerHelper.paddedBy(
                    Modifier
                        .padding(2.dp)
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(30.dp)
                        )
                        .fillMaxWidth(0.5f)
                        .fillMaxHeight(),
                    15f
                )
                    .background(color = Color.White)
            )
        }
            
        // Each label has weight 0.5f, so the two split the width evenly and line up with the two
        // pill positions.
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With indication set to null, a tap shows no ripple; only the sliding pill gives
            // feedback.
            val remoteInteractionSource = remember { MutableInteractionSource() }
            
            // The label is disabled while already selected, so tapping it again neither resets the
            // bias nor calls action a second time.
            Text(
                text = "REMOTE",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f)
                    .clickable(
                        interactionSource = remoteInteractionSource,
                        indication = null,
                        enabled = horizontalBias != -1f,
                        onClick = {
                            horizontalBias = -1f
                            action()
                        },
                    ),
                color = if (horizontalBias == -1f) Color.Black else Color.Gray,
                fontWeight = if (horizontalBias == -1f) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            
            val activeInteractionSource = remember { MutableInteractionSource() }
            
            // Negating the bias selects 1f because this label is enabled only when the bias is not
            // 1f, and the bias is only ever set to -1f or 1f.
            Text(
                text = "ACTIVE",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.5f)
                    .clickable(
                        interactionSource = activeInteractionSource,
                        indication = null,
                        enabled = horizontalBias != 1f,
                        onClick = {
                            horizontalBias = -horizontalBias
                            action()
                        },
                    ),
                color = if (horizontalBias == 1f) Color.Black else Color.Gray,
                fontWeight = if (horizontalBias == 1f) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The lint check is suppressed because derivedStateOf is created on each call without remember.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun animateHorizontalAlignmentAsState(
    horizontalBias: Float
): State<BiasAlignment.Horizontal> {
    // animateFloatAsState eases from the old bias to the new one with its default animation spec.
    val bias by animateFloatAsState(horizontalBias)
    // BiasAlignment.Horizontal maps -1f to start, 0f to center and 1f to end, so a mid-animation
    // bias of 0.5f places the pill three quarters of the way across.
    return derivedStateOf { BiasAlignment.Horizontal(bias) }
}
