/*
 * Lists fuel card kinds, including electricity, plus an UNKNOWN constant.
 */
package com.altevik.android.okko_driver.ui.model

enum class FuelCardType {
    GAS, PULLS95, PULLS100, DIESEL_PULLS, DIESEL_EURO, EURO95, ADD_BLUE, ELECTRICITY, UNKNOWN
}
