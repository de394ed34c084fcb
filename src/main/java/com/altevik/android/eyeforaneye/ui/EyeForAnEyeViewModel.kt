/*
 * An activity-scoped view model that holds the interactor and adds no state or methods.
 */
package com.altevik.android.eyeforaneye.ui

import com.altevik.android.domain.interactor.EyeForAnEyeInteractor
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel

class EyeForAnEyeViewModel(
    private val interactor: EyeForAnEyeInteractor
) : BaseViewModel()
