package com.fenronor.jedai.common.db

// using it in transaction
data class DbTransactionResult<T>(val successful: Boolean, val result: T)
