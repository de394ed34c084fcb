/*
 * A fragment with no view or behavior beyond the platform default.
 */
package com.altevik.android.okko_driver.ui.base

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment()
