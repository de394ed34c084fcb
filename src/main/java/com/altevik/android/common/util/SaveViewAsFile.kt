package com.altevik.android.common.util

import android.net.Uri
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun View.saveCheck(consumer: (Uri?) -> Unit) {
    val h = height
    val w = width
    // The name holds the time to the millisecond, so saves in quick succession get distinct names.
    SaveCheckHelper.saveBitmap(
        ScreenShotUtil.getBitmapFromView(this, h, w),
        "Чек_" + SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.getDefault()).format(Date()) + ".jpg",
        context,
        consumer,
    )
}
