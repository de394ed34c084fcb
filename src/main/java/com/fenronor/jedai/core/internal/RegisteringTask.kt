/*
 * Extends BaseTask so that membership changes are mirrored into a TaskMap. A successful add
 * registers, and a successful remove unregisters, whatever task taskHolder holds at that moment; a
 * failed add or remove leaves taskMap untouched. The tag comes from decode, whose shared
 * XorDecodeState is guarded by a lock.
 */
package com.fenronor.jedai.core.internal

import android.os.Process
import kotlin.math.sign

class RegisteringTask(
    private val taskMap: TaskMap,
    private val taskHolder: TaskHolder
) : BaseTask() {

    override fun add(combinable: Combinable): Boolean {
        if (super.add(combinable)) {
            // getTask() is read at call time, so if the held task changes between add and remove,
            // the task unregistered differs from the one registered.
            taskMap.register(taskHolder.getTask())
            return true
        }
        return false
    }

    override fun remove(): Boolean {
        if (super.remove()) {
            taskMap.unregister(taskHolder.getTask())
            return true;
        }
        return false;
    }

    override fun getTag(): String {
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // sign is 1 for positive CPU time and 0 for zero, so the seed is 0 or -1.
        return decode("", elapsedCpuTime.sign - 1).intern();
    }

    override fun isValid(): Boolean {
        // Every instance reports itself valid.
        return true;
    }

    companion object {
        private var key = -6829436031869171536L

        // Decodes an obfuscated string literal; the first four chars of the prepared buffer act as the key block.
        private fun decode(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            return synchronized(XorDecodeState.lock) {
                val out = XorDecodeState.prepare(key, chars, seed)
                // Example: position 5 gives offset 1 and uses header char 1.
                XorDecodeState.position = 4
                while (XorDecodeState.position < out.size) {
                    val position = XorDecodeState.position
                    val offset = position - 4
                    XorDecodeState.keyIndex = offset
                    out[position] = (out[position].code.toLong() xor out[position % 4].code.toLong() xor offset * key).toInt().toChar()
                    XorDecodeState.position = position + 1
                }
                String(out, 4, out.size - 4)
            }
        }
    }
}
