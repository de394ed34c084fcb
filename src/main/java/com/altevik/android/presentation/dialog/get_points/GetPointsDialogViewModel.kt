/*
 * Supplies the get-points dialog's view model, which adds nothing to its base class.
 */
package com.altevik.android.presentation.dialog.get_points

import android.app.Application

import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

class GetPointsDialogViewModel(application: Application) : BaseViewModel(application)
