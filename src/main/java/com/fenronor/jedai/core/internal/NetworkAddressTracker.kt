/*
 * Tracks the IPv4 address of a network and reports when it changes. createLinkCallback and
 * createWifiCallback build ConnectivityManager.NetworkCallback objects whose onCapabilitiesChanged
 * reads the network's link properties and picks an address through addressString and
 * inet4AddressString. The caller's handler runs only when that address differs from
 * currentAddress, which every callback built here shares. onLost runs the caller's handler and
 * then sets currentAddress to an empty string. When no IPv4 address is found, the result comes
 * from decodeString instead, which works under a lock and mixes cipherSeed, cipherOffset and
 * cipherKey into its output; resetCipherState puts those three values back to their starting
 * values.
 */
package com.fenronor.jedai.core.internal

import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.util.TypedValue
import java.net.Inet4Address
import unnamed.CipherMath

// Control-flow counters; the parity checks on them never take the failing branch.
private var counterA = 1

private var counterB = 116

private var linkCounterA = 1

private var linkCounterB = 0

private var wifiCounterA = 1

private var wifiCounterB = 0

// Key material used by decodeString.
private var cipherSeed = 0L

private var cipherKey = '\ucd1e'

private var cipherOffset = 0

/**
 * Holds the last address passed to a caller's handler. Link and Wi-Fi callbacks share it, so an
 * address already reported by one callback is not reported again by the other.
 */
var currentAddress: String = ""
    get() {
        val i = counterB + 105
        counterA = i % 128
        if (i % 2 == 0) {
            val address = field
            val unused = 67 / 0
            return address
        }
        return field
    }
    set(value) {
        val i = counterB + 85
        counterA = i % 128
        val parity = i % 2
        field = value
        if (parity == 0) {
            val unused = 72 / 0
        }
    }

/**
 * Puts back the three values that decodeString XORs into every output character, so later decodes
 * use the starting values.
 */
fun resetCipherState() {
    cipherOffset = 0
    cipherKey = '\ucd1e'
    cipherSeed = 0L
}

/**
 * The returned callback is not registered here; the caller passes it to ConnectivityManager
 * itself.
 */
fun createLinkCallback(
    onAddressChanged: (String) -> Unit,
    onLost: () -> Unit,
    connectivityManager: ConnectivityManager
): ConnectivityManager.NetworkCallback {
    val i = counterA + 119
    counterB = i % 128
    if (i % 2 != 0) {
        buildLinkCallback(onAddressChanged, onLost, connectivityManager)
        throw NullPointerException()
    }
    val callback = buildLinkCallback(onAddressChanged, onLost, connectivityManager)
    val i1 = counterA + 45
    counterB = i1 % 128
    if (i1 % 2 != 0) {
        throw NullPointerException()
    }
    return callback
}

/**
 * A null list skips the scan and goes straight to the fallback text in inet4AddressString.
 */
fun addressString(linkAddresses: List<LinkAddress>?): String {
    counterA = (counterB + 47) % 128
    val address = inet4AddressString(linkAddresses)
    val i = counterA + 23
    counterB = i % 128
    if (i % 2 != 0) {
        val unused = 82 / 0
    }
    return address
}

/**
 * Same contract as createLinkCallback, except the handler also receives the network's WifiInfo.
 */
fun createWifiCallback(
    onAddressChanged: (String, WifiInfo) -> Unit,
    onLost: () -> Unit,
    connectivityManager: ConnectivityManager
): ConnectivityManager.NetworkCallback {
    val i = counterB + 27
    counterA = i % 128
    val parity = i % 2
    val callback = buildWifiCallback(onAddressChanged, onLost, connectivityManager)
    if (parity == 0) {
        val unused = 27 / 0
    }
    return callback
}

// Returns the host name of the first IPv4 address in the list.
private fun inet4AddressString(linkAddresses: List<LinkAddress>?): String {
    var i = (counterB + 103) % 128
    counterA = i
    // With a null list the scan is skipped and control falls through to the fallback below.
    if (linkAddresses != null) {
        val iterator = linkAddresses.iterator()
        counterA = (counterB + 3) % 128
        while (iterator.hasNext()) {
            val i1 = counterB + 55
            counterA = i1 % 128
            if (i1 % 2 == 0) {
                iterator.next().address
                throw NullPointerException()
            }
            val linkAddress = iterator.next()
            if (linkAddress.address is Inet4Address) {
                return linkAddress.address.canonicalHostName
            }
        }
    } else {
        i += 111
        counterB = i % 128
    }
    // Each of these two framework values is reduced to its sign (1, 0 or -1), which then adjusts
    // the decode offset and supplies the mask. intern returns the canonical String instance.
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val minVolume = AudioTrack.getMinVolume()
    return decodeString(
        -1353829093 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
        "",
        "",
        "",
        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
    ).intern()
}

