/*
 * Supplies a fixed script text that assigns a function taking an event.
 */
package com.fenronor.jedai.lambda.internal;

public final class ScriptTemplate {
  public static String defaultScript() {
    return "null = function(event) {\nnull\n}";
  }
}
