/*
 * Declares one top-level Float threshold, SHAKE_THRESHOLD, set to 10.0f.
 */
package com.altevik.android.eyeforaneye.constants

val SHAKE_THRESHOLD: Float = 10.0f
