/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.altevik.android.presentation.ui.module.new_auth

import androidx.lifecycle.ViewModel

class AuthNewViewModel : ViewModel()
