/*
 * Shows a driver's payment cards with the selected driver's company name above them, plus a
 * loading spinner drawn over the list while the view model reports progress. All data comes from
 * the view model's StateFlows, and card clicks go to the CardsListener. Screen is the entry point:
 * it draws the list first, then the overlay.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.view.compose.CardItemView
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import com.altevik.android.okko_driver.ui.view.compose.CompanyName

@Composable
private fun ListOfTypes(
    model: CashBoxPaymentTypeViewModel,
    listener: CardsListener,
) {
    // Each collectAsState call redraws the list whenever the view model emits a new value.
    val cards = model.cardsState.collectAsState()
    val scanResult = model.scanResult.collectAsState()
    val selectedDriver = model.selectedDriverState.collectAsState()

    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
        item {
            // With no selected driver, the header shows an empty company name.
            val companyName = selectedDriver.value?.companyName ?: ""
            CompanyName(
                companyName,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        if (cards.value.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            val fuelType = scanResult.value?.fuelType
            // Cards appear only when the scan result has a fuel type. With three cards and a null
            // scanResult, the list shows just the header and two spacers.
            if (fuelType != null) {
                for (card in cards.value) {
                    item {
                        CardItemView(
                            card = card,
                            clickListener = listener,
                            fuelType = fuelType,
                        )
                        // The spacer sits inside the card's own item, so each card scrolls
                        // together with its trailing gap.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
internal fun Screen(
    model: CashBoxPaymentTypeViewModel,
    listener: CardsListener,
) {
    // The list is drawn before the progress Box, so the Box appears on top of it.
    ListOfTypes(model, listener)

    val isProgress = model.progressState.collectAsState()
    // The list stays on screen under the spinner while progress is shown.
    if (isProgress.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The indicator's align(Center) sets its own position, so the Box's TopStart alignment
            // does not apply to it.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = green
            )
        }
    }
}
