package com.fenronor.jedai.fenronor_api.executor

import org.koin.core.qualifier.TypeQualifier

// Turns a class name such as "pkg.Outer$method$1" into "Outer::method"
internal fun extractOperationName(scopeName: TypeQualifier) : String{
    // Throws StringIndexOutOfBoundsException when the name has no '$' after its last '.', because
    // the end index then falls before the start.
    val operationName = scopeName.value.substring(scopeName.value.lastIndexOf(".").plus(1), scopeName.value.lastIndexOf("$")).replace("$", "::")
    return operationName
}
