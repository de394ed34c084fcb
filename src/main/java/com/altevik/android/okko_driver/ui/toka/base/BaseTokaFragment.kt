/*
 * Base for the charging fragments that share one inflated layout and take over the system back
 * button. A callback registered in initUi sends an analytics event with the fragment's and
 * activity's state. It then hands control to the subclass's onBackPressed. The callback is removed
 * in onDestroy.
 */
package com.altevik.android.okko_driver.ui.toka.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.databinding.FragmentTokaBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment

abstract class BaseTokaFragment<ActivityCallback> :
    BaseDriverFragment<FragmentTokaBinding, ActivityCallback>() {

    /**
     * Created enabled, so it handles every back press while registered and the default back
     * behaviour does not run.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The activity can be null here, so each of its fields falls back to "null" or false
            // instead of failing.
            analytics.event(
                Event.TOKA_PAYMENT_DEBUG, hashMapOf(
                    "source" to "BaseTokaFragment",
                    "event" to "on_back_pressed",
                    "fragment" to this@BaseTokaFragment.javaClass.simpleName,
                    "activity" to (activity?.javaClass?.simpleName ?: "null"),
                    "isFinishing" to (activity?.isFinishing ?: false),
                    "isDestroyed" to (activity?.isDestroyed ?: false)
                )
            )
            onBackPressed()
        }
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTokaBinding = FragmentTokaBinding.inflate(inflater, container, false)

    override fun initUi() {
        super.initUi()
        // Bound to this fragment's lifecycle, so it only receives presses while the fragment is
        // started. Nothing is registered if the activity is null.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    abstract fun onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        // Also detaches it explicitly, in case the lifecycle binding has not already done so.
        onBackPressedCallback.remove()
    }
}
