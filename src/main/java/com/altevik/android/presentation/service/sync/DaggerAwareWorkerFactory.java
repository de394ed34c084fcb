/*
 * Lets WorkManager build workers through a map from worker class to factory provider. createWorker
 * loads the requested class by name, takes the first entry whose key is that class or a subtype of
 * it, and builds the worker from that entry's factory. When nothing matches it returns null.
 */
package com.altevik.android.presentation.service.sync;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public class DaggerAwareWorkerFactory extends WorkerFactory {

    private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>>
            workerFactories;

    public DaggerAwareWorkerFactory(Map<Class<? extends ListenableWorker>,
                                    Provider<ChildWorkerFactory<? extends ListenableWorker>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(
            @NonNull Context appContext,
            @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {
        Provider<ChildWorkerFactory<? extends ListenableWorker>> factoryProvider = null;
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>>
                entry : workerFactories.entrySet()) {
            try {
                // The class name is loaded once per entry, so an unknown name throws and prints on
                // every iteration and leaves factoryProvider null. When several keys match, the
                // map's iteration order decides which one wins.
                if (Class.forName(workerClassName).isAssignableFrom(entry.getKey())) {
                    factoryProvider = entry.getValue();
                    break;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (factoryProvider == null) {
            // Returning null lets WorkManager fall back to its default way of creating the worker.
            return null;
        }

        // The provider is resolved only after a match, and the worker is built from the parameters
        // alone; appContext is not used.
        return factoryProvider.get().create(workerParameters);
    }

}
