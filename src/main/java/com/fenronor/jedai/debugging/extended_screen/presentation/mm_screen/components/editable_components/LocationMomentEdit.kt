/*
 * Renders one editable row for a location moment, with text fields for its name, latitude and
 * longitude. Each accepted edit is written as a copied moment into a shared map keyed by index.
 * The coordinates are kept as raw strings in local state, so partly typed text can be shown, and
 * only text that parses as a Double reaches the map. Each composition also stores in a second
 * shared map whether the row is valid.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenronor.jedai.debugging.extended_screen.domain.model.Moment
import com.fenronor.jedai.debugging.extended_screen.domain.model.PointLanLng

@Composable
fun LocationMomentEdit(
    item: Moment.LocationMoment,
    newItemsMap: SnapshotStateMap<Int, Moment>,
    index: Int,
    isEnableState: SnapshotStateMap<Int, Boolean>
) {
    // Seeded only once, because remember has no key, so a later change to item.value does not
    // reset these strings.
    var latString by remember { mutableStateOf(item.value.lat.toString()) }
    var lngString by remember { mutableStateOf(item.value.lng.toString()) }
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // Set during composition, so it is updated whenever the name or either coordinate string
        // changes. For example, a latitude of "abc" makes it false.
        isEnableState[index] =
            !isNotDouble(latString) && !isNotDouble(lngString) &&
                    item.name.isNotBlank()
        // The shown value comes from item.name, not local state, so typed text appears only once
        // the caller passes back the updated item from newItemsMap.
        OutlinedTextField(
            modifier = Modifier.weight(0.5f),
            value = item.name,
            onValueChange = { newString ->
                newItemsMap[index] = item.copy(name = newString)
            },
            label = { Text("Name") },
            singleLine = true,
            isError = item.name.isBlank(),
        )
        OutlinedTextField(
            modifier = Modifier.weight(0.25f),
            value = latString,
            onValueChange = { newString ->
                latString = newString
                if (isNotDouble(latString) || latString.isBlank()) {
                    // Bad text stays visible and is marked as an error, while the map keeps the
                    // last valid latitude.
                    return@OutlinedTextField
                }
                val newLocation = item.value.copy(lat = newString.toDouble())
                newItemsMap[index] = item.copy(value = newLocation)
            },
            label = { Text("Latitude") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isError = isNotDouble(latString)
        )

        OutlinedTextField(
            modifier = Modifier.weight(0.25f),
            value = lngString,
            onValueChange = { newString ->
                lngString = newString
                if (isNotDouble(lngString) || lngString.isBlank()) {
                    // Like latitude, bad text never replaces the stored longitude.
                    return@OutlinedTextField
                }
                val newLocation = item.value.copy(lng = newString.toDouble())
                newItemsMap[index] = item.copy(value = newLocation)
            },
            label = { Text("Longitude") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isError = isNotDouble(lngString)
        )

    }
}

fun isNotDouble(param: String) = try {
    param.toDouble()
    false
} catch (e: Exception) {
    true
}
