/*
 * Shows one campaign, looked up by the id in the navigation arguments, and lets the user simulate
 * it, clear its logs and state, pick simulate options and open linked service campaigns. onCreate
 * injects the ViewModel factory and registers the fragment-result listener. onViewCreated then
 * sets static views and starts the fetch. Four observed streams drive the UI: campaign state
 * (progress, details or the options overlay), paged logs, the state list, and the model that
 * decides which OK handler the options overlay gets. A result bundle carrying a geo hash is
 * forwarded to the ViewModel.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentCampagnDetailsLayoutBinding
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import com.fenronor.jedai.debugging.jema_debug.di.JemaDebugInjector
import com.fenronor.jedai.debugging.jema_debug.model.ArgsCampaignId
import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiModel
import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiStateModel
import com.fenronor.jedai.debugging.jema_debug.model.CampaignInfoModel
import com.fenronor.jedai.debugging.jema_debug.model.InfoModel
import com.fenronor.jedai.debugging.jema_debug.model.LogLine
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsState
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.CampaignDetailsViewModel
import com.fenronor.jedai.debugging.jema_debug.ui.viewmodels.DialogHelper
import com.fenronor.jedai.debugging.viewLifecycleLazy
import com.fenronor.jedai.jema.JedAIJema
import java.util.Objects
import javax.inject.Inject

private const val REQ_CODE = "100"
private const val RES_KEY = "LOCATION"

class CampaignDetailsFragment : Fragment(R.layout.fragment_campagn_details_layout) {

    private val args: CampaignDetailsFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction.
     */
    private val identifier: String by lazy { args.campaignModel.id }
    private val logger = JedAILogger.getLogger(CampaignDetailsFragment::class.java)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val detailsViewModel: CampaignDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Binds to requireView(), so it can only be read while a view exists.
     */
    private val binding by viewLifecycleLazy { FragmentCampagnDetailsLayoutBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before detailsViewModel is first read, because that delegate reads the lateinit
        // factory.
        JemaDebugInjector.buildComponent.inject(this)
        setOnFragmentResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModels()
    }

    private fun build(model: CampaignDetailsUiStateModel.Details) {
        setProgress(false)
        setUi(model.data)
        setupClickListeners()
    }

    /**
     * Navigates to this same destination with the item's value as the new campaign id, so service
     * campaigns open as stacked details screens.
     */
    private fun handleOnServiceCampaignClicked(serviceCampaign: InfoModel) {
        Objects.toString(serviceCampaign)
        val direction = CampaignDetailsFragmentDirections
            .actionCampaignDetailsFragmentSelf(ArgsCampaignId(serviceCampaign.value))
        findNavController().navigate(direction)
    }

    private fun hideOptView() {
        binding.simulateOptLayout.root.isInvisible = true
    }

    private fun initViewModels() {
        // Starts the load for this campaign; the observers below receive its results and stop when
        // the view is destroyed.
        detailsViewModel.getCampaign(identifier)
        detailsViewModel.campaign.observe(viewLifecycleOwner, ::onModelReceived)
        detailsViewModel.logs.observe(viewLifecycleOwner, ::onLogsReceived)
        detailsViewModel.status.observe(viewLifecycleOwner, ::onStatesReceived)
        detailsViewModel.infoModel.observe(viewLifecycleOwner, ::setSimulatedOptionView)
    }

    private fun initViews() {
        binding.topMenu.titleTop.text = getString(R.string.details_fragment_title)
        binding.simulateCampaignButton.setOnClickListener {
            JedAIJema.simulateCampaign(identifier)
        }
        binding.campaignDetailsIdValue.setOnLongClickListener {
            context?.let {
                copyToClipboard(it, binding.campaignDetailsIdValue.text)
            }
            // Returning true consumes the long press so no normal click follows the copy.
            true
        }
    }

    private fun onClearLogClicked() {
        // The clear action runs only from the dialog callback, so a dismissed dialog changes
        // nothing.
        DialogHelper.actionDialog(requireContext()) {
            detailsViewModel.onLogClearClicked(identifier)
        }
    }

    private fun onClearStateClicked() {
        DialogHelper.actionDialog(requireContext()) {
            detailsViewModel.onStateClearClicked(identifier)
        }
    }

    /**
     * Only a NavResult.OK forwards its geo hash. Any other result is logged, and a missing
     * parcelable is ignored.
     */
    private fun onFragmentResult(result: Bundle) {
        val cameraResult = result.getParcelable<NavResult>("LOCATION")
        if (cameraResult != null) {
            when (cameraResult) {
                is NavResult.OK -> {
                    detailsViewModel.onGeoHashLocation(cameraResult.geoHash)
                }
                else -> {
                    logger.info("Something went wrong, result: [$cameraResult]")
                }
            }
        }
    }

    private fun onLogsReceived(logs: PagedList<LogLine>) {
        setProgress(false)
        binding.campaignDetailsLogView.update(logs)
    }

    /**
     * Progress shows the spinner. Details fills the screen and hides the spinner. Options opens
     * the overlay without touching the spinner.
     */
    private fun onModelReceived(model: CampaignDetailsUiStateModel) {
        when (model) {
            is CampaignDetailsUiStateModel.Details -> build(model)
            is CampaignDetailsUiStateModel.Progress -> setProgress()
            is CampaignDetailsUiStateModel.Options -> showOptions(model)
        }
    }

    private fun onOptionsItemClicked(item: SimulateOptionsState) {
        detailsViewModel.onSimulateOptClicked(item, identifier)
        hideOptView()
    }

    private fun onRuleItemClicked(infoModel: InfoModel) {
        detailsViewModel.onRuleClicked(identifier, infoModel)
    }

    /**
     * Callbacks are re-assigned here as well as in build, so they are wired whichever stream
     * arrives first.
     */
    private fun onStatesReceived(it: List<InfoModel>) {
        setProgress(false)
        binding.campaignInfoStateView.update(it)
        setupClickListeners()
    }

    private fun setOnFragmentResult() {
        setFragmentResultListener("100") { _, bundle ->
            onFragmentResult(bundle)
        }
    }

    /**
     * A null model assigns nothing, so any earlier OK handler stays. The handler sends the rule
     * identifier when present, otherwise the model's value, together with the overlay's event
     * parameters and this campaign's id.
     */
    private fun setOptionsViewOkCLickListener(model: InfoModel?) {
        model?.let {
            binding.simulateOptLayout.simulateOptionsView.onOKClick = {
                val value = it.extraInfo?.identifier ?: model.value
                detailsViewModel.onSimulateOKClicked(
                    value,
                    binding.simulateOptLayout.simulateOptionsView.appEventParameters,
                    identifier
                )
                hideOptView()
            }
        }
    }

    private fun setProgress(isShown: Boolean = true) {
        // Hiding uses isGone, which also frees the spinner's layout space.
        if (isShown) {
            binding.progress.isVisible = true
        } else {
            binding.progress.isGone = true
        }
    }

    /**
     * A model with extraInfo and a non-null identifier gets a handler. So does one whose value is
     * "appSessionEvent", with or without extraInfo. Any other model with extraInfo takes the null
     * path, and any other without extraInfo skips the call. For example, value "appSessionEvent"
     * with null extraInfo sends "appSessionEvent" on OK.
     */
    private fun setSimulatedOptionView(model: InfoModel) {
        val isAllowedCampaign = model.extraInfo?.identifier != null
        when {
            model.extraInfo != null -> {
                when {
                    isAllowedCampaign -> {
                        setOptionsViewOkCLickListener(model)
                    }
                    model.value == "appSessionEvent" -> {
                        setOptionsViewOkCLickListener(model)
                    }
                    else -> {
                        setOptionsViewOkCLickListener(null)
                    }
                }
            }
            model.value == "appSessionEvent" -> {
                setOptionsViewOkCLickListener(model)
            }
        }
    }

    private fun setTitles(model: CampaignDetailsUiModel) {
        binding.campaignDetailsIdValue.text = model.id
        binding.campaignDetailsTitleValue.text = model.title
    }

    private fun setUi(model: CampaignDetailsUiModel) {
        setTitles(model)
        showStateView(model.stateModel)
        showSimulateView(model.simulateRules)
        showServiceCampaigns(model.serviceCampaigns)
    }

    /**
     * Repeated calls only overwrite the same callbacks, so calling this from several places does
     * not stack handlers.
     */
    private fun setupClickListeners() {
        binding.campaignDetailsLogView.onClearClicked = {
            onClearLogClicked()
        }
        binding.campaignInfoStateView.onClearClicked = {
            onClearStateClicked()
        }
        binding.simulateOptLayout.simulateOptionsView.onItemClick = {
            it?.let(::onOptionsItemClicked)
        }
        binding.simulateOptLayout.simulateOptionsView.onCancelClicked = {
            hideOptView()
        }
        binding.campaignSimulateView.onItemClicked = {
            onRuleItemClicked(it)
        }
    }

    private fun showOptions(model: CampaignDetailsUiStateModel.Options) {
        binding.simulateOptLayout.simulateOptionsView.update(model)
        binding.simulateOptLayout.root.isVisible = true
    }

    private fun showServiceCampaigns(serviceCampaigns: List<String>) {
        // An empty list leaves the view in its current visibility. Each name becomes an InfoModel
        // with an empty id, whose value is later used as the campaign id.
        if (serviceCampaigns.isNotEmpty()) {
            val list = serviceCampaigns.map {
                InfoModel("", it)
            }
            val model = CampaignInfoModel(
                getString(R.string.campaign_details_service_campaigns_title),
                list
            )
            with(binding.serviceCampaignsView) {
                isVisible = true
                setModel(model)
                onItemClicked = ::handleOnServiceCampaignClicked
            }
        }
    }

    private fun showSimulateView(simulateRules: CampaignInfoModel?) {
        // Null rules leave the simulate view unchanged.
        simulateRules?.let {
            binding.campaignSimulateView.apply {
                isVisible = true
                setModel(it)
            }
        }
    }

    private fun showStateView(stateModel: CampaignInfoModel) {
        binding.campaignInfoStateView.setModel(stateModel)
    }
}
