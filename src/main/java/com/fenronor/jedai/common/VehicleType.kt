/*
 * Enumerates vehicle kinds, with UNDEFINED first so its ordinal is zero.
 */
package com.fenronor.jedai.common

enum class VehicleType {
    UNDEFINED,
    CAR,
    BUS,
    TRAIN,
    BOAT,
    AIRPLANE,
}
