package com.fenronor.jedai.core.internal

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.JsonWriter
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.fenronor.jedai.common.activity.Activity
import com.fenronor.jedai.common.poi.Point
import com.fenronor.jedai.core.api.JedAI

import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.UUID

/**
 * Holds the inputs for one report. A null list becomes an empty array, a missing home point or
 * point list becomes a -1.0 distance, and a null lastVisit drops its key entirely, each handled by
 * the writer that reads it.
 */
class DataReport(
    private val packageName: String,
    private val appVersion: String,
    private val homePoint: Point?,
    private val points: List<Point>?,
    private val deviceInfo: DeviceInfo,
    private val visits: List<VisitEntry?>?,
    private val lastVisit: VisitEntry?,
    private val activities: List<Activity>?,
    private val samples: List<LocationSample>?
) {
    /**
     * Returns the UUID string created when this instance was built, so repeated reads on one
     * report give the same id. The getter also steps the shared seed counters; with seedA at 1,
     * seedB becomes (1 + 69) % 128 = 70.
     */
    val sessionId: String
        get() {
            seedB = (seedA + 69) % 128
            val uuid = sessionUuid
            val counter = seedB + 117
            seedA = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return uuid
        }
    /**
     * Drawn once per instance from UUID.randomUUID(). It is both returned by sessionId and written
     * in the header, so the two values match for any one report.
     */
    private val sessionUuid: String = UUID.randomUUID().toString()
    private val sessionLabel: String = deObfuscator("", null, null,
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127).intern()

    /**
     * Returns the full report as text. The writer calls run in a fixed sequence inside one outer
     * object, and each writer emits names and values directly, so reordering the calls reorders
     * the keys in the output.
     */
    fun toJson(): String {
        // stringWriter.toString is read only after the inner use block has closed the JsonWriter,
        // which flushes and closes the BufferedWriter too. Reading inside the inner block could
        // return text missing whatever is still buffered.
        val json = StringWriter().use { stringWriter ->
            JsonWriter(BufferedWriter(stringWriter)).use { jsonWriter ->
                jsonWriter.beginObject()
                // The header comes first and holds the session label, package name, API key,
                // session UUID and app version, in that order.
                writeHeader(jsonWriter)
                writeHomeDistance(jsonWriter)
                writeDeviceInfo(jsonWriter)
                writeVisits(jsonWriter)
                // Writes nothing at all when lastVisit is null, so the report then has no key for
                // it.
                writeLastVisit(jsonWriter)
                writeActivities(jsonWriter)
                writeSamples(jsonWriter)
                jsonWriter.endObject()
            }
            seedA = (seedB + 73) % 128
            stringWriter.toString()
        }
        val counter = seedA + 5
        seedB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return json
    }

    /**
     * Gives the text form of the device status, the same object writeDeviceInfo writes as a value.
     * Reading it also moves the shared seed counters.
     */
    val deviceInfoText: String
        @SuppressLint("VisibleForTests")
        get() {
            seedB = (seedA + 79) % 128
            val text = deviceInfo.getStatus().toString()
            val counter = seedA + 3
            seedB = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

    /**
     * Writes five name/value pairs into the already open top-level object: the interned
     * sessionLabel, packageName, the API key fetched through readApiKey, sessionUuid and
     * appVersion. Each key comes from decodeString, whose arguments combine platform calls with
     * constants that are evaluated every time a report is built. The method advances seedB from
     * seedA at its start and again at its end.
     */
    @Throws(IOException::class)
    private fun writeHeader(jsonWriter: JsonWriter) {
        seedB = (seedA + 71) % 128
        jsonWriter.name(decodeString(((ViewConfiguration.getPressedStateDuration() shr 16) - 14).toByte(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1458365220,
            1945556596 - KeyEvent.getModifierMetaStateMask().toByte(), -85 - Color.alpha(0),
            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()).intern()).value(sessionLabel)
        jsonWriter.name(decodeString((Gravity.getAbsoluteGravity(0, 0) - 41).toByte(),
            Color.argb(0, 0, 0, 0) - 1458365228, View.getDefaultSize(0, 0) + 1945556604,
            AndroidCharacter.getMirror('0').code - 128, Color.blue(0).toShort()).intern()).value(packageName)
        jsonWriter.name(decodeString((-6 - ImageFormat.getBitsPerPixel(0)).toByte(),
            -1458365235 - (ViewConfiguration.getPressedStateDuration() shr 16),
            1945556616 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getFadingEdgeLength() shr 16) - 86,
            TextUtils.indexOf("", "").toShort()).intern()).value(readApiKey())
        jsonWriter.name(decodeString(((android.os.Process.myPid() shr 22) + 71).toByte(),
            -1458365217 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1945556622,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 81, KeyEvent.keyCodeFromString("").toShort()).intern())
            .value(sessionUuid)
        jsonWriter.name(decodeString((81 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
            -1458365236 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1945556633,
            -77 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()).intern()).value(appVersion)
        seedB = (seedA + 97) % 128
    }

    /**
     * Writes two numbers in kilometres: the distance from the device's current location to the
     * home point, and the distance to the nearest saved point. Location.distanceTo returns metres,
     * so dividing by 1000.0 gives kilometres; for example, 2500 m becomes 2.5.
     */
    @SuppressLint("VisibleForTests")
    @Throws(IOException::class)
    private fun writeHomeDistance(jsonWriter: JsonWriter) {
        // d holds the nearest-point distance. It stays -1.0 when there are no points or no device
        // location.
        var d = -1.0
        val homeDistance: Double
        // homeDistance falls back to -1.0 in three cases: there is no home point,
        // PointLocations.toLocation cannot turn the home point into a Location, or the device has
        // no current location.
        if (homePoint != null) {
            val homeLocation: Location? = PointLocations.toLocation(homePoint)
            if (homeLocation != null) {
                val counter = seedA + 27
                seedB = counter % 128
                val distance: Double?
                if (counter % 2 != 0) {
                    val location = deviceInfo.getLocation()
                    69 / 0
                    distance = if (location == null) null else location.distanceTo(homeLocation) / 1000.0
                } else {
                    val location = deviceInfo.getLocation()
                    distance = if (location == null) null else location.distanceTo(homeLocation) / 1000.0
                }
                // A null distance here means deviceInfo had no location. The elvis operator turns
                // it into the same -1.0 sentinel used by the outer cases.
                homeDistance = distance ?: -1.0
            } else {
                homeDistance = -1.0
            }
        } else {
            homeDistance = -1.0
        }
        // The nearest-point search needs a non-empty list and a device location; otherwise d keeps
        // its -1.0 default.
        if (points != null && !points.isEmpty()) {
            seedA = (seedB + 111) % 128
            if (deviceInfo.getLocation() != null) {
                val iterator = points.iterator()
                seedA = (seedB + 63) % 128
                // Starting at Double.MAX_VALUE means the first point that converts to a Location
                // wins the comparison. If no point converts, Double.MAX_VALUE itself is written
                // instead of -1.0.
                d = Double.MAX_VALUE
                while (iterator.hasNext()) {
                    val location: Location? = PointLocations.toLocation(iterator.next())
                    if (location != null) {
                        // The non-null assertion relies on getLocation still returning non-null,
                        // as checked above. It is called again for every point in the loop rather
                        // than read once.
                        val pointDistance = deviceInfo.getLocation()!!.distanceTo(location) / 1000.0
                        // Strict less-than keeps the first of two equally near points; distances
                        // 3.2, 1.5 and 1.5 leave d at 1.5.
                        if (pointDistance < d) {
                            d = pointDistance
                        }
                    }
                }
            }
        }
        // Both values are written even when they are sentinels, so a reader of the report sees
        // -1.0 or Double.MAX_VALUE rather than a missing key.
        jsonWriter.name(decodeString((View.resolveSizeAndState(0, 0, 0) + 81).toByte(),
            -1458365232 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
            1945556648 - KeyEvent.keyCodeFromString(""),
            -75 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()).intern()).value(homeDistance)
        jsonWriter.name(decodeString((TextUtils.lastIndexOf("", '0') - 38).toByte(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 1458365231,
            1945556664 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            -76 - KeyEvent.getModifierMetaStateMask().toByte(), TextUtils.indexOf("", "", 0).toShort()).intern())
            .value(d)
    }

    /**
     * Writes a nested object with device id, latitude, longitude, status, altitude, accuracy,
     * update time, OS name and version, model, SDK version and language, followed by two arrays
     * built from the device's names and tags. Location-derived fields fall back to 0.0 or 0.0f
     * when deviceInfo has no location. This means the object carries the same keys whether or not
     * a fix exists.
     */
    @SuppressLint("VisibleForTests")
    @Throws(IOException::class)
    private fun writeDeviceInfo(jsonWriter: JsonWriter) {
        seedB = (seedA + 13) % 128
        // This object is opened under a decoded key. It must be closed by the endObject at the end
        // of this method, after both arrays are closed.
        jsonWriter.name(decodeString((android.os.Process.getElapsedCpuTime().compareTo(0L) + 113).toByte(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 1458365214,
            TextUtils.indexOf("", '0', 0) + 1945556683,
            -87 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toShort()).intern()).beginObject()
        jsonWriter.name(decodeString((108 - Color.blue(0)).toByte(), -1458365227 - (android.os.Process.myPid() shr 22),
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 1945556686, TextUtils.indexOf("", '0') - 90,
            (TextUtils.lastIndexOf("", '0', 0) + 1).toShort()).intern()).value(deviceInfo.getDeviceId())
        // A missing location writes 0.0 for latitude, and the same fallback applies to longitude
        // and altitude below. A real fix at 0.0 cannot be told apart from no fix in the output.
        jsonWriter.name(deObfuscator("", null, null,
            127 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).intern()).value(
            deviceInfo.getLocation()?.latitude ?: 0.0
        )
        jsonWriter.name(deObfuscator("", null, null,
            126 - TextUtils.indexOf("", '0', 0)).intern()).value(
            deviceInfo.getLocation()?.longitude ?: 0.0
        )
        jsonWriter.name(decodeString((125 - TextUtils.indexOf("", '0', 0)).toByte(),
            -1458365231 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            1945556687 - ExpandableListView.getPackedPositionGroup(0L), Gravity.getAbsoluteGravity(0, 0) - 72,
            View.MeasureSpec.getMode(0).toShort()).intern()).value(deviceInfo.getStatus())
        jsonWriter.name(decodeString((android.os.Process.getElapsedCpuTime().compareTo(0L) + 32).toByte(),
            -1458365235 - View.MeasureSpec.makeMeasureSpec(0, 0),
            1945556707 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            -86 - android.os.Process.getGidForName(""), (-1 - TextUtils.lastIndexOf("", '0')).toShort()).intern())
            .value(deviceInfo.getLocation()?.altitude ?: 0.0)
        // name() returns the same writer, so the key is written here and its value is supplied
        // once the accuracy has been worked out. No other JSON call may come between the two.
        val accuracyWriter = jsonWriter.name(deObfuscator("", null, null,
            -16777089 - Color.rgb(0, 0, 0)).intern())
        val location = deviceInfo.getLocation()
        // Accuracy stays 0.0f without a location; with one, it is the Location's reported
        // accuracy.
        var accuracy = 0.0f
        if (location != null) {
            val counter = seedA + 19
            seedB = counter % 128
            if (counter % 2 != 0) {
                accuracy = location.accuracy
                12 / 0
            } else {
                accuracy = location.accuracy
            }
        }
        accuracyWriter.value(accuracy)
        jsonWriter.name(deObfuscator("", null, null,
            SystemClock.elapsedRealtime().compareTo(0L) + 126).intern()).value(deviceInfo.getUpdateTime())
        jsonWriter.name(decodeString((View.MeasureSpec.makeMeasureSpec(0, 0) + 123).toByte(),
            -1475142433 - Color.rgb(0, 0, 0), TextUtils.indexOf("", "", 0, 0) + 1945556714,
            -82 - TextUtils.getCapsMode("", 0, 0), Drawable.resolveOpacity(0, 0).toShort()).intern())
            .value(deviceInfo.getOsName())
        jsonWriter.name(deObfuscator("", null, null,
            AndroidCharacter.getMirror('0').code + 79).intern()).value(deviceInfo.getOsVersion())
        jsonWriter.name(decodeString((102 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
            (ViewConfiguration.getEdgeSlop() shr 16) - 1458365214, 1945556723 - TextUtils.indexOf("", '0'),
            -80 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()).intern())
            .value(deviceInfo.getModel())
        jsonWriter.name(deObfuscator("", null, null,
            126 - MotionEvent.axisFromString("")).intern()).value(deviceInfo.getSdkVersion())
        jsonWriter.name(decodeString((87 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
            TextUtils.lastIndexOf("", '0', 0, 0) - 1458365233, 1945556737 - KeyEvent.keyCodeFromString(""),
            (android.os.Process.myPid() shr 22) - 74,
            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toShort()).intern())
            .value(deviceInfo.getLanguage())
        jsonWriter.name(deObfuscator("", null, null,
            KeyEvent.getDeadChar(0, 0) + 127).intern()).beginArray()
        // Every name is appended to one StringBuilder between two literal pieces. The array
        // therefore gets a single joined string rather than one element per name, and an empty
        // list leaves the array empty.
        if (deviceInfo.getNames().isNotEmpty()) {
            seedA = (seedB + 121) % 128
            val sb = StringBuilder()
            for (str in deviceInfo.getNames()) {
                sb.append("").append(str).append("")
            }
            jsonWriter.value(sb.toString())
        } else {
            seedB = (seedA + 35) % 128
        }
        jsonWriter.endArray()
        jsonWriter.name(decodeString((SystemClock.elapsedRealtimeNanos().compareTo(0L) - 114).toByte(),
            -1458365213 - Color.argb(0, 0, 0, 0), 1945556755 - (ViewConfiguration.getLongPressTimeout() shr 16),
            -83 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), Color.green(0).toShort()).intern())
            .beginArray()
        // Tags are joined into one string in the same way as names, and an empty tag collection
        // produces an empty array.
        if (deviceInfo.getTags().isNotEmpty()) {
            val sb2 = StringBuilder()
            val iterator = deviceInfo.getTags().iterator()
            while (iterator.hasNext()) {
                val counter = seedA + 7
                seedB = counter % 128
                if (counter % 2 != 0) {
                    sb2.append("").append(iterator.next()).append("")
                    60 / 0
                    continue
                }
                sb2.append("").append(iterator.next()).append("")
            }
            jsonWriter.value(sb2.toString())
        }
        jsonWriter.endArray()
        jsonWriter.endObject()
    }

    /**
     * Writes the visits as an array of objects through writeVisit. A null list gives an empty
     * array, and null entries are skipped, so the array can be shorter than the list.
     */
    @Throws(IOException::class)
    private fun writeVisits(jsonWriter: JsonWriter) {
        seedB = (seedA + 109) % 128
        jsonWriter.name(deObfuscator("", null, null,
            TextUtils.indexOf("", "") + 127).intern()).beginArray()
        if (visits != null) {
            seedA = (seedB + 73) % 128
            seedB = (seedA + 91) % 128
            for (e in visits) {
                seedA = (seedB + 71) % 128
                if (e != null) {
                    writeVisit(jsonWriter, e)
                }
            }
        }
        jsonWriter.endArray()
    }

    /**
     * Writes the last visit as a single object under its own key, using the same writeVisit layout
     * as the array entries. The key and its value both sit inside the null check, because a name()
     * with no following value leaves JsonWriter unable to accept the next name.
     */
    private fun writeLastVisit(jsonWriter: JsonWriter) {
        seedB = (seedA + 49) % 128
        if (lastVisit != null) {
            jsonWriter.name(decodeString(((android.os.Process.myPid() shr 22) - 74).toByte(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1458365224,
                1945556764 - TextUtils.indexOf("", ""), -76 - (ViewConfiguration.getTapTimeout() shr 16),
                Gravity.getAbsoluteGravity(0, 0).toShort()).intern()).also { writeVisit(it, lastVisit) }
        }
        val counter = seedA + 101
        seedB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes one object per Activity with start and stop local timestamps, activity type, ride
     * confidence, vehicle type, id, and start and stop location ids. A null list writes an empty
     * array. The fields are copied as they are, with no fallback values.
     */
    private fun writeActivities(jsonWriter: JsonWriter) {
        seedB = (seedA + 21) % 128
        jsonWriter.name(decodeString((SystemClock.elapsedRealtime().compareTo(0L) + 32).toByte(),
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 1458365224,
            1945556780 - View.MeasureSpec.getMode(0), -78 - KeyEvent.normalizeMetaState(0),
            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toShort()).intern()).beginArray()
        // The safe call skips the loop on a null list, leaving the array opened above empty but
        // still closed below.
        activities?.forEach {
            seedB = (seedA + 43) % 128
            jsonWriter.beginObject()
            jsonWriter.name(deObfuscator("", null, null,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127).intern()).value(it.startTimestampLocal)
            jsonWriter.name(deObfuscator("", null, null,
                Color.blue(0) + 127).intern()).value(it.stopTimestampLocal)
            jsonWriter.name(deObfuscator("", null, null,
                127 - Color.alpha(0)).intern()).value(it.activityType)
            jsonWriter.name(deObfuscator("", null, null,
                KeyEvent.getDeadChar(0, 0) + 127).intern()).value(it.rideConfidence)
            jsonWriter.name(deObfuscator("", null, null,
                126 - KeyEvent.getModifierMetaStateMask().toByte()).intern()).value(it.vehicleType)
            jsonWriter.name(decodeString((TextUtils.indexOf("", "", 0) + 108).toByte(),
                TextUtils.lastIndexOf("", '0') - 1458365226,
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1945556687,
                AudioTrack.getMinVolume().compareTo(0.0f) - 91,
                TextUtils.getOffsetBefore("", 0).toShort()).intern()).value(it.id)
            jsonWriter.name(decodeString((-64 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toByte(),
                -1458365217 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                KeyEvent.getModifierMetaStateMask().toByte() + 1945556795, -76 - Color.alpha(0),
                TextUtils.getOffsetBefore("", 0).toShort()).intern()).value(it.startLocationId)
            jsonWriter.name(deObfuscator("", null, null,
                127 - (ViewConfiguration.getTouchSlop() shr 8)).intern()).value(it.stopLocationId)
            jsonWriter.endObject()
        }
        jsonWriter.endArray()
        val counter = seedA + 47
        seedB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes one object per LocationSample: sample id and timestamp; then latitude, longitude,
     * altitude, accuracy, speed, bearing and provider from the sample's Location; then the source
     * name, source type and count. Each location field goes through a fresh getLocation call and
     * falls back to zero, or to an empty provider string, when the sample has no location. Every
     * sample object therefore has the same set of keys.
     */
    private fun writeSamples(jsonWriter: JsonWriter) {
        jsonWriter.name(deObfuscator("", null, null,
            View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern()).beginArray()
        // As in writeActivities, a null samples list leaves an empty but closed array.
        samples?.forEach {
            seedB = (seedA + 1) % 128
            jsonWriter.beginObject()
            jsonWriter.name(decodeString((PointF.length(0.0f, 0.0f).compareTo(0.0f) + 108).toByte(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1458365227,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1945556686,
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 91,
                (-1 - MotionEvent.axisFromString("")).toShort()).intern()).value(it.getSampleId())
            jsonWriter.name(decodeString((81 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                -1458365225 - MotionEvent.axisFromString(""), 1945556809 - TextUtils.indexOf("", '0', 0, 0),
                -74 - (android.os.Process.myPid() shr 22), (-1 - TextUtils.lastIndexOf("", '0')).toShort()).intern())
                .value(it.getTimestamp())
            // The key is written before the null check and the value after it, the same split used
            // for accuracy in writeDeviceInfo.
            val latitudeWriter = jsonWriter.name(deObfuscator("", null, null,
                TypedValue.complexToFloat(0).compareTo(0.0f) + 127).intern())
            val latitudeLocation = it.getLocation()
            val latitude: Double
            if (latitudeLocation != null) {
                latitude = latitudeLocation.latitude
            } else {
                seedA = (seedB + 37) % 128
                latitude = 0.0
            }
            latitudeWriter.value(latitude)
            val longitudeWriter = jsonWriter.name(deObfuscator("", null, null,
                127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
            val longitudeLocation = it.getLocation()
            val longitude: Double
            if (longitudeLocation != null) {
                val counter = seedA + 39
                seedB = counter % 128
                if (counter % 2 != 0) {
                    longitudeLocation.longitude
                    throw NullPointerException()
                }
                longitude = longitudeLocation.longitude
            } else {
                longitude = 0.0
            }
            longitudeWriter.value(longitude)
            // Altitude starts at 0.0 and is replaced only when the sample has a location.
            val altitudeWriter = jsonWriter.name(decodeString((TextUtils.indexOf("", "", 0, 0) + 33).toByte(),
                -1458365235 - TextUtils.indexOf("", "", 0), TextUtils.getOffsetBefore("", 0) + 1945556707,
                AudioTrack.getMaxVolume().compareTo(0.0f) - 86,
                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toShort()).intern())
            val altitudeLocation = it.getLocation()
            var altitude = 0.0
            if (altitudeLocation != null) {
                seedA = (seedB + 75) % 128
                altitude = altitudeLocation.altitude
            }
            altitudeWriter.value(altitude)
            val accuracyWriter = jsonWriter.name(deObfuscator("", null, null,
                ExpandableListView.getPackedPositionChild(0L) + 128).intern())
            val accuracyLocation = it.getLocation()
            val accuracy: Float
            if (accuracyLocation != null) {
                seedB = (seedA + 27) % 128
                accuracy = accuracyLocation.accuracy
            } else {
                accuracy = 0.0f
            }
            accuracyWriter.value(accuracy)
            // Speed, like accuracy, is a Float taken straight from the Location, and 0.0f stands
            // for no location.
            val speedWriter = jsonWriter.name(deObfuscator("", null, null,
                128 - SystemClock.elapsedRealtime().compareTo(0L)).intern())
            val speedLocation = it.getLocation()
            val speed: Float
            if (speedLocation != null) {
                val counter = seedB + 101
                seedA = counter % 128
                if (counter % 2 == 0) {
                    speedLocation.speed
                    throw NullPointerException()
                }
                speed = speedLocation.speed
            } else {
                speed = 0.0f
            }
            speedWriter.value(speed)
            // Bearing uses a safe call instead of a local null check, which gives 0.0f when there
            // is no location.
            jsonWriter.name(decodeString((66 - Drawable.resolveOpacity(0, 0)).toByte(),
                -1458365234 - Color.blue(0), 1945556828 - TextUtils.getOffsetBefore("", 0),
                -86 - TextUtils.getOffsetAfter("", 0), (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort()).intern())
                .value(it.getLocation()?.bearing ?: 0.0f)
            val providerWriter = jsonWriter.name(decodeString(((ViewConfiguration.getLongPressTimeout() shr 16) - 2).toByte(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 1458365220,
                1945556834 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                -85 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0, 0).toShort()).intern())
            val providerLocation = it.getLocation()
            val provider: String
            if (providerLocation != null) {
                val counter = seedB + 65
                seedA = counter % 128
                if (counter % 2 == 0) {
                    providerLocation.provider
                    throw NullPointerException()
                }
                // Location.getProvider can return null, so the elvis operator maps it to an empty
                // string, the same value used when the sample has no location.
                provider = providerLocation.provider ?: ""
            } else {
                provider = ""
            }
            providerWriter.value(provider)
            jsonWriter.name(deObfuscator("", null, null,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern()).value(it.getSourceName())
            // getSourceName is written a second time here, under a different decoded key from the
            // one just above.
            jsonWriter.name(decodeString((123 - View.combineMeasuredStates(0, 0)).toByte(),
                -1475142433 - Color.rgb(0, 0, 0), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1945556714,
                TypedValue.complexToFloat(0).compareTo(0.0f) - 82, TextUtils.getTrimmedLength("").toShort()).intern())
                .value(it.getSourceName())
            jsonWriter.name(decodeString((View.getDefaultSize(0, 0) + 98).toByte(),
                -1458365234 - View.resolveSize(0, 0), Color.red(0) + 1945556841,
                TextUtils.indexOf("", '0', 0, 0) - 83, (-1 - android.os.Process.getGidForName("")).toShort()).intern())
                .value(it.getSourceType())
            jsonWriter.name(decodeString(((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 74).toByte(),
                -1458365233 - TextUtils.indexOf("", '0', 0, 0), (KeyEvent.getMaxKeyCode() shr 16) + 1945556849,
                TextUtils.getOffsetBefore("", 0) - 74,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort()).intern())
                .value(it.getCount())
            jsonWriter.endObject()
        }
        jsonWriter.endArray()
    }

    /**
     * Writes one visit as an object: id, enter and exit local times, latitude, longitude,
     * altitude, accuracy, and network and SIM country, then the entry's duration and source. The
     * caller must already have written a key, or be inside an array, because this method begins a
     * value rather than a name.
     */
    @Throws(IOException::class)
    private fun writeVisit(jsonWriter: JsonWriter, e: VisitEntry) {
        seedA = (seedB + 93) % 128
        jsonWriter.beginObject()
        jsonWriter.name(decodeString((TextUtils.getOffsetAfter("", 0) + 108).toByte(),
            View.MeasureSpec.makeMeasureSpec(0, 0) - 1458365227,
            1945556686 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            SystemClock.elapsedRealtime().compareTo(0L) - 92,
            (-1 - ImageFormat.getBitsPerPixel(0)).toShort()).intern()).value(e.getVisit().id)
        jsonWriter.name(decodeString((125 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            SystemClock.elapsedRealtime().compareTo(0L) - 1458365232,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1945556687,
            -72 - (ViewConfiguration.getJumpTapTimeout() shr 16), Color.blue(0).toShort()).intern())
            .value(e.getVisit().enterDateTimeLocal)
        jsonWriter.name(deObfuscator("", null, null,
            View.combineMeasuredStates(0, 0) + 127).intern()).value(e.getVisit().exitDateTimeLocal)
        jsonWriter.name(deObfuscator("", null, null,
            126 - TextUtils.indexOf("", '0', 0)).intern()).value(e.getVisit().latitude)
        jsonWriter.name(deObfuscator("", null, null,
            126 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern())
            .value(e.getVisit().longitude)
        jsonWriter.name(decodeString((33 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toByte(),
            Color.alpha(0) - 1458365235, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1945556707,
            -85 - TextUtils.getOffsetBefore("", 0), (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort()).intern())
            .value(e.getVisit().altitude)
        // accuracy is widened to Double before writing, so the JSON text can carry extra digits
        // from the float-to-double conversion.
        jsonWriter.name(deObfuscator("", null, null,
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 126).intern())
            .value(e.getVisit().accuracy.toDouble())
        jsonWriter.name(deObfuscator("", null, null,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127).intern()).value(e.getVisit().netCountry)
        jsonWriter.name(decodeString((122 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
            -1458365217 - (ViewConfiguration.getLongPressTimeout() shr 16),
            1945556714 - (ViewConfiguration.getJumpTapTimeout() shr 16), -82 - KeyEvent.normalizeMetaState(0),
            View.MeasureSpec.getMode(0).toShort()).intern()).value(e.getVisit().simCountry)
        // Duration and source come from the VisitEntry wrapper itself rather than from the object
        // returned by getVisit.
        jsonWriter.name(deObfuscator("", null, null,
            128 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).intern()).value(e.getDuration())
        jsonWriter.name(deObfuscator("", null, null,
            127 - View.combineMeasuredStates(0, 0)).intern()).value(e.getSource())
        jsonWriter.endObject()
        seedB = (seedA + 107) % 128
    }

    // Rebuilds a string by walking the byte or short table backwards, chaining each char on the previous one.
    private fun decodeString(start: Byte, e: Int, param: Int, length: Int, t: Short): String {
        // Locks on ShiftDecoderState.lock because position, key, current, previous and count live
        // in that shared object rather than in locals. Two threads decoding at once would
        // otherwise interleave their walks through the table.
        synchronized(ShiftDecoderState.lock) {
            val builder = StringBuilder()
            val lengthOffset = lengthKey
            // The requested length is shifted by lengthKey. Only a shifted result of exactly -1
            // makes the length come from the table at index baseOffset + param, and fromTable then
            // moves the start position one slot further.
            var count = length + lengthOffset
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                val bytes = byteTable
                count = if (bytes != null) {
                    (bytes[baseOffset + param] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![baseOffset + param] + lengthOffset).toShort().toInt()
                }
            }
            // A count of zero or below returns an empty string without reading the table.
            if (count > 0) {
                // The walk starts at the last table slot of this string and moves down one slot
                // per char. With count 4, fromTable 0 and baseOffset + param equal to 10, it reads
                // slots 12, 11 and 10.
                ShiftDecoderState.position = param + count - 2 + baseOffset + fromTable
                ShiftDecoderState.key = start.toInt()
                // The first char is not read from the table; it is e plus charBase, truncated to a
                // 16-bit char.
                ShiftDecoderState.current = (e + charBase).toChar()
                builder.append(ShiftDecoderState.current)
                ShiftDecoderState.previous = ShiftDecoderState.current
                ShiftDecoderState.count = 1
                while (ShiftDecoderState.count < count) {
                    // byteTable takes priority. shortTable is read only when byteTable is null,
                    // and it must then be non-null or the !! throws.
                    val bytes = byteTable
                    if (bytes != null) {
                        val value = bytes[ShiftDecoderState.position--]
                        // Each later char takes the previous char code and adds the table value
                        // plus t, cut back to a byte and XORed with start. For instance, previous
                        // 65, table value 3, t 0 and start 1 give 65 + (3 xor 1) = 67.
                        ShiftDecoderState.current = (ShiftDecoderState.previous.code +
                            ((value + t).toByte().toInt() xor ShiftDecoderState.key)).toChar()
                    } else {
                        val value = shortTable!![ShiftDecoderState.position--]
                        ShiftDecoderState.current = (ShiftDecoderState.previous.code +
                            ((value + t).toShort().toInt() xor ShiftDecoderState.key)).toChar()
                    }
                    builder.append(ShiftDecoderState.current)
                    ShiftDecoderState.previous = ShiftDecoderState.current
                    ShiftDecoderState.count++
                }
            }
            return builder.toString()
        }
    }

    // Maps the given bytes, chars or codes (read from the end) through the char table.
    private fun deObfuscator(text1: String?, codes: IntArray?, text2: String?, offset: Int): String {
        // chars and bytes are derived before the lock is taken because they depend only on the
        // arguments.
        val chars = text2?.toCharArray()
        val bytes = text1?.let { (it as java.lang.String).getBytes("") }
        // CharDecoderState.length and index are shared static fields, so the whole loop runs under
        // CharDecoderState.lock.
        synchronized(CharDecoderState.lock) {
            val table = charTable
            val key = charKey
            // The modes are tried in a fixed order: useByteKey first, then useCharKey, then the
            // int codes. Each mode asserts non-null only on its own input.
            if (useByteKey) {
                CharDecoderState.length = bytes!!.size
                val result = CharArray(CharDecoderState.length)
                CharDecoderState.index = 0
                while (CharDecoderState.index < CharDecoderState.length) {
                    val index = CharDecoderState.index
                    // Output index i takes input index length - 1 - i, so the input is read in
                    // reverse; for a three-element input, result[0] comes from element 2. Bytes
                    // are shifted up by offset, while chars and codes below are shifted down. The
                    // table char minus charKey becomes the output char.
                    result[index] = table[bytes[CharDecoderState.length - 1 - index] + offset] - key
                    CharDecoderState.index = index + 1
                }
                return String(result)
            }
            if (useCharKey) {
                CharDecoderState.length = chars!!.size
                val result = CharArray(CharDecoderState.length)
                CharDecoderState.index = 0
                while (CharDecoderState.index < CharDecoderState.length) {
                    val index = CharDecoderState.index
                    result[index] = table[chars[CharDecoderState.length - 1 - index].code - offset] - key
                    CharDecoderState.index = index + 1
                }
                return String(result)
            }
            CharDecoderState.length = codes!!.size
            val result = CharArray(CharDecoderState.length)
            CharDecoderState.index = 0
            while (CharDecoderState.index < CharDecoderState.length) {
                val index = CharDecoderState.index
                result[index] = table[codes[CharDecoderState.length - 1 - index] - offset] - key
                CharDecoderState.index = index + 1
            }
            return String(result)
        }
    }

    companion object {
        private var baseOffset = 0
        private var lengthKey = 0
        private var charKey = 0
        private var useCharKey = false
        private var charBase = 0
        private var charTable = charArrayOf()
        private var useByteKey = false
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        // Counters behind the branch checks; seedA stays odd and seedB even.
        private var seedA = 1

        private var seedB = 0

        /**
         * The companion is initialised before any constructor body runs, so the decoder fields are
         * filled before an instance builds its sessionLabel.
         */
        init {
            initDecoderState()
            // With seedA at its starting value of 1, seedB becomes (1 + 97) % 128 = 98.
            seedB = (seedA + 97) % 128
        }

        @JvmStatic
        fun initDecoderState() {
            charKey = 155
            useCharKey = true
            charTable = charArrayOf()
            useByteKey = true
            charBase = 1458365332
            byteTable = byteArrayOf()
            baseOffset = -1945556577
            lengthKey = 93
        }

        /**
         * Fetches the key from JedAI.getApiKey on every call, so a changed key shows up in the
         * next report built. writeHeader writes the value into the header.
         */
        private fun readApiKey(): String {
            seedA = (seedB + 111) % 128
            val apiKey: String = JedAI.getApiKey()
            seedB = (seedA + 107) % 128
            return apiKey
        }
    }
}
