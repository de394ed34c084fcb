package com.altevik.android.data.fenronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.presentation.fenronor_logger.FenronorLoggerImpl;
import com.fenronor.jedai.core.sdk_state.SdkState;
import com.fenronor.jedai.fenronor_api.FenronorApi;
import com.fenronor.jedai.fenronor_api.fenronor_initializer.FenronorInitializerNoDependencies;
import com.fenronor.jedai.fenronor_api.model.Message;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK start as the app makes it: App Startup runs the initializer, FenronorManager.initialize
 * attaches the app's listener and starts the SDK, firstOpenedMS fires its micro-moment. No API key
 * ships, so the start stops at the key check and the SDK reports itself DISABLED.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FenronorManagerTest {

    private final Application context = ApplicationProvider.getApplicationContext();

    @Test
    public void startsTheSdkWithoutAKeyAndTheFirstOpenMicromomentIsRefused() throws Exception {
        List<String> sdkLog = new CopyOnWriteArrayList<>();
        Handler sdkLogHandler = new Handler() {
            @Override public void publish(LogRecord record) { sdkLog.add(new SimpleFormatter().formatMessage(record)); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger("").addHandler(sdkLogHandler);
        try {
            AppInitializer.getInstance(context).initializeComponent(FenronorInitializerNoDependencies.class);
            SharedPrefsDataManager prefs = new SharedPrefsDataManager(context);
            FenronorManager manager = new FenronorManager(prefs, new FenronorLoggerImpl(prefs));
            AtomicBoolean started = new AtomicBoolean();

            manager.initialize(Source.APPLICATION, () -> started.set(true));
            List<SdkState> statuses = new CopyOnWriteArrayList<>();
            FenronorApi.INSTANCE.obtainEventStream(message -> {
                if (message instanceof Message.OnSdkStatusChanged) {
                    statuses.add(((Message.OnSdkStatusChanged) message).getStatus());
                }
            });
            settle();

            assertEquals(Collections.singletonList(SdkState.DISABLED), statuses);
            assertFalse(started.get());

            manager.firstOpenedMS(Source.APPLICATION);
            settle();

            assertTrue(sdkLog.stream().anyMatch(line -> line.contains("fireMicromoment") && line.contains("cmmFirstOpen")));
            // Refused while the SDK is not running: the error callback leaves the app unmarked.
            assertFalse(prefs.isOpenedBefore());
        } finally {
            Logger.getLogger("").removeHandler(sdkLogHandler);
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
