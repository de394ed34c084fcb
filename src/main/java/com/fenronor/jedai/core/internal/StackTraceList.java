/*
 * Final subclass of ElementList that adds no members of its own.
 */
package com.fenronor.jedai.core.internal;

public final class StackTraceList extends ElementList {}
