/*
 * Builds the option lists a user steps through to simulate a rule, reading titles from string
 * resources through the injected Context. Visit and activity rules take two steps. First,
 * create(campaignId, ruleId, ruleType, extraInfo) yields Options entries for places or activity
 * kinds. Passing a chosen entry back to create(Options) then expands it into enter and exit Event
 * entries, plus an update entry for activities. Geofence rules yield Event entries at once, and
 * application rules yield ApplicationEvent entries from the rule's extra info.
 * SimulateEventCreatorImpl consumes the resulting entries.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import android.content.Context

import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.jema.RuleExtraInfoModel

class SimulateOptionsCreatorImpl constructor(
    private val context: Context
) : SimulateOptionsCreator {
    /**
     * Dispatches on the chosen option's id. The four place ids from generateVisitOptions lead to
     * visit events. Every other id, including the activity ids and any unknown one, leads to
     * activity events. A place id renamed in generateVisitOptions but not here would be routed to
     * activity events.
     */
    override fun create(opt: SimulateOptionsState.Options) = with(opt) {
        when (id) {
            "homeId", "workId", "mallId", "gasStationId" -> generateVisitEventOpt(opt)
            else -> generateActivityEventOptions(opt)
        }
    }

    /**
     * "appSessionEvent" and "applicationEvent" share one builder and are the only types that use
     * extraInfo. Any unrecognised type returns an empty model with blank titles and no options.
     * ruleType is copied into every entry so that SimulateEventCreatorImpl can dispatch on it
     * later.
     */
    override fun create(
        campaignId: String,
        ruleId: String,
        ruleType: String,
        extraInfo: RuleExtraInfoModel?
    ) = when (ruleType) {
        "visitEvent" -> generateVisitOptions(campaignId, ruleId, ruleType)
        "activityEvent" -> generateActivityOptions(campaignId, ruleId, ruleType)
        "appSessionEvent" -> generateApplicationOptions(campaignId, ruleId, ruleType, extraInfo)
        "applicationEvent" -> generateApplicationOptions(campaignId, ruleId, ruleType, extraInfo)
        "geofenceEvent" -> generateGeofenceOptions(campaignId, ruleId, ruleType)
        else -> generateEmpty()
    }

    /**
     * Expands one chosen activity option into three Event entries. They share its campaignId,
     * ruleId, ruleType, id and optType and differ only in their own id and label. optType here is
     * the numeric string from generateActivityOptions, which SimulateEventCreatorImpl later parses
     * with toInt, so it must stay numeric.
     */
    private fun generateActivityEventOptions(opt: SimulateOptionsState.Options): SimulateOptionsModel {
        val title = context.getString(R.string.simulate_opt_activity_title)
        val subTitle = context.getString(R.string.simulate_opt_activity_type_title)
        return SimulateOptionsModel(
            title, subTitle, listOf(
                SimulateOptionsState.Event(
                    opt.campaignId,
                    "enterId",
                    context.getString(R.string.simulate_opt_activity_enter),
                    opt.ruleId,
                    opt.ruleType,
                    opt.id,
                    opt.optType
                ),
                SimulateOptionsState.Event(
                    opt.campaignId,
                    "exitId",
                    context.getString(R.string.simulate_opt_activity_exit),
                    opt.ruleId,
                    opt.ruleType,
                    opt.id,
                    opt.optType
                ),
                SimulateOptionsState.Event(
                    opt.campaignId,
                    "updateId",
                    context.getString(R.string.simulate_opt_activity_update),
                    opt.ruleId,
                    opt.ruleType,
                    opt.id,
                    opt.optType
                )
            )
        )
    }


    /**
     * Each activity kind carries its optType as a decimal string. It passes unchanged through
     * generateActivityEventOptions into the simulated activity event, so "walkingId" carries "16"
     * and ends up as the integer 16.
     */
    private fun generateActivityOptions(campaignId: String, ruleId: String, ruleType: String) =
        with(context) {
            SimulateOptionsModel(
                getString(R.string.simulate_opt_activity_title),
                getString(R.string.simulate_opt_activity_type_title),
                listOf(
                    SimulateOptionsState.Options(
                        campaignId,
                        "inVehicleId",
                        getString(R.string.simulate_opt_activity_invehicle),
                        ruleId,
                        ruleType,
                        "4"
                    ),
                    SimulateOptionsState.Options(
                        campaignId,
                        "walkingId",
                        getString(R.string.simulate_opt_activity_walking),
                        ruleId,
                        ruleType,
                        "16"
                    ),
                    SimulateOptionsState.Options(
                        campaignId,
                        "runningId",
                        getString(R.string.simulate_opt_activity_running),
                        ruleId,
                        ruleType,
                        "32"
                    ),
                    SimulateOptionsState.Options(
                        campaignId,
                        "cyclingId",
                        getString(R.string.simulate_opt_activity_cycling),
                        ruleId,
                        ruleType,
                        "8"
                    )
                )
            )
        }

    /**
     * Fallback for unknown rule types: empty titles and an empty list, so nothing can be picked.
     */
    private fun generateEmpty() = SimulateOptionsModel("", "", listOf())
    /**
     * Creates one ApplicationEvent entry per entry of extraInfo.parameters, in the map's iteration
     * order. Each entry copies the key, the value and the shared identifier. A null extraInfo or
     * null parameters gives an empty option list and an identifier of "". The identifier is also
     * passed as the model's fourth argument, which no other builder here supplies.
     */
    private fun generateApplicationOptions(
        campaignId: String,
        ruleId: String,
        ruleType: String,
        extraInfo: RuleExtraInfoModel?
    ): SimulateOptionsModel = with(context) {
        val identifier = extraInfo?.identifier ?: ""
        val options = arrayListOf<SimulateOptionsState.ApplicationEvent>()

        extraInfo?.parameters?.forEach { (key, value) ->
            options.add(
                SimulateOptionsState.ApplicationEvent(
                    campaignId,
                    identifier,
                    key,
                    ruleId,
                    ruleType,
                    value
                )
            )
        }

        SimulateOptionsModel(
            getString(R.string.simulate_opt_app_event_title),
            getString(R.string.simulate_opt_app_event_type_title),
            options,
            identifier
        )
    }

    /**
     * Expands one chosen place into enter and exit Event entries that carry the place's id and
     * optType, such as "my_home". The enter and exit labels reuse the activity strings.
     */
    private fun generateVisitEventOpt(opt: SimulateOptionsState.Options) = with(context) {
        SimulateOptionsModel(
            getString(R.string.simulate_opt_visit_title),
            getString(R.string.simulate_opt_visit_type_title),
            listOf(
                SimulateOptionsState.Event(
                    opt.campaignId,
                    "enterId",
                    getString(R.string.simulate_opt_activity_enter),
                    opt.ruleId,
                    opt.ruleType,
                    opt.id,
                    opt.optType
                ),
                SimulateOptionsState.Event(
                    opt.campaignId,
                    "exitId",
                    getString(R.string.simulate_opt_activity_exit),
                    opt.ruleId,
                    opt.ruleType,
                    opt.id,
                    opt.optType
                )
            )
        )
    }

    /**
     * Each place's optType, such as "shopping_mall", later fills three fields of the simulated Poi
     * in SimulateEventCreatorImpl.generateVisitEvent.
     */
    private fun generateVisitOptions(campaignId: String, ruleId: String, ruleType: String) =
        with(context) {
            SimulateOptionsModel(
                getString(R.string.simulate_opt_visit_title),
                getString(R.string.simulate_opt_visit_type_title),
                listOf(
                    SimulateOptionsState.Options(
                        campaignId,
                        "homeId",
                        getString(R.string.simulate_opt_visit_home),
                        ruleId,
                        ruleType,
                        "my_home"
                    ),
                    SimulateOptionsState.Options(
                        campaignId,
                        "workId",
                        getString(R.string.simulate_opt_visit_work),
                        ruleId,
                        ruleType,
                        "my_work"
                    ),
                    SimulateOptionsState.Options(
                        campaignId,
                        "mallId",
                        getString(R.string.simulate_opt_visit_mall),
                        ruleId,
                        ruleType,
                        "shopping_mall"
                    ),
                    SimulateOptionsState.Options(
                        campaignId,
                        "gasStationId",
                        getString(R.string.simulate_opt_visit_gas_station),
                        ruleId,
                        ruleType,
                        "gas_station"
                    )
                )
            )
        }

    /**
     * Geofence rules skip the Options step and offer enter and exit Events directly. The sixth
     * argument is omitted and optType is passed by name, so the omitted parameter keeps its
     * declared default. generateGeofenceEvent reads only the enter or exit id, campaignId and
     * ruleId, not optType.
     */
    private fun generateGeofenceOptions(campaignId: String, ruleId: String, ruleType: String) =
        with(context) {
            SimulateOptionsModel(
                getString(R.string.simulate_opt_geofence_title),
                getString(R.string.simulate_opt_geofence_type_title),
                listOf(
                    SimulateOptionsState.Event(
                        campaignId,
                        "enterId",
                        getString(R.string.simulate_opt_activity_enter),
                        ruleId,
                        ruleType,
                        optType = getString(R.string.simulate_opt_geofence_option_type)
                    ),
                    SimulateOptionsState.Event(
                        campaignId,
                        "exitId",
                        getString(R.string.simulate_opt_activity_exit),
                        ruleId,
                        ruleType,
                        optType = getString(R.string.simulate_opt_geofence_option_type)
                    )
                )
            )
        }
}
