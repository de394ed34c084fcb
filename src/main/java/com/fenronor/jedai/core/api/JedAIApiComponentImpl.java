package com.fenronor.jedai.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.common.CpuStatsProvider;
import com.fenronor.jedai.core.common.CpuStatsProviderImpl;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.debug_report.DebugEventCollector;
import com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator;
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory;
import com.fenronor.jedai.core.network.NetworkCall;
import com.fenronor.jedai.core.reporter.MetaDataGenerator;
import com.fenronor.jedai.core.crashreporting.CrashManager;
import com.fenronor.jedai.core.repository.JedAIDatabaseApi;
import com.fenronor.jedai.core.service.JedAITask;
import com.fenronor.jedai.core.service.JedAITaskImpl;
import com.fenronor.jedai.core.storage.database.DatabaseHelper;
import com.fenronor.jedai.core.storage.database.JedAIDatabaseHelper;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;
import com.fenronor.jedai.core.storage.preferences.SharedPreferencesFactoryImpl;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * The core's object graph, written by hand: one instance of each shared part, made on first use,
 * and a new task for each caller.
 */
final class JedAIApiComponentImpl implements JedAIApiComponent {

    private final JedAIApiWrapperThreadSafe api;
    private final ISharedPreferencesFactory preferencesFactory;
    private DatabaseHelper databaseHelper;
    private DatabaseApi databaseApi;
    private JedAIFeedbackCreator feedbackCreator;
    private CpuStatsProvider cpuStatsProvider;
    private HandlerDispatcher mainDispatcher;
    private HandlerDispatcher backgroundDispatcher;
    private ExecutorService networkExecutor;

    JedAIApiComponentImpl(@NonNull JedAIApiWrapperThreadSafe api) {
        this.api = api;
        this.preferencesFactory = new SharedPreferencesFactoryImpl(api.context());
    }

    @NonNull
    @Override
    public Context providesContext() {
        return api.context();
    }

    @NonNull
    @Override
    public DeviceProperties providesDeviceProperties() {
        return api.deviceProperties();
    }

    @NonNull
    @Override
    public SystemTime providesSystemTime() {
        return api.systemTime();
    }

    @NonNull
    @Override
    public synchronized DatabaseHelper provideJedaiDatabaseOpenHelper() {
        if (databaseHelper == null) {
            databaseHelper = new JedAIDatabaseHelper(api.context());
        }
        return databaseHelper;
    }

    @NonNull
    @Override
    public synchronized DatabaseApi provideJedaiDatabaseHelper() {
        if (databaseApi == null) {
            databaseApi = new JedAIDatabaseApi(new CrashManager(api.context()), api.debugEventCollector(),
                    provideJedaiDatabaseOpenHelper());
        }
        return databaseApi;
    }

    @NonNull
    @Override
    public synchronized JedAIFeedbackCreator providesFeedbackCreator() {
        if (feedbackCreator == null) {
            feedbackCreator = new JedAIFeedbackCreator(api.context());
        }
        return feedbackCreator;
    }

    @NonNull
    @Override
    public synchronized CpuStatsProvider providesCpuStatsProvider() {
        if (cpuStatsProvider == null) {
            cpuStatsProvider = new CpuStatsProviderImpl();
        }
        return cpuStatsProvider;
    }

    @NonNull
    @Override
    public synchronized HandlerDispatcher provideMainHandlerDispatcher() {
        if (mainDispatcher == null) {
            mainDispatcher = HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "JedAIMain");
        }
        return mainDispatcher;
    }

    @NonNull
    @Override
    public synchronized HandlerDispatcher provideBackgroundHandlerDispatcher() {
        if (backgroundDispatcher == null) {
            backgroundDispatcher = HandlerDispatcherKt.from(api.getJedAIHandler(), "JedAIHandler");
        }
        return backgroundDispatcher;
    }

    @NonNull
    @Override
    public JedAITask providesJedAITask() {
        return new JedAITaskImpl();
    }

    @NonNull
    @Override
    public ISharedPreferencesFactory providesPreferencesFactory() {
        return preferencesFactory;
    }

    @NonNull
    @Override
    public JedAIApiInternal providesJedAiApiInternal() {
        return api;
    }

    @NonNull
    @Override
    public DebugEventCollector provideDebugEventCollector() {
        return api.debugEventCollector();
    }

    @NonNull
    @Override
    public MetaDataGenerator provideMetaDataGenerator() {
        return new MetaDataGenerator(api.context(), api.deviceProperties(), api.getReportIDCreator(), api.systemTime());
    }

    /** Calls share one pool of four threads, made on first use. */
    @NonNull
    @Override
    public synchronized FenronorNetworkCallFactory provideNetworkCallFactory() {
        if (networkExecutor == null) {
            networkExecutor = Executors.newFixedThreadPool(4);
        }
        ExecutorService executor = networkExecutor;
        return request -> new NetworkCall(request, executor);
    }
}
