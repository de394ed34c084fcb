package com.altevik.android.domain.model_kt.diver_toka

/**
 * The port status of this package is the one in model.okko_driver; both names stand for one enum.
 */
typealias PortStatus = com.altevik.android.domain.model.okko_driver.PortStatus
