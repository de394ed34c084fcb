package com.fenronor.jedai.core.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats a log record of the SDK as one line: time, level, logger name and message, with the
 * stack trace of an attached throwable on the lines after.
 */
public class LogFormatter extends Formatter {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    @Override
    public synchronized String format(LogRecord record) {
        StringBuilder line = new StringBuilder()
                .append(dateFormat.format(new Date(record.getMillis())))
                .append(' ').append(record.getLevel().getName())
                .append(' ').append(record.getLoggerName())
                .append(": ").append(formatMessage(record))
                .append('\n');
        Throwable thrown = record.getThrown();
        if (thrown != null) {
            line.append(android.util.Log.getStackTraceString(thrown)).append('\n');
        }
        return line.toString();
    }
}
