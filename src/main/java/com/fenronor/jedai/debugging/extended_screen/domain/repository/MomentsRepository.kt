/*
 * Declares storage for custom micro moments: an observable stream of the full list, plus
 * suspending lookup, insert and delete.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.repository

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import kotlinx.coroutines.flow.Flow

interface MomentsRepository {

    fun getMoments(): Flow<List<CustomMicroMoment>>

    /**
     * The nullable result leaves room for a name with no stored moment.
     */
    suspend fun getMoment(name: String): CustomMicroMoment?

    suspend fun insertMoment(moment: CustomMicroMoment)

    suspend fun deleteMoment(moment: CustomMicroMoment)

}
