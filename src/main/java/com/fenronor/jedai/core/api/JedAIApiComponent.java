package com.fenronor.jedai.core.api;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Keep;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.common.CpuStatsProvider;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.debug_report.DebugEventCollector;
import com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator;
import com.fenronor.jedai.core.internal.InternalMsDataSource;
import com.fenronor.jedai.core.internal.JedAIApiModule;
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory;
import com.fenronor.jedai.core.reporter.MetaDataGenerator;
import com.fenronor.jedai.core.service.ForegroundServiceManager;
import com.fenronor.jedai.core.service.JedAITask;
import com.fenronor.jedai.core.storage.database.DatabaseHelper;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import kotlinx.coroutines.android.HandlerDispatcher;

import org.jetbrains.annotations.NotNull;

@Keep
public interface JedAIApiComponent {

    /**
     * Hands this component's dependencies to the given wrapper.
     */
    void inject(@NotNull JedAIApiWrapperThreadSafe jedAIApiWrapperThreadSafe);

    @Keep
    @NotNull
    Context providesContext();

    @Keep
    @NotNull
    DeviceProperties providesDeviceProperties();

    @Keep
    @NotNull
    SystemTime providesSystemTime();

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

    @Keep
    @NotNull
    ForegroundServiceManager providesForegroundServiceManager();

    /**
     * Two dispatchers of the same type: callers must pick the main or background one for the
     * thread they need.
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
    FenronorNetworkCallFactory provideNetworkCallFactory();

    @Keep
    @NotNull
    InternalMsDataSource provideInternalMsDataSource();

    @Keep
    @NotNull
    DebugEventCollector provideDebugEventCollector();

    @Keep
    @NotNull
    MetaDataGenerator provideMetaDataGenerator();

    /**
     * Takes the context, module and handler the component is built from. Each setter returns the
     * builder so calls can be chained.
     */
    interface Builder {
        @NotNull
        Builder context(@NotNull Context context);

        @NotNull
        Builder jedAIApiModule(@NotNull JedAIApiModule module);

        @NotNull
        Builder handler(@NotNull Handler handler);

        @NotNull
        JedAIApiComponent build();
    }

}
