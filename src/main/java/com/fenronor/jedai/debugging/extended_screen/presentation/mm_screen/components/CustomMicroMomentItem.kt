package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment
import com.fenronor.jedai.debugging.extended_screen.domain.model.MomentUi
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.moments.BooleanItem
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.moments.NumericItem
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.moments.TextItem
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

/**
 * One stored micro-moment: its identifier with delete and fire actions, then each of its
 * parameters. Tapping the card opens it for editing.
 */
@Composable
fun CustomMicroMomentItem(
    onClick: () -> Unit,
    moment: MomentUi,
    onDelete: () -> Unit,
    onFire: () -> Unit
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cornFlowerBlue)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    moment.identifier,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp
                )
                IconButton(onClick = onFire) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = "Fire MicroMoment", tint = Color.White)
                }
                IconButton(onClick = onDelete) {
                    Icon(Icons.Filled.Delete, contentDescription = "Delete MicroMoment", tint = Color.White)
                }
            }
            moment.moments.forEach {
                when (it) {
                    is Moment.BooleanMoment -> BooleanItem(it)
                    is Moment.NumericMoment -> NumericItem(it)
                    is Moment.TextMoment -> TextItem(it)
                    is Moment.LocationMoment -> Text(
                        "${it.name}: ${it.value.lat}, ${it.value.lng}",
                        modifier = Modifier.padding(8.dp)
                    )
                }
            }
        }
    }
}
