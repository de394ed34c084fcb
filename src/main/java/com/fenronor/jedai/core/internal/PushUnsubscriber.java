/*
 * Adds nothing to BaseRegistration; it is a distinct, final subtype of it.
 */
package com.fenronor.jedai.core.internal;

public final class PushUnsubscriber extends BaseRegistration {
}
