/*
 * Creates Retrofit service interfaces for the app's newer endpoints from a passed Retrofit builder
 * and OkHttp client. Most providers take a converter factory built elsewhere, Gson or Jackson. The
 * auth and promo-code providers instead build their own Gson with one custom deserializer each.
 * The Jackson factory comes from provideJacksonConverterFactory in this class, so it must exist
 * before the info-messages and transfer-points services are created. The class keeps no state
 * beyond the constructor's context.
 */
package com.altevik.android.data.api

import android.annotation.SuppressLint
import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.gson.GsonBuilder
import com.altevik.android.data.api.deserializer.PromoCodeEntityDeserializer
import com.altevik.android.data.api.deserializer.SocialsDeserializer
import com.altevik.android.data.api.servise_kt.EyeForAnEyeApi
import com.altevik.android.data.api.servise_kt.FenronorApi
import com.altevik.android.data.api.servise_kt.AuthV2Api
import com.altevik.android.data.api.servise_kt.ChatBotApi
import com.altevik.android.data.api.servise_kt.InfoMessagesApi
import com.altevik.android.data.api.servise_kt.NewOfferApi
import com.altevik.android.data.api.servise_kt.PromoCodesApi
import com.altevik.android.data.api.servise_kt.TransferPointsApi
import com.altevik.android.data.api.servise_kt.WidgetsApi
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class NewNetworkModule @SuppressLint("ObsoleteSdkInt") constructor(private var context: Context) {

    /**
     * Attaches the client and the passed Gson converter, then builds a new Retrofit instance and
     * creates the service proxy from it.
     */
    fun provideFenronorOfferApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): FenronorApi {
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory).build()
            .create(FenronorApi::class.java)
    }

    /**
     * Values of the registered Map type are read through SocialsDeserializer, and every other type
     * uses Gson's default mapping.
     */
    fun provideAuthV2Api(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): AuthV2Api {
        // construct gson converter with extended gson
        val gson = GsonBuilder()
            // add custom deserializers if needed
            .registerTypeAdapter(Map::class.java, SocialsDeserializer())
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson.create())).build()
            .create(AuthV2Api::class.java)
    }

    /**
     * Same steps as the offer provider, using the passed Gson converter for the chat bot service.
     */
    fun provideChatBotApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): ChatBotApi {
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory).build()
            .create(ChatBotApi::class.java)
    }

    /**
     * Uses the Jackson converter, so JSON fields that the models lack are skipped instead of
     * failing deserialization.
     */
    fun provideInfoMessagesApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        jacksonConverterFactory: JacksonConverterFactory
    ): InfoMessagesApi {
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(jacksonConverterFactory).build()
            .create(InfoMessagesApi::class.java)
    }

    /**
     * Builds one ObjectMapper that skips unknown properties, reads Joda-Time types and, through
     * the Kotlin module, fills Kotlin constructors, including parameters with default values.
     */
    fun provideJacksonConverterFactory(): JacksonConverterFactory {
        var mapper = ObjectMapper()
            .configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false
            ) // ignore unknown JSON properties
            .registerModule(JodaModule()) // Joda-Time types

        // registerKotlinModule registers the module and returns the same mapper, so the
        // reassignment keeps the configured instance.
        mapper = mapper.registerKotlinModule()

        return JacksonConverterFactory.create(mapper)
    }

    /**
     * Creates the new-offer service through the passed Gson converter, with the same steps as the
     * other Gson-based providers.
     */
    fun provideNewOfferApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): NewOfferApi {
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory).build()
            .create(NewOfferApi::class.java)
    }

    /**
     * Only PromocodeEntity values go through PromoCodeEntityDeserializer, and all other types keep
     * Gson's default mapping.
     */
    fun providePromoCodeService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): PromoCodesApi {
        // construct gson converter with extended gson
        val gson = GsonBuilder()
            // add custom deserializers if needed
            .registerTypeAdapter(PromocodeEntity::class.java, PromoCodeEntityDeserializer())

        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson.create())).build()
            .create(PromoCodesApi::class.java)
    }

    /**
     * Shares the Jackson converter with the info-messages service, so both follow the same
     * unknown-property rule.
     */
    fun provideTransferPointsApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        jacksonConverterFactory: JacksonConverterFactory,
    ): TransferPointsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(jacksonConverterFactory).build()
            .create(TransferPointsApi::class.java)
    }

    /**
     * Creates the game service through the passed Gson converter.
     */
    fun provideEyeForAnEyeGameApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): EyeForAnEyeApi {
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory).build()
            .create(EyeForAnEyeApi::class.java)
    }

    /**
     * Creates the widgets service through the passed Gson converter.
     */
    fun providerWidgetsApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): WidgetsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory).build()
            .create(WidgetsApi::class.java)
    }

    companion object

}
