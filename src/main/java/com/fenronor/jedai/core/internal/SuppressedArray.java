/*
 * Adds nothing to BaseArray; it only gives that base a distinct final type.
 */
package com.fenronor.jedai.core.internal;

public final class SuppressedArray extends BaseArray {
}
