/*
 * Keeps script state as strings in named SharedPreferences files from the factory, one file per
 * storage name. The generated JavaScript State object JSON-encodes values before writing them and
 * decodes them after reading, defaulting the storage to 'jedai-lambda'. It reaches this class
 * through the global named by key.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.state.State

import org.json.JSONObject

internal class LambdaState(private val sharedPrefsFactory: ISharedPreferencesFactory) : State, LambdaAPIBuilder<State> {

    private val logger = JedAILogger.getLogger(this.javaClass)

    override fun readAll(storage: String): String? {
        val preferences = sharedPrefsFactory.getPreferences(storage)
        val all = preferences.all
        // An empty file gives an empty string rather than "{}"; otherwise every entry, whatever
        // its stored type, goes into one JSON object keyed by preference name.
        if (all.isEmpty()) return "" else return JSONObject(all).toString()
    }

    override fun read(key: String, storage: String): String? {
        val preferences = sharedPrefsFactory.getPreferences(storage)
        // A missing key returns null.
        val value = preferences.getString(key, null)
        logger.fine("$storage js value read key=$key, value=$value")
        return value
    }

    override fun write(key: String, value: String, storage: String) {
        logger.fine("$storage js value write key=$key, value=$value")
        val preferences = sharedPrefsFactory.getPreferences(storage)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read that follows already sees the new value.
        preferences.edit().putString(key, value).apply()
    }

    override fun remove(key: String, storage: String) {
        logger.fine("$storage js value remove key=$key")
        val preferences = sharedPrefsFactory.getPreferences(storage)
        preferences.edit().remove(key).apply()
    }

    override fun clean(storage: String) {
        logger.fine(ClearStateMessage(storage))
        val preferences = sharedPrefsFactory.getPreferences(storage)
        // Clears every key in this one storage only; other storage files stay untouched.
        preferences.edit().clear().apply()
    }

    /**
     * With an explicit storage, writing undefined removes the key; without one, the write always
     * goes to 'jedai-lambda'. Values cross into Kotlin as JSON text, so anything stored must
     * survive JSON.stringify and JSON.parse.
     */
    override fun generate() =
        """
            var State = {
                read : function(key, storage) {
                    if (storage == undefined) {
                        return JSON.parse(__stateImpl.read(key, 'jedai-lambda'))
                    }
                    else {
                        return JSON.parse(__stateImpl.read(key, storage))
                    }
                },
                write : function(key, value, storage) {
                    if (storage == undefined) {
                        __stateImpl.write(key, JSON.stringify(value), 'jedai-lambda');
                    }
                    else {
                        if (value != undefined) {
                            __stateImpl.write(key, JSON.stringify(value), storage);
                        }
                        else {
                            __stateImpl.remove(key, storage);
                        }
                    }
                },
                remove : function(key, storage) {
                    if (storage == undefined) {
                        __stateImpl.remove(key, 'jedai-lambda')
                    }
                    else {
                        __stateImpl.remove(key, storage)
                    }
                }
            };
        """

    /**
     * Must match the __stateImpl global that the generated script calls.
     */
    override val key: String
        get() = "__stateImpl"


    override fun provideInstance(): State {
        return this
    }

    internal class ClearStateMessage(private val storage: String) : () -> String {
        override fun invoke(): String = "about to clean state: [" + storage + "]"

    }
}
