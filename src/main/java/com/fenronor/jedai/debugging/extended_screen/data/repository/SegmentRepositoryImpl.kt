/*
 * Implements SegmentRepository as a thin pass-through to SegmentDao, where each call forwards its
 * argument and returns the DAO result.
 */
package com.fenronor.jedai.debugging.extended_screen.data.repository

import com.fenronor.jedai.debugging.extended_screen.data.data_source.SegmentDao
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository
import kotlinx.coroutines.flow.Flow

class SegmentRepositoryImpl(private val segmentDao: SegmentDao) : SegmentRepository {

    override suspend fun deleteSegment(segment: CustomMicroSegment) = segmentDao.deleteSegment(segment)

    /**
     * The Flow is cold. The query runs only when it is collected and then re-emits the full list
     * after each segment table change.
     */
    override fun getSegments(): Flow<List<CustomMicroSegment>> = segmentDao.getSegments()

    override suspend fun insertSegment(segment: CustomMicroSegment) = segmentDao.insertSegment(segment)
}
