package com.altevik.android.domain.model_kt.diver_toka

/**
 * The port model of this package is the one in model.okko_driver; both names stand for one class.
 */
typealias PortDomain = com.altevik.android.domain.model.okko_driver.PortDomain
