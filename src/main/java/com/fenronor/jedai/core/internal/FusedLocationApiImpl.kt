/*
 * Implements LocationApi by passing each call through invokeTask with a lambda that builds the
 * Task. Three of the four calls reach the FusedLocationProviderClient by looking up a public
 * method whose name is built at runtime, then invoking it reflectively; checkLocationSettings
 * calls SettingsClient directly. The names come from three private decoders: two XOR each char
 * with a mask built from the key, the index and a companion constant, and one reads its input
 * backwards through the removeChars table. The decoders keep their counters in the shared
 * DecodeState2 and CharDecodeState objects and lock on those objects' lock fields.
 */
package com.fenronor.jedai.core.internal

import android.app.PendingIntent
import android.location.Location
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

internal class FusedLocationApiImpl : LocationApi {

    override fun getLastLocation(client: FusedLocationProviderClient?): Task<Location> {
        // A null client ends the safe-call chain, so the lambda yields null instead of throwing.
        return invokeTask { lookupLastLocation(client) }
    }

    override fun requestLocationUpdates(
        client: FusedLocationProviderClient?,
        locationRequest: LocationRequest,
        pendingIntent: PendingIntent
    ): Task<Void> {
        return invokeTask { requestCall(client, locationRequest, pendingIntent) }
    }

    override fun checkLocationSettings(
        client: SettingsClient,
        request: LocationSettingsRequest
    ): Task<LocationSettingsResponse> {
        return invokeTask { client.checkLocationSettings(request) }
    }

    override fun removeLocationUpdates(
        client: FusedLocationProviderClient?,
        pendingIntent: PendingIntent
    ): Task<Void> {
        return invokeTask { removeCall(client, pendingIntent) }
    }

    private fun lookupLastLocation(client: FusedLocationProviderClient?): Task<Location>? {
        // getMethod with no parameter types matches only a public zero-argument method; the key is
        // 40897 plus whatever keyCodeFromString returns for its argument.
        return client?.javaClass?.getMethod(
            decryptLocation("", KeyEvent.keyCodeFromString("") + 40897).intern()
        )?.invoke(client) as Task<Location>?
    }

    // Decodes an encoded method name by XOR-ing each char with a position-dependent mask.
    private fun decryptLocation(raw: String, key: Int): String {
        val encodedChars = raw.toCharArray()
        var result: String
        // decryptRequest uses the same DecodeState2 fields, so the lock keeps two concurrent
        // decodes from overwriting each other's keyInt and index.
        synchronized(DecodeState2.lock) {
            DecodeState2.keyInt = key
            val decoded = CharArray(encodedChars.size)
            DecodeState2.index = 0
            while (DecodeState2.index < encodedChars.size) {
                val encoded = encodedChars[DecodeState2.index].code
                // The product is computed as Int and may wrap before widening to Long; at index 0
                // it is 0, so the first char is XORed with the constant alone. toInt then toChar
                // keep only the low 16 bits.
                val xor = (DecodeState2.keyInt * DecodeState2.index).toLong() xor locationXorKey
                val plain = (encoded.toLong() xor xor).toInt()
                decoded[DecodeState2.index] = plain.toChar()
                DecodeState2.index++
            }
            result = String(decoded)
        }
        return result
    }

    private fun requestCall(
        client: FusedLocationProviderClient?,
        locationRequest: LocationRequest,
        pendingIntent: PendingIntent
    ): Task<Void>? {
        // Passing both parameter classes selects only the overload taking exactly a
        // LocationRequest and a PendingIntent.
        return client?.javaClass?.getMethod(
            decryptRequest("", MotionEvent.axisFromString("") + 47952).intern(),
            LocationRequest::class.java,
            PendingIntent::class.java
        )?.invoke(client, locationRequest, pendingIntent) as Task<Void>?
    }

