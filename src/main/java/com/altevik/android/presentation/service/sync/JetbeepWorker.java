/*
 * WorkManager worker that sends the shop id once per run and reports completion through a future.
 * startWork hands sendShopId to FutureHelper, which supplies the completer. The anonymous
 * JetbeepCallback sets the result when the send finishes. The nested factory builds workers that
 * all share one context and one service instance.
 */
package com.altevik.android.presentation.service.sync;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import unnamed.FutureHelper;
import unnamed.JetbeepCallback;
import unnamed.JetbeepService;
import unnamed.ListenableFuture;
import unnamed.Logger;
import unnamed.Provider;

public class JetbeepWorker extends ListenableWorker {

    private final JetbeepService sender;

    public JetbeepWorker(Context context, WorkerParameters params, JetbeepService sender) {
        super(context, params);
        this.sender = sender;
    }

    /**
     * The future finishes only when the callback passed to send calls the completer.
     */
    @Override
    public ListenableFuture<Result> startWork() {
        return FutureHelper.getFuture(this::sendShopId);
    }

    /**
     * The success path and the error path both set the same Result.c() value, so a failed send
     * still ends the work in the same way as a successful one. The callback object is returned to
     * FutureHelper as this method's value.
     */
    private Object sendShopId(FutureHelper.Completer<Result> completer) throws Exception {
        JetbeepCallback callback = new JetbeepCallback() {
            @Override
            public void onComplete() {
                Logger.forTag("JetBeep app").info("sendShopId onComplete");
                completer.set(Result.c());
            }

            @Override
            public void onError(Throwable throwable) {
                // The base handler runs before logging and before the completer is set.
                super.onError(throwable);
                Logger.forTag("JetBeep app").error("sendShopId onError %s", throwable.toString());
                completer.set(Result.c());
            }
        };

        sender.send(sender.getShopId(), callback);
        return callback;
    }

    public static class JetbeepWorkerFactory implements WorkerFactory<JetbeepWorker> {
        private final Context context;
        private final JetbeepService sender;

        /**
         * Both providers are resolved once, here, and not on each create call, so every worker
         * from this factory reuses the same two objects.
         */
        public JetbeepWorkerFactory(Provider<Context> context, Provider<JetbeepService> sender) {
            this.context = context.get();
            this.sender = sender.get();
        }

        @Override
        public JetbeepWorker create(WorkerParameters params) {
            return new JetbeepWorker(context, params, sender);
        }
    }
}
