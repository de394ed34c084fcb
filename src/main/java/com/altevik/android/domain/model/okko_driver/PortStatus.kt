/*
 * Lists the five states that PortDomain.status can hold besides null.
 */
package com.altevik.android.domain.model.okko_driver

enum class PortStatus {
    READY_TO_CONNECT,
    TRY_TO_CONNECT,
    USED,
    DISCONNECTED,
    UNKNOWN
}
