/*
 * Declares accessors for the dependencies the SDK shares: context, device properties, system time,
 * database helpers, feedback, CPU stats, two coroutine dispatchers, a task, preferences, the
 * internal API, debug events, report metadata and network calls. Each accessor is marked @NotNull
 * and @Keep, so it promises a non-null result and keeps its name through code shrinking.
 */
package com.fenronor.jedai.core.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.common.CpuStatsProvider;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.debug_report.DebugEventCollector;
import com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator;
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory;
import com.fenronor.jedai.core.reporter.MetaDataGenerator;
import com.fenronor.jedai.core.service.JedAITask;
import com.fenronor.jedai.core.storage.database.DatabaseHelper;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import kotlinx.coroutines.android.HandlerDispatcher;

import org.jetbrains.annotations.NotNull;

@Keep
public interface JedAIApiComponent {
    @Keep
    @NotNull
    Context providesContext();

    @Keep
    @NotNull
    DeviceProperties providesDeviceProperties();

    @Keep
    @NotNull
    SystemTime providesSystemTime();

    /**
     * Two database accessors with different result types, DatabaseHelper here and DatabaseApi in
     * the next one, so callers must pick by type rather than by the similar names.
     */
    @Keep
    @NotNull
    DatabaseHelper provideJedaiDatabaseOpenHelper();

    @Keep
    @NotNull
    DatabaseApi provideJedaiDatabaseHelper();

    @Keep
    @NotNull
    JedAIFeedbackCreator providesFeedbackCreator();

    @Keep
    @NotNull
    CpuStatsProvider providesCpuStatsProvider();

    /**
     * Both dispatchers share the type HandlerDispatcher, so only the method name separates the
     * main one from the background one.
     */
    @Keep
    @NotNull
    HandlerDispatcher provideMainHandlerDispatcher();

    @Keep
    @NotNull
    HandlerDispatcher provideBackgroundHandlerDispatcher();

    @Keep
    @NotNull
    JedAITask providesJedAITask();

    @Keep
    @NotNull
    ISharedPreferencesFactory providesPreferencesFactory();

    @Keep
    @NotNull
    JedAIApiInternal providesJedAiApiInternal();

    @Keep
    @NotNull
    DebugEventCollector provideDebugEventCollector();

    @Keep
    @NotNull
    MetaDataGenerator provideMetaDataGenerator();

    @Keep
    @NotNull
    FenronorNetworkCallFactory provideNetworkCallFactory();

}
