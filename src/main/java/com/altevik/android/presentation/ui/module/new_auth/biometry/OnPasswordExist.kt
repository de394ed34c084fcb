/*
 * Callback that receives the stored biometric token after a successful biometric prompt.
 */
package com.altevik.android.presentation.ui.module.new_auth.biometry

interface OnPasswordExist {
    fun onPassword(password: String)
}
