package com.fenronor.jedai.extension;

public final class EventColumns
{
    /**
     * Nine column names in fixed order; positional reads depend on it.
     */
    public static final String[] columnNames = { "TimeStamp"
            , "TimeStampLocal"
            , "Name"
            , "Index1"
            , "Index2"
            , "TimeRange"
            , "StringValue"
            , "DecimalValue"
            , "IntegerValue"
    };
}
