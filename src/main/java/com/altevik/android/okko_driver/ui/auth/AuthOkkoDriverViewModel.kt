/*
 * Declares an empty view model for the authentication activity that holds no state.
 */
package com.altevik.android.okko_driver.ui.auth

import androidx.lifecycle.ViewModel

internal class AuthOkkoDriverViewModel : ViewModel()
