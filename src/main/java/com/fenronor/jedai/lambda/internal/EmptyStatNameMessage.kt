/*
 * Holds the fixed message the logger receives when a requested stat name is empty.
 */
package com.fenronor.jedai.lambda.internal

object EmptyStatNameMessage : () -> String {
    override fun invoke() = "Stat name is empty"
}
