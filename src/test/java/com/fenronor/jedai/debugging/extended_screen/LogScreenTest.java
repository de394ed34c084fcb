package com.fenronor.jedai.debugging.extended_screen;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogScreenUseCases;
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogsRepo;
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.LogScreenViewModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The debug log screen, which shows the integration log file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogScreenTest {

    @Test
    public void opensBeforeAnyLogIsWritten() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        // The log is read on a background thread, whose failure would reach the default handler.
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            new LogScreenViewModel(new LogScreenUseCases(new LogsRepo(context))).observeLogs();
            Thread.sleep(500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals(Collections.emptyList(), crashes);
    }
}
