/*
 * Shows service desk locations as pins on a map inside Compose and moves the camera to a chosen
 * desk. One map view is remembered across recompositions, and a disposable effect ties it to the
 * lifecycle owner through an observer. The map arrives asynchronously, so the first update fetches
 * it, stores it in state and sets it up fully. Later updates reuse the stored map, redraw the
 * pins, and move the camera only when the target changes. Marker clicks reach the latest callback
 * through the id stored in each marker's tag.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.UiSettings
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation

@Composable
fun ServiceDeskMapView(
    modifier: Modifier,
    locations: List<ServiceDeskLocation>,
    highlightedLocationId: String?,
    hasLocationPermission: Boolean,
    location: ServiceDeskLocation?,
    onMarkerClick: (String) -> Unit
) {
    val context = LocalContext.current
    // The view is created once and started with onCreate here, because the view factory below only
    // returns this instance.
    val mapView = remember {
        MapView(context).apply {
            onCreate(null)
        }
    }
    // Builds the pin bitmap once from the drawable, and uses the library's default marker when the
    // drawable can't be loaded.
    val mapPinDescriptor = remember {
        AppCompatResources.getDrawable(context, R.drawable.ic_pin_small)
            ?.toBitmap()
            ?.let(BitmapDescriptorFactory::fromBitmap)
            ?: BitmapDescriptorFactory.defaultMarker()
    }
    // Held in state so the marker listener always calls the most recent lambda passed in.
    val currentOnMarkerClick = rememberUpdatedState(onMarkerClick)
    // This stays null until getMapAsync delivers the map, and it decides which branch of update
    // runs.
    val mapState = remember { mutableStateOf<HuaweiMap?>(null) }
    // Holds the key of the last camera target, either a location id or the fallback key, and stays
    // null until the first move.
    val activeEndpointState = remember { mutableStateOf<String?>(null) }
    // This is the camera center used when there is no location to focus on.
    val fallbackCenter = remember { LatLng(48.9226, 24.7111) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Registers the observer again when the owner or the view changes; disposal removes it and
    // destroys the view.
    DisposableEffect(lifecycleOwner, mapView) {
        registerMapLifecycle(
            lifecycleOwner = lifecycleOwner,
            mapView = mapView
        )
    }
    AndroidView(
        factory = { createMapView(mapView, it) },
        modifier = modifier,
        update = { currentMapView ->
            val currentMap = mapState.value
            if (currentMap == null) {
                // On the first update the map isn't ready yet, so all setup waits for this
                // callback, and the first placement jumps without animation.
                currentMapView.getMapAsync { huaweiMap ->
                    mapState.value = huaweiMap
                    configureUi(huaweiMap.uiSettings)
                    huaweiMap.setOnMarkerClickListener {
                        onMarkerClicked(
                            onMarkerClick = currentOnMarkerClick,
                            marker = it
                        )
                    }
                    updateMyLocation(
                        map = huaweiMap,
                        hasLocationPermission = hasLocationPermission
                    )
                    updateMarkers(
                        map = huaweiMap,
                        locations = locations,
                        pinDescriptor = mapPinDescriptor
                    )
                    val target = resolveTargetLocation(
                        focusLocation = location,
                        highlightedLocationId = highlightedLocationId,
                        locations = locations
                    )
                    moveCameraToTarget(
                        map = huaweiMap,
                        focusLocation = target,
                        fallbackPosition = fallbackCenter,
                        forceMove = true
                    )
                    activeEndpointState.value = resolveCameraKey(target)
                }
            } else {
                configureUi(currentMap.uiSettings)
                currentMap.setOnMarkerClickListener {
                    onMarkerClicked(
                        onMarkerClick = currentOnMarkerClick,
                        marker = it
                    )
                }
                updateMyLocation(
                    map = currentMap,
                    hasLocationPermission = hasLocationPermission
                )
                updateMarkers(
                    map = currentMap,
                    locations = locations,
                    pinDescriptor = mapPinDescriptor
                )
                val target = resolveTargetLocation(
                    focusLocation = location,
                    highlightedLocationId = highlightedLocationId,
                    locations = locations
                )
                val nextCameraKey = resolveCameraKey(target)
                // Moves the camera only when the target key changes, so recompositions with the
                // same target leave the user's panning alone. For example, if the key goes from
                // "a" to "b", the camera animates, because the previous key isn't null.
                if (activeEndpointState.value != nextCameraKey) {
                    moveCameraToTarget(
                        map = currentMap,
                        focusLocation = target,
                        fallbackPosition = fallbackCenter,
                        forceMove = activeEndpointState.value == null
                    )
                    activeEndpointState.value = nextCameraKey
                }
            }
        }
    )
}

private fun registerMapLifecycle(
    lifecycleOwner: LifecycleOwner,
    mapView: MapView
): DisposableEffectResult {
    val observer = MapViewLifecycleObserver(mapView)
    lifecycleOwner.lifecycle.addObserver(observer)
    return MapViewDisposable(
        lifecycleOwner = lifecycleOwner,
        observer = observer,
        mapView = mapView
    )
}

/**
 * Returns the remembered view unchanged and ignores the context that the factory supplies.
 */
