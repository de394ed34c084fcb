/*
 * A TraceBase subtype that declares no members of its own.
 */
package com.fenronor.jedai.core.internal;

public final class StackTrace extends TraceBase {}
