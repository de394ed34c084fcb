package unnamed

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A PIN keypad key: the key keeps a square of the given extent in dp, whatever the grid cell
 * around it measures.
 */
fun Modifier.pinButton(extent: Float): Modifier = this.requiredSize(extent.dp)
