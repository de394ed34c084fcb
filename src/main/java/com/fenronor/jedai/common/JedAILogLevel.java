package com.fenronor.jedai.common;

/**
 * Log levels the dev tools can set, from most to least verbose.
 */
public enum JedAILogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
