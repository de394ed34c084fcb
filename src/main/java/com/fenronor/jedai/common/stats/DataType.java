package com.fenronor.jedai.common.stats;

/**
 * Value slot of a stat: integer, decimal or string.
 */
public enum DataType {
    INTEGER,
    DECIMAL,
    STRING
}
