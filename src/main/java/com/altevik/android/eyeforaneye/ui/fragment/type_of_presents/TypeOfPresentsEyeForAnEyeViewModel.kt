/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents

import com.altevik.android.eyeforaneye.ui.base.BaseViewModel

internal class TypeOfPresentsEyeForAnEyeViewModel : BaseViewModel()
