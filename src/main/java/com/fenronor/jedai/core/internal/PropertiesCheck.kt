/*
 * Passes only when the injected DeviceProperties reports the device as supported. The other three
 * arguments go unchanged to BaseCheck.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.common.DeviceProperties

class PropertiesCheck(
    audits: ProtobufList,
    dataManager: DataProvider,
    restrictions: TypeDescriptor,
    private val deviceProperties: DeviceProperties) :
    BaseCheck(audits, dataManager, restrictions) {

    /**
     * The result equals isSupported(); nothing else is consulted.
     */
    override fun check(): Boolean {
        val isSupported = deviceProperties.isSupported()
        if (!isSupported) {
            return false
        }
        return true
    }
}
