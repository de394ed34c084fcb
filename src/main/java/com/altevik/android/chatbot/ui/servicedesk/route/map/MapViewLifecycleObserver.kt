/*
 * Forwards the host's start, resume, pause, stop and destroy events to the matching map view
 * calls, so the map follows the screen that owns it.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.huawei.hms.maps.MapView

internal class MapViewLifecycleObserver(private val mapView: MapView) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        mapView.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        mapView.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        mapView.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        mapView.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        mapView.onStop()
    }
}
