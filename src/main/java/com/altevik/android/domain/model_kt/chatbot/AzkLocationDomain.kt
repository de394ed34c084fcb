/*
 * Holds one named location with its code, address, latitude and longitude.
 */
package com.altevik.android.domain.model_kt.chatbot

data class AzkLocationDomain(
    val id: String,
    val name: String,
    val code: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
)
