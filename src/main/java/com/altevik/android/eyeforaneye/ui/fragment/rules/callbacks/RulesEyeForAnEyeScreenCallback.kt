/*
 * Rules screen callback that reuses the presents header callback unchanged and adds no members.
 */
package com.altevik.android.eyeforaneye.ui.fragment.rules.callbacks

import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.MyPresentsHeaderCallback

interface RulesEyeForAnEyeScreenCallback : MyPresentsHeaderCallback
