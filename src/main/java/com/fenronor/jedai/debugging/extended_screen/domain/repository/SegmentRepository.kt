/*
 * Declares storage for custom micro segments: a Flow of the full list for observers, plus
 * suspending insert and delete.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.repository

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import kotlinx.coroutines.flow.Flow

interface SegmentRepository {

    fun getSegments(): Flow<List<CustomMicroSegment>>

    suspend fun insertSegment(segment: CustomMicroSegment)

    suspend fun deleteSegment(segment: CustomMicroSegment)

}