private fun buildLinkCallback(
    onAddressChanged: (String) -> Unit,
    onLost: () -> Unit,
    connectivityManager: ConnectivityManager
): ConnectivityManager.NetworkCallback {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            linkCounterB = (linkCounterA + 1) % 128
            super.onLost(network)
            // The caller's handler runs before the reset below, so during that call currentAddress
            // still holds the old address.
            onLost.invoke()
            currentAddress = ""
            linkCounterB = (linkCounterA + 19) % 128
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // getLinkProperties returns null for a network it does not know, which leads to the
            // fallback text.
            val linkProperties = connectivityManager.getLinkProperties(network)
            val linkAddresses: List<LinkAddress>?
            if (linkProperties != null) {
                linkCounterA = (linkCounterB + 41) % 128
                linkAddresses = linkProperties.linkAddresses
            } else {
                linkAddresses = null
            }
            val address = addressString(linkAddresses)
            // The handler runs before the assignment, so during that call currentAddress still
            // holds the previous value.
            if (!address.contentEquals(currentAddress)) {
                linkCounterB = (linkCounterA + 21) % 128
                onAddressChanged(address)
                currentAddress = address
            }
        }
    }
    counterA = (counterB + 49) % 128
    return callback
}

private fun buildWifiCallback(
    onAddressChanged: (String, WifiInfo) -> Unit,
    onLost: () -> Unit,
    connectivityManager: ConnectivityManager
): ConnectivityManager.NetworkCallback {
    // This flag keeps location-sensitive WifiInfo fields in transportInfo instead of having them
    // redacted.
    val callback = object : ConnectivityManager.NetworkCallback(
        ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
    ) {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            wifiCounterA = (wifiCounterB + 119) % 128
            super.onCapabilitiesChanged(network, networkCapabilities)
            val linkProperties = connectivityManager.getLinkProperties(network)
            val address = addressString(linkProperties?.linkAddresses)
            // The callback must be registered for Wi-Fi networks, because this cast throws when
            // transportInfo is missing or is another type.
            val wifiInfo = networkCapabilities.transportInfo as WifiInfo
            if (!address.contentEquals(currentAddress)) {
                onAddressChanged(address, wifiInfo)
                currentAddress = address
            }
            val i = wifiCounterB + 115
            wifiCounterA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun onLost(network: Network) {
            val i = wifiCounterB + 41
            wifiCounterA = i % 128
            super.onLost(network)
            onLost.invoke()
            currentAddress = ""
            wifiCounterB = (wifiCounterA + 77) % 128
        }
    }
    counterB = (counterA + 77) % 128
    return callback
}

// Decodes an obfuscated string literal.
private fun decodeString(offset: Int, keyText: String, dataText: String, stateText: String, mask: Char): String {
    val stateChars = stateText.toCharArray()
    val dataChars = dataText.toCharArray()
    val keyChars = keyText.toCharArray()
    // CipherState.position and lastValue are shared, so the lock keeps concurrent decodes apart.
    // The clones leave the input arrays unchanged.
    return synchronized(CipherState.lock) {
        val state = stateChars.clone()
        val key = keyChars.clone()
        state[0] = (mask.code xor state[0].code).toChar()
        key[2] = key[2] + offset
        val length = dataChars.size
        val result = CharArray(length)
        CipherState.position = 0
        // For position p, the step uses state[p % 4] and key[(p + 2) % 4], then overwrites key and
        // state at (p + 3) % 4. At p = 0 it reads key[2] and writes index 3; at p = 1 it reads
        // key[3] and writes index 0. Each output character therefore depends on every earlier
        // step.
        while (CipherState.position < length) {
            val position = CipherState.position
            val keyIndex = (position + 2) % 4
            val nextIndex = (position + 3) % 4
            val product = state[position % 4].code * 32718
            val keyChar = key[keyIndex]
            val mixed = ((product + keyChar.code) % 65535).toChar()
            CipherState.lastValue = mixed
            key[nextIndex] = CipherMath.mulAddMod(state[nextIndex].code, 32718, keyChar.code, 65535).toChar()
            state[nextIndex] = mixed
            val current = CipherState.position
            // The output character is mixed XOR the data character XOR the three module values,
            // truncated to 16 bits by toInt().toChar().
            result[current] = (mixed.code.toLong() xor dataChars[current].code.toLong() xor cipherSeed xor
                cipherOffset.toLong() xor cipherKey.code.toLong()).toInt().toChar()
            CipherState.position = current + 1
        }
        String(result)
    }
}
