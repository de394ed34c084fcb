/*
 * Immutable screen state for one campaign's details, including its state section, its
 * simulate-rules section and its service campaign identifiers, which default to an empty list.
 */
package com.fenronor.jedai.debugging.jema_debug.model

data class CampaignDetailsUiModel(val id: String,
                                  val title: String,
                                  val stateModel: CampaignInfoModel,
                                  val simulateRules: CampaignInfoModel,
                                  val serviceCampaigns: List<String> = emptyList())
