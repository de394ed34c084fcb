/*
 * Builds ChatBotRepositoryImpl instances for Dagger from ten providers: a remote source, a local
 * AzkLocation database source, the shared-preferences manager and seven mappers. The constructor
 * and create only store the providers, so no dependency is resolved until get is called. Each get
 * then asks every provider for a value once, in a fixed order, and hands the values to
 * newInstance, which calls the repository constructor positionally. newInstance can also be called
 * directly with dependencies already built, skipping the providers entirely.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.ChatBotRemoteSource;
import com.altevik.android.data.db_kt.chatbot.AzkLocationDbSource;
import com.altevik.android.data.entity.mapper.chatbot.AzkLocationCacheMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotCategoryResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotMapResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskAutofillResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketRequestMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.SpeechToTextResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotRepositoryImpl_Factory implements Factory<ChatBotRepositoryImpl> {
  private final Provider<ChatBotRemoteSource> remoteSourceProvider;

  private final Provider<ChatBotCategoryResponseMapper> chatBotCategoryResponseMapperProvider;

  private final Provider<ChatBotMapResponseMapper> chatBotMapResponseMapperProvider;

  /**
   * This field and the next are named for a service-desk location but typed as AzkLocation
   * classes, so match providers by type, not by name, when editing the argument lists.
   */
  private final Provider<AzkLocationCacheMapper> serviceDeskLocationCacheMapperProvider;

  private final Provider<AzkLocationDbSource> serviceDeskLocationDbSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<ServiceDeskAutofillResponseMapper> serviceDeskAutofillResponseMapperProvider;

  private final Provider<SpeechToTextResponseMapper> speechToTextResponseMapperProvider;

  private final Provider<ServiceDeskTicketRequestMapper> serviceDeskTicketRequestMapperProvider;

  private final Provider<ServiceDeskTicketResponseMapper> serviceDeskTicketResponseMapperProvider;

  /**
   * Only assigns fields, so nothing is checked here; a null provider is noticed only when get
   * dereferences it and throws a NullPointerException.
   */
  public ChatBotRepositoryImpl_Factory(
      Provider<ChatBotRemoteSource> remoteSourceProvider,
      Provider<ChatBotCategoryResponseMapper> chatBotCategoryResponseMapperProvider,
      Provider<ChatBotMapResponseMapper> chatBotMapResponseMapperProvider,
      Provider<AzkLocationCacheMapper> serviceDeskLocationCacheMapperProvider,
      Provider<AzkLocationDbSource> serviceDeskLocationDbSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<ServiceDeskAutofillResponseMapper> serviceDeskAutofillResponseMapperProvider,
      Provider<SpeechToTextResponseMapper> speechToTextResponseMapperProvider,
      Provider<ServiceDeskTicketRequestMapper> serviceDeskTicketRequestMapperProvider,
      Provider<ServiceDeskTicketResponseMapper> serviceDeskTicketResponseMapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.chatBotCategoryResponseMapperProvider = chatBotCategoryResponseMapperProvider;
    this.chatBotMapResponseMapperProvider = chatBotMapResponseMapperProvider;
    this.serviceDeskLocationCacheMapperProvider = serviceDeskLocationCacheMapperProvider;
    this.serviceDeskLocationDbSourceProvider = serviceDeskLocationDbSourceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.serviceDeskAutofillResponseMapperProvider = serviceDeskAutofillResponseMapperProvider;
    this.speechToTextResponseMapperProvider = speechToTextResponseMapperProvider;
    this.serviceDeskTicketRequestMapperProvider = serviceDeskTicketRequestMapperProvider;
    this.serviceDeskTicketResponseMapperProvider = serviceDeskTicketResponseMapperProvider;
  }

  /**
   * Every call builds a new ChatBotRepositoryImpl; whether the ten dependencies are shared between
   * calls depends on what each provider returns, not on this class.
   */
  @Override
  public ChatBotRepositoryImpl get() {
    // Providers are invoked left to right in field order, so if one throws, the later providers
    // are never called and no repository is returned.
    return newInstance(remoteSourceProvider.get(), chatBotCategoryResponseMapperProvider.get(), chatBotMapResponseMapperProvider.get(), serviceDeskLocationCacheMapperProvider.get(), serviceDeskLocationDbSourceProvider.get(), sharedPrefsDataManagerProvider.get(), serviceDeskAutofillResponseMapperProvider.get(), speechToTextResponseMapperProvider.get(), serviceDeskTicketRequestMapperProvider.get(), serviceDeskTicketResponseMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that wires the factory from providers without resolving
   * any of them.
   */
  public static ChatBotRepositoryImpl_Factory create(
      Provider<ChatBotRemoteSource> remoteSourceProvider,
      Provider<ChatBotCategoryResponseMapper> chatBotCategoryResponseMapperProvider,
      Provider<ChatBotMapResponseMapper> chatBotMapResponseMapperProvider,
      Provider<AzkLocationCacheMapper> serviceDeskLocationCacheMapperProvider,
      Provider<AzkLocationDbSource> serviceDeskLocationDbSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<ServiceDeskAutofillResponseMapper> serviceDeskAutofillResponseMapperProvider,
      Provider<SpeechToTextResponseMapper> speechToTextResponseMapperProvider,
      Provider<ServiceDeskTicketRequestMapper> serviceDeskTicketRequestMapperProvider,
      Provider<ServiceDeskTicketResponseMapper> serviceDeskTicketResponseMapperProvider) {
    return new ChatBotRepositoryImpl_Factory(remoteSourceProvider, chatBotCategoryResponseMapperProvider, chatBotMapResponseMapperProvider, serviceDeskLocationCacheMapperProvider, serviceDeskLocationDbSourceProvider, sharedPrefsDataManagerProvider, serviceDeskAutofillResponseMapperProvider, speechToTextResponseMapperProvider, serviceDeskTicketRequestMapperProvider, serviceDeskTicketResponseMapperProvider);
  }

  /**
   * Forwards its ten arguments unchanged and in the same order to the ChatBotRepositoryImpl
   * constructor, with no null checks; get relies on this order, so a change to the constructor's
   * parameter order must be mirrored here and in get.
   */
  public static ChatBotRepositoryImpl newInstance(ChatBotRemoteSource remoteSource,
      ChatBotCategoryResponseMapper chatBotCategoryResponseMapper,
      ChatBotMapResponseMapper chatBotMapResponseMapper,
      AzkLocationCacheMapper serviceDeskLocationCacheMapper,
      AzkLocationDbSource serviceDeskLocationDbSource,
      SharedPrefsDataManager sharedPrefsDataManager,
      ServiceDeskAutofillResponseMapper serviceDeskAutofillResponseMapper,
      SpeechToTextResponseMapper speechToTextResponseMapper,
      ServiceDeskTicketRequestMapper serviceDeskTicketRequestMapper,
      ServiceDeskTicketResponseMapper serviceDeskTicketResponseMapper) {
    return new ChatBotRepositoryImpl(remoteSource, chatBotCategoryResponseMapper, chatBotMapResponseMapper, serviceDeskLocationCacheMapper, serviceDeskLocationDbSource, sharedPrefsDataManager, serviceDeskAutofillResponseMapper, speechToTextResponseMapper, serviceDeskTicketRequestMapper, serviceDeskTicketResponseMapper);
  }
}
