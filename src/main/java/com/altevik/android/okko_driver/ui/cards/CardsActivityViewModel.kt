/*
 * An empty view model with no state or behavior of its own.
 */
package com.altevik.android.okko_driver.ui.cards

import androidx.lifecycle.ViewModel

class CardsActivityViewModel : ViewModel() {
}
