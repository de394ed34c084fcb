package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import com.fenronor.jedai.core.common.SystemTime;

public final class TimerFactory implements TaskScheduler {

    @Override
    public final ActivityListener create(Handler handler, Context context, SystemTime sysTime, long executionTime) {
        return new TimedActivityListener(handler, context, sysTime, executionTime);
    }
}
