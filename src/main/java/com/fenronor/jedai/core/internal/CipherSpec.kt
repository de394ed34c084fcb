/*
 * A sealed choice of two variants; both carry a writer, differing in sender versus reader.
 */
package com.fenronor.jedai.core.internal

sealed class CipherSpec {
    class Secondary(
        val sender: CyclicGrid,
        val writer: AdaptiveQueue
    ) : CipherSpec()

    class Primary(
        val reader: SparseMatrix,
        val writer: AdaptiveQueue
    ) : CipherSpec()
}
