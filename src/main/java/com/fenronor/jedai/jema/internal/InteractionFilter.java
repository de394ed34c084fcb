/*
 * Answers whether a rule is enabled and whether an interaction event matches an activity type.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.models.JemaUserInteractionEvent;

public interface InteractionFilter {
    boolean isRuleEnabled(String ruleId);

    boolean matchesInteraction(JemaUserInteractionEvent data, ActivityRecord.JemaActivityType type);
}
