/*
 * Contract for driving rule scripts: it receives app events and user interactions, starts and
 * stops rules by id and trigger, loads, adds and removes scripts, and clears a rule's lambda state
 * or log.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.jema.models.JedAIJemaModel;

import java.util.ArrayList;

import kotlin.Pair;

public interface CampaignController {
    void onApplicationEvent(ApplicationEvent event);

    void triggerInteraction(ActivityRecord.JemaActivityType action, String activityName);

    void startRule(String ruleId, JedAIJemaModel.RuleTrigger trigger);

    void stopRule(String ruleId, JedAIJemaModel.RuleTrigger trigger);

    void loadScripts(ArrayList scripts);

    Pair<Boolean, String> addScript(String bundle, String name);

    void removeScript(String ruleId);

    void cleanLambdaState(String ruleId);

    void cleanLambdaLog(String ruleId);
}
