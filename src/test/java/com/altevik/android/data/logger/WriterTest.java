package com.altevik.android.data.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's file log: entries go to filesDir/fishka_logs, and a full file hands on to the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WriterTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private final File dir = new File(context.getFilesDir(), Writer.LOG_DIR);

    @Test
    public void appendsEntriesToTheFirstLogFile() throws Exception {
        Writer writer = new Writer(context);
        writer.writeToLog("one");
        writer.writeToLog("two");

        assertEquals("onetwo", Files.readString(new File(dir, "log_1.txt").toPath()));
    }

    @Test
    public void movesOnToTheNextFileOnceOneIsFull() throws Exception {
        dir.mkdirs();
        Files.write(new File(dir, "log_1.txt").toPath(), new byte[Writer.MB + 1]);

        new Writer(context).writeToLog("next");

        assertEquals("next", Files.readString(new File(dir, "log_2.txt").toPath()));
        assertTrue(new File(dir, "log_1.txt").length() > Writer.MB);
    }
}
