/*
 * A base class for cross-sale fragments that all inflate FragmentCrossaleBinding. During initUi it
 * registers a back-press callback tied to the fragment's lifecycle, and that callback sends the
 * system back action to the subclass's onBackPressed. onDestroy removes the callback so a
 * destroyed fragment no longer intercepts back presses.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.altevik.android.okko_driver.databinding.FragmentCrossaleBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment

abstract class BaseCrossSaleFragment<ActivityCallback : Any> :
    BaseDriverFragment<FragmentCrossaleBinding, ActivityCallback>() {

    abstract fun onBackPressed()

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCrossaleBinding {
        return FragmentCrossaleBinding.inflate(inflater, container, false)
    }

    override fun initUi() {
        super.initUi()
        activity?.onBackPressedDispatcher?.addCallback(
            this, onBackPressedCallback
        )
    }

    /**
     * Created enabled, so while it is registered it consumes every back press instead of letting
     * the default handling run.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }
}
