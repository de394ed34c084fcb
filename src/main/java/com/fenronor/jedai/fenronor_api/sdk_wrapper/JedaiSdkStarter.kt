/*
 * Lifecycle contract for starting, stopping and plugin attach and detach.
 */
package com.fenronor.jedai.fenronor_api.sdk_wrapper

interface JedaiSdkStarter {

    fun onPluginAttached()

    fun onPluginDetached()

    fun start()

    fun stop(purge: Boolean)

}
