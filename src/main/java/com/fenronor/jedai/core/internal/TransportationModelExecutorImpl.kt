/*
 * Returns the given classifier itself, typed as TransportationModelExecutor; the call does no
 * other work.
 */
package com.fenronor.jedai.core.internal

class TransportationModelExecutorImpl() {
    fun execute(classifier: TransportationClassifier): TransportationModelExecutor =
        classifier
}
