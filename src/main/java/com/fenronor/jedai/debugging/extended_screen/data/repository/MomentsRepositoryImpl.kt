/*
 * Implements MomentsRepository by forwarding each call unchanged to MomentsDao. Domain code can
 * then depend on the interface.
 */
package com.fenronor.jedai.debugging.extended_screen.data.repository

import com.fenronor.jedai.debugging.extended_screen.data.data_source.MomentsDao
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository
import kotlinx.coroutines.flow.Flow

class MomentsRepositoryImpl(private val momentDao: MomentsDao) : MomentsRepository {

    /**
     * Deletion goes through the DAO method named deleteNote.
     */
    override suspend fun deleteMoment(moment: CustomMicroMoment) = momentDao.deleteNote(moment)

    /**
     * Returns null when no moment has that identifier.
     */
    override suspend fun getMoment(name: String): CustomMicroMoment? = momentDao.getMoment(name)

    override fun getMoments(): Flow<List<CustomMicroMoment>> = momentDao.getMoments()

    override suspend fun insertMoment(moment: CustomMicroMoment) = momentDao.insertMoment(moment)
}
