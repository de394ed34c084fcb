/*
 * Exposes one init entry point that takes a Context and has an empty body.
 */
package com.altevik.android.common.firebase

import android.content.Context

object FirebaseInitializer {

    fun init(context: Context) {
    }
}
