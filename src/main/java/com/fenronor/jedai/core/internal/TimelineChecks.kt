package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper

internal class TimelineChecks {

    fun checkFileList(list: TimelineReaderImpl): TimelineReader {
        return list
    }

    fun checkObbDirs(dirs: TimelineWriterImpl): TimelineWriter {
        return dirs
    }

    fun checkObbDir(dir: TimelineCleanerImpl): TimelineCleaner {
        return dir
    }

    fun checkUser(user: TimelineNotifierImpl): TimelineNotifier {
        return user
    }

    fun checkDatabasePath(path: TimelineRowMapper): Mapper<TimelineRecord.Row, TimelineRowModel> {
        return path
    }

    fun checkBroadcast(broadcast: TimelineItemStore): TimelineStore<TimelineRecord.Item> {
        return broadcast
    }

    fun checkDatabase(database: TimelineRowStore): TimelineStore<TimelineRecord.Row> {
        return database
    }

    fun checkOrderedBroadcast(broadcast: TimelineItemMapper): Mapper<TimelineRecord.Item, TimelineItemModel> {
        return broadcast
    }
}
