package com.altevik.android.common.util

import android.net.Uri
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun View.saveCheck(consumer: (Uri?) -> Unit) {
    val h = height
    val w = width
    // The name holds the time to the second, so saves within one second share a name.
    SaveCheckHelper.saveBitmap(
        ScreenShotUtil.getBitmapFromView(this, h, w),
        "Чек_" + SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(Date()) + ".jpg",
        context,
        consumer,
    )
}
