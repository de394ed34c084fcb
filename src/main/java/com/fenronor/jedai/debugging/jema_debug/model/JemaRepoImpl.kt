/*
 * Wraps the JedAIJema API for a debug screen, running its calls on the IO dispatcher and keeping
 * an in-memory map of campaigns keyed by identifier. Each refill clears the map, loads the active
 * campaigns, then adds a mapper-built entry for every campaign in getAllCampaigns that is still
 * missing. getCampaign reads the map first and reloads it once on a miss. Every cache read or
 * write goes through a single mutex. Logs come back as a PagedList that fetches on IO and notifies
 * on Main.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import android.content.Context
import androidx.paging.PagedList
import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.JedAIEvent
import com.fenronor.jedai.common.activity.ActivityEvent
import com.fenronor.jedai.common.geofence.GeofenceEvent
import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.debugging.jema_debug.common.SharedPreferencesCommonUtils
import com.fenronor.jedai.debugging.jema_debug.ui.logs.LogDataSource
import com.fenronor.jedai.debugging.jema_debug.ui.logs.LogLinesProviderImpl
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.JedAIJema
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class JemaRepoImpl(
    private val jemaApi: JedAIJema,
    private val sourceMapper: SourceMapper,
    private val campaignModelFakeMapper: CampaignModelFakeMapper
) : JemaRepo {

    /**
     * Filled by fetchData and by getCampaign on a miss, and read by both; it is only touched
     * inside cacheLock.
     */
    private val cache = mutableMapOf<String, CampaignModel>()
    private val cacheMutex = Mutex()
    private val serviceCampaignDelimiter = "_"

    override suspend fun clearLog(id: String) = withContext(Dispatchers.IO) {
        jemaApi.clearLog(id)
    }

    override suspend fun clearState(id: String) = withContext(Dispatchers.IO) {
        jemaApi.clearState(id)
    }

    /**
     * The async is awaited straight away, so the load runs before the cache is refilled; toList
     * copies the values under the lock, so a later refill does not change the returned list.
     */
    override suspend fun fetchData(): List<CampaignModel> = withContext(Dispatchers.IO) {
        async {
            jemaApi.loadActiveCampaigns()
        }.let {
            val campaigns = it.await()
            addToCache(campaigns)
            addUnsupportedCampaigns()
            cacheLock { cache.values.toList() }
        }
    }

    override suspend fun getCampaign(id: String): CampaignModel = withContext(Dispatchers.IO) {
        if (isServiceCampaign(id)) {
            // The parent key is the text before the first delimiter, while the nested lookup uses
            // the full id: "abc_1" is searched for among the service campaigns of "abc".
            val serviceId = id.split(serviceCampaignDelimiter).first()
            cacheLock { cache[serviceId]?.serviceCampaigns?.find { it.identifier == id } }
                ?: let {
                    val campaigns = jemaApi.loadActiveCampaigns()
                    addToCache(campaigns)
                    addUnsupportedCampaigns()
                    cacheLock { cache[serviceId]?.serviceCampaigns?.find { it.identifier == id } }
                        ?: throw Exception("Campaign not exist")
                }
        } else {
            // Same pattern for plain ids: a cache hit returns, otherwise reload, retry once, then
            // throw.
            cacheLock { cache[id] } ?: run {
                val campaigns = jemaApi.loadActiveCampaigns()
                addToCache(campaigns)
                addUnsupportedCampaigns()
                cacheLock { cache[id] } ?: throw Exception("Campaign not exist")
            }
        }
    }

    override suspend fun getSource(context: Context): String? =
        SharedPreferencesCommonUtils.getCurrentManifestUrl(context)

    override suspend fun readLogs(campaignId: String): PagedList<LogLine> =
        withContext(Dispatchers.IO) {
            getPageList(jemaApi.readAllLogs(campaignId), getPageListConfig())
        }

    override suspend fun readStates(campaignId: String): String = withContext(Dispatchers.IO) {
        jemaApi.readAllState(campaignId)
    }

    override suspend fun setSource(context: Context, source: String) {
        // The mapped value, not the raw argument, is what reaches the API and what gets stored in
        // preferences.
        val source = sourceMapper.mapFrom(source)
        jemaApi.setSource(source)
        SharedPreferencesCommonUtils.storeManifestUrl(context, source)
    }

    override suspend fun simulateRule(event: JedAIEvent) = withContext(Dispatchers.IO) {
        // The branch is chosen by the event's runtime type, so each call hits the matching
        // simulateRule overload.
        when (event) {
            is VisitEvent -> jemaApi.simulateRule(event)
            is ActivityEvent -> jemaApi.simulateRule(event)
            is GeofenceEvent -> jemaApi.simulateRule(event)
            is HeartbeatEvent -> jemaApi.simulateRule(event)
        }
    }

    override suspend fun simulateRule(event: ApplicationEvent) =
        jemaApi.simulateRule(event)

    override suspend fun sync(enforce: Boolean) {
        withContext(Dispatchers.IO) {
            jemaApi.suspendSyncCampaigns(enforce)
        }
    }

    /**
     * This replaces the cache rather than merging into it, so campaigns no longer returned are
     * dropped.
     */
    private suspend fun addToCache(source: Map<String, CampaignModel>) {
        clearCache()
        cacheLock {
            cache.putAll(source)
        }
    }

    private suspend fun addUnsupportedCampaigns() {
        // Fetched outside the lock, so the lock is not held during the API call.
        val allCampaigns = jemaApi.getAllCampaigns()

        cacheLock {
            // For example, with 5 campaigns in total and 3 cached, the 2 missing identifiers get
            // entries from campaignModelFakeMapper.
            if (allCampaigns.size > cache.values.size) {
                allCampaigns.filter { !cache.containsKey(it.identifier) }.forEach {
                    val fakeCampaign = campaignModelFakeMapper.mapFrom(it)
                    cache[it.identifier] = fakeCampaign
                }
            }
        }
    }

    /**
     * Mutex is not reentrant, so action must not call cacheLock again; the action is a plain,
     * non-suspending lambda.
     */
    private suspend fun <T> cacheLock(action: () -> T): T = cacheMutex.withLock { action() }

    private suspend fun clearCache() {
        cacheLock {
            cache.clear()
        }
    }

    /**
     * Each call builds a fresh data source over the given log file, reading it in pages of 10 with
     * no placeholders, per getPageListConfig.
     */
    private fun getPageList(logsFile: File, config: PagedList.Config): PagedList<LogLine> =
        with(
            LogDataSource(
                LogLinesProviderImpl(
                    logsFile
                )
            )
        ) {
            PagedList.Builder(this, config)
                .setNotifyExecutor(Dispatchers.Main.asExecutor())
                .setFetchExecutor(Dispatchers.IO.asExecutor())
                .setBoundaryCallback(object : PagedList.BoundaryCallback<LogLine>() {})
                .build()
        }

    private fun getPageListConfig(): PagedList.Config =
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .build()

    /**
     * Any identifier containing the delimiter counts as a service campaign.
     */
    private fun isServiceCampaign(campaignIdentifier: String) =
        campaignIdentifier.contains(serviceCampaignDelimiter)
}
