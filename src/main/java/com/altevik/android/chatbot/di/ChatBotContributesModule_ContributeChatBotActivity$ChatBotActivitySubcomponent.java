/*
 * Injector interface for ChatBotActivity, whose nested Factory creates an injector bound to the
 * activity instance passed in.
 */
package com.altevik.android.chatbot.di;

import com.altevik.android.chatbot.ui.ChatBotActivity;

import dagger.android.AndroidInjector;

public interface ChatBotContributesModule_ContributeChatBotActivity$ChatBotActivitySubcomponent extends AndroidInjector<ChatBotActivity> {

  interface Factory extends AndroidInjector.Factory<ChatBotActivity> { }
}
