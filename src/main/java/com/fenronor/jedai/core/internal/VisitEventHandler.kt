/*
 * Turns each received zip file event into segments through the mapper and passes them straight to
 * the store.
 */
package com.fenronor.jedai.core.internal

class VisitEventHandler(
        private val store: VisitStore,
        private val mapper: SegmentMapper
) : EventReceiver {

    override fun onEventReceived(file: ZipFileEvent) {
        onFile(file)
    }

    private fun onFile(file: ZipFileEvent) {
        val visits = mapper.toSegments(zipFileEvent = file)
        store.saveVisits(visits)
    }
}
