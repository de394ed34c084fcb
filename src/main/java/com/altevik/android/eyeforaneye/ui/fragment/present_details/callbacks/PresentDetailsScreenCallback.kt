/*
 * Callback type for the present details screen; it adds nothing to MyPresentsHeaderCallback.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.callbacks

import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.MyPresentsHeaderCallback

interface PresentDetailsScreenCallback : MyPresentsHeaderCallback
