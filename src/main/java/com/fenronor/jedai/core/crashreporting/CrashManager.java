package com.fenronor.jedai.core.crashreporting;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.logger.JedAILogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Keeps the SDK's errors: each one is logged and appended, with its code, time and stack trace,
 * to a crash file in the app's files directory, where the feedback zip picks it up.
 */
public class CrashManager {

    public static final String CRASH_FILE = "jedai_crashes.txt";

    private static final JedAILogger logger = JedAILogger.getLogger(CrashManager.class);

    private final Context context;

    public CrashManager(@NonNull Context context) {
        this.context = context;
    }

    public void onError(@NonNull Throwable throwable, int code) {
        logger.error(throwable, "SDK error, code " + code);
        write(context, throwable, code);
    }

    public void onUnhandledException(@NonNull Throwable throwable) {
        onError(throwable, -1);
    }

    public static void saveExceptionToFile(@NonNull Throwable throwable, @NonNull Context context) {
        write(context, throwable, 0);
    }

    private static synchronized void write(Context context, Throwable throwable, int code) {
        File file = new File(context.getFilesDir(), CRASH_FILE);
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println(System.currentTimeMillis() + " code=" + code);
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            logger.error(e, "Could not save exception");
        }
    }
}
