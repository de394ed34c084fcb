/*
 * Declares an empty final subclass of TaskGroup that adds no members of its own.
 */
package com.fenronor.jedai.core.internal;

public final class AllToArray extends TaskGroup {
}
