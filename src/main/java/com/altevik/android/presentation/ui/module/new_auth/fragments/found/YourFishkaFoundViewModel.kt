/*
 * Passes the Application through to BaseViewModel and declares no state or behaviour of its own.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.found

import android.app.Application

import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

class YourFishkaFoundViewModel(
    application: Application
) : BaseViewModel(application) {
}
