/*
 * Single-method contract that builds an ActivityListener from a handler, a context, a clock and a
 * timeout in milliseconds.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import com.fenronor.jedai.core.common.SystemTime;

public interface TaskScheduler {

    ActivityListener create(Handler handler, Context context, SystemTime now, long timeoutMs);
}
