/*
 * Dagger-style factory that builds the File for <filesDir>/jema/campaigns from the Context
 * supplied by the component, and a null Context or path makes the Preconditions checks throw.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.appendSegmentToPath
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File

internal class CampaignsDirectoryFactory(
    module: JemaComponentStub,
    private val contextProvider: ContextProvider
) : Factory<File> {

    override fun get(): File {
        val checkNotNullFromComponent =
            Preconditions.checkNotNullFromComponent(contextProvider.component.providesContext())
        // Only a File object is built here; this factory does not create the directory on disk.
        val path = File(
            checkNotNullFromComponent.filesDir.absolutePath
                .appendSegmentToPath(segment = "jema")
                .appendSegmentToPath(segment = "campaigns")
        )
        return Preconditions.checkNotNullFromProvides(path)
    }
}
