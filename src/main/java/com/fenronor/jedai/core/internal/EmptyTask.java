/*
 * Declares a final BaseTask subclass that adds no fields or behavior.
 */
package com.fenronor.jedai.core.internal;

public final class EmptyTask extends BaseTask {
}
