/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.enter_login

import com.altevik.android.okko_driver.ui.base.BaseViewModel

class EnterLoginViewModel : BaseViewModel()
