/*
 * Models the simulation entries as three variants that share a campaign id, an id and a title, and
 * each variant carries its own rule and input details. The sealed base implements both comparisons
 * that DiffUtilsModel requires, one for identity and one for content.
 */
package com.fenronor.jedai.debugging.jema_debug.model

sealed class SimulateOptionsState : DiffUtilsModel<SimulateOptionsState> {
    abstract val campaignId: String
    abstract val id: String
    abstract val title: String

    data class Options(
        override val campaignId: String,
        override val id: String,
        override val title: String,
        val ruleId: String,
        val ruleType: String,
        val optType: String
    ) : SimulateOptionsState()

    data class Event(
        override val campaignId: String,
        override val id: String,
        override val title: String,
        val ruleId: String,
        val ruleType: String,
        val triggerId: String? = null,
        val optType: String
    ) : SimulateOptionsState()

    data class ApplicationEvent(
        override val campaignId: String,
        override val id: String,
        override val title: String,
        val ruleId: String,
        val ruleType: String,
        val inputType: String,
        var value: String? = null
    ) : SimulateOptionsState()

    /**
     * This uses data-class equality, so entries of different variants differ. Entries of the same
     * variant also differ when any field differs, including the mutable value.
     */
    override fun isSameContent(newModel: SimulateOptionsState): Boolean {
        return this == newModel
    }

    /**
     * This matches on id alone and ignores the variant and the campaign. For example, an Options
     * entry and an Event entry with the same id count as the same item.
     */
    override fun isSameItem(newModel: SimulateOptionsState): Boolean {
        return id == newModel.id
    }
}
