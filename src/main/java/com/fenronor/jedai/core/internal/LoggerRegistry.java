package com.fenronor.jedai.core.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class LoggerRegistry {
    public static LoggerRegistry INSTANCE;
    public ConcurrentMap<String, com.fenronor.jedai.core.logger.JedAILogger> loggers = new ConcurrentHashMap<>();
}
