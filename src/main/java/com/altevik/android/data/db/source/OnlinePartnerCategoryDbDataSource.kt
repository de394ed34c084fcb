/*
 * Gives online partner categories realm storage by binding their entity class to the shared base
 * data source, which supplies the reads and saves.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.OnlinePartnerCategoryEntity
import com.altevik.android.domain.executor.PostExecutionThread

class OnlinePartnerCategoryDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<OnlinePartnerCategoryEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<OnlinePartnerCategoryEntity> {
        return OnlinePartnerCategoryEntity::class.java
    }

}
