/*
 * Shows a modal dialog for editing the value of a DataUiModel entry, and also its segment type
 * when the entry has no value yet. The typed text and the chosen type live in local remembered
 * state. The private type check compares them and drives both the field's error outline and
 * whether Save is enabled. Save rebuilds the entry through createItem, passes it to onSaveClick
 * and then sets the shared open flag to false, while Close only clears the flag.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.editItem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.fenronor.jedai.debugging.extended_screen.domain.model.DataUiModel
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.SaveCloseBLock
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.addItem.TypeSelector
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

@Composable
fun EditItemScreen(
    open: MutableState< Boolean>,
    item: DataUiModel,
    onSaveClick: (DataUiModel) -> Unit,
) {
    // remember takes item.value only on first composition, so if the caller swaps in a different
    // item while the dialog stays composed, the field keeps the earlier text.
    val valueTextState = remember { mutableStateOf(item.value) }

    val selectedSegmentType  = remember { mutableStateOf(item.type)}

    // The dismiss handler does nothing, so tapping outside or pressing back leaves the dialog
    // open; only the Save and Close actions clear open.
    Dialog(onDismissRequest = {  }, ) {

        Box(
            Modifier
                .background(Color.White, RoundedCornerShape(10)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.name,
                        modifier = Modifier.padding(8.dp),
                        fontSize = 25.sp,
                    )
                }



                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ){
                    // The test reads the item's original value, not the edited text, so the type
                    // selector appears only for entries that started blank, and clearing the field
                    // afterwards does not reveal it.
                    if (item.value.isEmpty()){
                        TypeSelector(selectedSegmentType)
                    }else{
                        Text(
                            text = item.type.name,
                            modifier = Modifier.padding(4.dp),
                            color = Color.LightGray,
                            fontSize = 12.sp,
                            fontStyle = FontStyle.Italic,
                        )
                    }
                }



                Spacer(Modifier.size(8.dp))
                Row (
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                    ){

                    // The check is negated so that text failing to parse under the selected type
                    // marks the field as an error, for example "3.5" while INTEGER is selected.
                    val isErrorFormat = type(valueTextState.value,selectedSegmentType.value).not()

                    val outlineTextColor = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = cornFlowerBlue
                    )
                    val shape = RoundedCornerShape(20)

                    // INTEGER and DECIMAL both get a numeric keyboard and only STRING gets a text
                    // keyboard; this is just a hint, so pasted text still goes through the same
                    // parse check.
                    val keyboardType = when(selectedSegmentType.value) {
                        SegmentType.STRING -> KeyboardType.Text
                        else -> KeyboardType.Number
                    }
                    // Value
                    OutlinedTextField(
                        value = valueTextState.value ,
                        onValueChange = {
                            valueTextState.value = it
                        },
                        label = { Text("Value") },
                        isError = isErrorFormat,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = keyboardType
                        ),
                        singleLine = true,
                        shape = shape,
                        colors = outlineTextColor
                    )
                }
                Spacer(Modifier.size(20.dp))


                SaveCloseBLock(
                    onSaveClick = {
                        onSaveClick(
                            createItem(
                                item,
                                valueTextState.value,
                                selectedSegmentType.value
                            )
                        )
                        open.value = false

                    },
                    onCloseClick = {
                        open.value = false

                    },
                    enabled = ((type(valueTextState.value, selectedSegmentType.value)) &&  valueTextState.value.isNotEmpty())
                )
            }
        }
    }
}

/**
 * Builds a fresh instance of the same variant as item, keeping its name and replacing value and
 * type; the when has no else branch, so each subtype of DataUiModel needs its own branch here.
 */
fun createItem(item: DataUiModel, value: String, type: SegmentType): DataUiModel {
    return when(item){
        is DataUiModel.Local -> { DataUiModel.Local(name = item.name, value = value, type = type)}
        is DataUiModel.Remote -> {DataUiModel.Remote(name = item.name, value = value, type = type)}
    }
}

/**
 * Reports whether value parses as the given type by attempting the conversion and treating any
 * thrown exception as failure; STRING always passes, even when empty.
 */
private fun type(value: String, type: SegmentType): Boolean {
    return when (type) {
        SegmentType.STRING -> {
            true
        }
        SegmentType.INTEGER -> {
            // toInt rejects decimals and out-of-range numbers, so "12" passes while "12.0" and
            // "3000000000" fail.
            try {
                value.toInt()
                true
            } catch (e: Exception) {
                false
            }
        }

        SegmentType.DECIMAL -> {
            try {
                value.toDouble()
                true
            } catch (e: Exception) {
                false
            }

        }
    }
}
