/*
 * Builds a Clusters instance by passing the supplied crash manager straight to its constructor.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.crashreporting.CrashManager

class ClustersFactory
{
    fun create( crashManager: CrashManager ) : Clusters
    {
        return Clusters( crashManager )
    }
}
