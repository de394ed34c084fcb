/*
 * Opens the main or chatbot screen from a given Context.
 */
package com.altevik.android.chatbot.navigation

import android.content.Context

interface NavigationActivityCallback {
    fun openMain(context: Context)
    fun openChatBot(context: Context)
}