private fun createMapView(mapView: MapView, @Suppress(
    "UNUSED_PARAMETER") context: Context): MapView {
    return mapView
}

private fun configureUi(uiSettings: UiSettings) {
    uiSettings.setMyLocationButtonEnabled(true)
    uiSettings.setCompassEnabled(true)
}

/**
 * Passes the marker's tag to the callback as a location id when the tag is a String. Returning
 * true tells the map that the click was handled.
 */
private fun onMarkerClicked(onMarkerClick: State<(String) -> Unit>, marker: Marker): Boolean {
    (marker.tag as? String)?.let { onMarkerClick.value.invoke(it) }
    return true
}

private fun updateMyLocation(
    map: HuaweiMap,
    hasLocationPermission: Boolean
) {
    // Setting the my-location layer can throw SecurityException when the permission is missing at
    // runtime. The exception is swallowed, so the map keeps working without that layer.
    try {
        map.isMyLocationEnabled = hasLocationPermission
    } catch (_: SecurityException) {
    }
}

private fun updateMarkers(
    map: HuaweiMap,
    locations: List<ServiceDeskLocation>,
    pinDescriptor: BitmapDescriptor
) {
    // Clears every marker on each call, then adds one pin per location and tags it with its id,
    // which onMarkerClicked reads back.
    map.clear()
    locations.forEach { location ->
        val markerOptions = MarkerOptions()
            .position(LatLng(location.latitude, location.longitude))
            .title(location.title)
            .snippet(location.address)
            .icon(pinDescriptor)
        map.addMarker(markerOptions)?.tag = location.id
    }
}

/**
 * Chooses the target in order: the explicit location, then the highlighted id, then the first
 * location. The result is null only when there is no location and the list is empty.
 */
private fun resolveTargetLocation(
    focusLocation: ServiceDeskLocation?,
    highlightedLocationId: String?,
    locations: List<ServiceDeskLocation>
): ServiceDeskLocation? = focusLocation
    ?: locations.firstOrNull { it.id == highlightedLocationId }
    ?: locations.firstOrNull()

/**
 * A null target maps to one fixed key, so repeated fallbacks don't move the camera again.
 */
private fun resolveCameraKey(targetLocation: ServiceDeskLocation?): String = targetLocation?.id ?: "fallback"

private fun moveCameraToTarget(
    map: HuaweiMap,
    focusLocation: ServiceDeskLocation?,
    fallbackPosition: LatLng,
    forceMove: Boolean
) {
    // Zooms to 14 on a known location, or to 13 on the fallback center.
    val update = CameraUpdateFactory.newLatLngZoom(
        focusLocation?.let { LatLng(it.latitude, it.longitude) } ?: fallbackPosition,
        if (focusLocation != null) FOCUSED_ZOOM else DEFAULT_ZOOM
    )
    if (forceMove) {
        map.moveCamera(update)
    } else {
        map.animateCamera(update)
    }
}

private const val DEFAULT_ZOOM = 13f
private const val FOCUSED_ZOOM = 14f
