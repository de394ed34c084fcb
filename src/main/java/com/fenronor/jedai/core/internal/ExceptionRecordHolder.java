/*
 * Holds a mutable, unordered set of ExceptionRecord entries, where records equal by equals
 * collapse into one.
 */
package com.fenronor.jedai.core.internal;

import java.util.HashSet;
import java.util.Set;

public class ExceptionRecordHolder {

   Set<ExceptionRecord> exceptions = new HashSet<>();

}
