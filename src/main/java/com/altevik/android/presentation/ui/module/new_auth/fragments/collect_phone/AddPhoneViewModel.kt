/*
 * Holds no state or logic; it is an empty ViewModel subclass.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone

import androidx.lifecycle.ViewModel

class AddPhoneViewModel : ViewModel() {
}