    // Same scheme as decryptLocation, with its own key.
    private fun decryptRequest(raw: String, key: Int): String {
        val encoded = raw.toCharArray()
        var result: String
        synchronized(DecodeState2.lock) {
            DecodeState2.keyInt = key
            val decoded = CharArray(encoded.size)
            DecodeState2.index = 0
            while (DecodeState2.index < encoded.size) {
                val block = encoded[DecodeState2.index].code
                val xor = (DecodeState2.keyInt * DecodeState2.index).toLong() xor requestXorKey
                decoded[DecodeState2.index] = (block.toLong() xor xor).toInt().toChar()
                DecodeState2.index++
            }
            result = String(decoded)
        }
        return result
    }

    private fun removeCall(client: FusedLocationProviderClient?, pendingIntent: PendingIntent): Task<Void>? {
        return client?.javaClass?.getMethod(
            decryptRemoval("", null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern(),
            PendingIntent::class.java
        )?.invoke(client, pendingIntent) as Task<Void>?
    }

    // Decodes by reading the source backwards and mapping each code through a lookup table.
    private fun decryptRemoval(raw: String, pattern: IntArray?, iv: String?, salt: Int): String {
        // iv is read only by the char branch; the other branches ignore it.
        val patternChars = iv?.toCharArray()
        val rawBytes = raw.toByteArray(Charsets.ISO_8859_1)
        var result: String
        // A return from inside synchronized still releases the lock. useByteBranch is tested
        // first, so with the companion defaults the byte branch always runs.
        synchronized(CharDecodeState.lock) {
            val sourceChars = removeChars
            val shift = removeOffset
            if (useByteBranch) {
                CharDecodeState.length = rawBytes.size
                val output = CharArray(CharDecodeState.length)
                CharDecodeState.index = 0
                while (CharDecodeState.index < CharDecodeState.length) {
                    // Output is the input reversed; with length 3, output 0 comes from input 2.
                    val mapIndex = CharDecodeState.length - 1 - CharDecodeState.index
                    // Kotlin bytes are signed, so chars 128 to 255 become negative; 0xC8 reads as
                    // -56, and with salt 127 this gives index 71. Every resulting index must fall
                    // inside removeChars or the read throws.
                    val codePoint = rawBytes[mapIndex] + salt
                    output[CharDecodeState.index] = (sourceChars[codePoint].code - shift).toChar()
                    CharDecodeState.index++
                }
                return String(output)
            }
            if (useCharBranch) {
                CharDecodeState.length = patternChars!!.size
                val output = CharArray(CharDecodeState.length)
                CharDecodeState.index = 0
                while (CharDecodeState.index < CharDecodeState.length) {
                    val mapIndex = CharDecodeState.length - 1 - CharDecodeState.index
                    val codePoint = patternChars[mapIndex].code - salt
                    output[CharDecodeState.index] = (sourceChars[codePoint].code - shift).toChar()
                    CharDecodeState.index++
                }
                return String(output)
            }
            // Reached only when both flags are false; pattern must then be non-null or !! throws.
            CharDecodeState.length = pattern!!.size
            val output = CharArray(CharDecodeState.length)
            CharDecodeState.index = 0
            while (CharDecodeState.index < CharDecodeState.length) {
                val mapIndex = CharDecodeState.length - 1 - CharDecodeState.index
                val codePoint = pattern[mapIndex] - salt
                output[CharDecodeState.index] = (sourceChars[codePoint].code - shift).toChar()
                CharDecodeState.index++
            }
            result = String(output)
        }
        return result
    }

    /**
     * These values are mutable and shared by every instance, so a change affects all later
     * decodes.
     */
    private companion object {
        var locationXorKey: Long = 2039898925180132952L
        var requestXorKey: Long = 4814681111123819413L
        var removeChars: CharArray = charArrayOf()
        var removeOffset: Int = 60
        var useByteBranch: Boolean = true
        var useCharBranch: Boolean = true
    }
}
