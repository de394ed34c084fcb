/*
 * Defines every event the debugging tools screen can send. Events without data are singleton data
 * objects, and events that need a Context or other input are classes with fields. Because the
 * hierarchy is sealed, an exhaustive `when` over it must handle each subclass.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context

sealed class ToolScreenEvent {
	/**
	 * Events that carry a Context are plain classes rather than data classes, so two instances are
	 * equal only if they are the same object.
	 */
	class DeepMSRecalculation(val context: Context) : ToolScreenEvent()
	data object DataEnrichment : ToolScreenEvent()
	data object DataEnrichmentEncoded : ToolScreenEvent()
	data object UnregisterDataEnrichment : ToolScreenEvent()
	data object Simulate : ToolScreenEvent()
	data object FetchRemoteConfig : ToolScreenEvent()
	data object Dispose : ToolScreenEvent()
	class CopyText(val source: String, val message: String) : ToolScreenEvent()
	class FeedBack(val context: Context) : ToolScreenEvent()
	class ShowRemoteConfig(val context: Context) : ToolScreenEvent()
	data object DebugEventScreen : ToolScreenEvent()
	class AnalyseStorage(val context: Context) : ToolScreenEvent()
	/**
	 * The command list and interval are stored as given, with no checks, so an empty list or a
	 * zero or negative interval reaches the handler unchanged.
	 */
	class GenerateUrl(val commands: List<String>, val interval: Int) : ToolScreenEvent()
	data object SubscribeToPnsEvents : ToolScreenEvent()
	data object UnsubscribeFromPnsEvents : ToolScreenEvent()
	data object ForcePeriodicReports : ToolScreenEvent()
	data object OnStartClick : ToolScreenEvent()
	data object OnCompleteClick : ToolScreenEvent()
	data object OnMarkAsCompletedClick : ToolScreenEvent()
	data object OnResetClick : ToolScreenEvent()
	data object CampaignDownloads : ToolScreenEvent()
	data object ISPScreen : ToolScreenEvent()
	data object OpenConfigSection : ToolScreenEvent()
	data object OpenPnsSection : ToolScreenEvent()
	data object OpenOnboardingSection : ToolScreenEvent()
	data object OpenFeedbackSection : ToolScreenEvent()
	data object OpenPageVisitSection : ToolScreenEvent()
	data object OpenLocalSettingsScreen : ToolScreenEvent()
}
