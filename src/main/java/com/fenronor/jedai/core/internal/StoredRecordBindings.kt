package com.fenronor.jedai.core.internal

internal class StoredRecordBindings {

    fun checkStats(stats: StatsRecordSerializer): RecordSerializer<StoredRecord.Stats> {
        return stats
    }

    fun checkAccess(access: AccessRecordSerializer): RecordSerializer<StoredRecord.Access> {
        return access
    }

    fun checkVisit(visit: VisitSourceImpl): VisitSource {
        return visit
    }

    fun checkPage(page: PageRecordSerializer): RecordSerializer<StoredRecord.Page> {
        return page
    }

    fun checkDeleteVisit(visit: VisitRemoverImpl): VisitRemover {
        return visit
    }

    fun checkDeleteStat(stat: StatRemoverImpl): StatRemover {
        return stat
    }
}
