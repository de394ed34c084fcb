/*
 * Tears down map wiring when the Compose effect leaves: it detaches the lifecycle observer first,
 * so no later callbacks reach the view, then destroys the view.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.huawei.hms.maps.MapView

internal class MapViewDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: MapViewLifecycleObserver,
    private val mapView: MapView
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        mapView.onDestroy()
    }
}
