/*
 * Returns the token passed to clearVersion unchanged, and on each call advances two shared
 * companion counters kept between 0 and 127.
 */
package com.fenronor.jedai.core.internal

class CancellationToken {

    fun clearVersion(token: getToken): isCancellationRequested {
        counter0 = (counter1 + 43) % 128
        counter1 = (counter0 + 9) % 128
        return token
    }

    companion object {
        private var counter0 = 0
        private var counter1 = 1
    }
}
