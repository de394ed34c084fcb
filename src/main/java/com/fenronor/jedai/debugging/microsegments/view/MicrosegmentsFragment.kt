/*
 * Shows a searchable list of microsegments for a chosen day and routes taps to the time-range,
 * edit-stat and "more" screens. onViewCreated injects the view model factory, then wires the
 * toolbar buttons, the list, the view model observers and the search box. Changes to the view
 * model's date or options call refreshData, which starts the looping refresh animation and asks
 * the view model to fetch. The next microsegments emission fills the adapter, stops the animation
 * and re-enables the refresh button. Injection has to run before the view model is first read,
 * because its factory lambda uses the injected field.
 */
package com.fenronor.jedai.debugging.microsegments.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentMicrosegmentsLayoutBinding
import com.fenronor.jedai.debugging.microsegments.adapter.MicrosegmentsAdapter
import com.fenronor.jedai.debugging.microsegments.di.MicrosegmentsInjector
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentStatName
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentUiModel
import com.fenronor.jedai.debugging.microsegments.viewmodel.MicrosegmentsViewModel
import com.fenronor.jedai.debugging.ui.playback.DateTimePicker
import com.fenronor.jedai.debugging.ui.playback.DateTimePickerHandler
import com.fenronor.jedai.debugging.viewLifecycleLazy
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class MicrosegmentsFragment : Fragment(R.layout.fragment_microsegments_layout) {

    /**
     * Created in initRefresh and shown on the refresh button. The animation helpers use safe
     * calls, so if create returns null, loading only swaps the button's listener.
     */
    private var loadingVector: AnimatedVectorDrawableCompat? = null

    /**
     * Set by MicrosegmentsInjector in onViewCreated. The viewModels lambda reads it on first
     * access, so touching viewModel before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<MicrosegmentsViewModel> { viewModelFactory }
    /**
     * Read on every access, so later date changes reach the edit and more screens. If no date is
     * set yet, the current time is used.
     */
    private val upToDate get() = viewModel.date.value ?: System.currentTimeMillis()
    /**
     * The fixed English locale keeps the month abbreviation in the bottom-menu label the same
     * whatever the device language is.
     */
    private val dateFormat = SimpleDateFormat("MMM, dd yyyy", Locale.ENGLISH)
    private val recyclerAdapter = MicrosegmentsAdapter()
    /**
     * Bound from requireView(), so it is usable only while the fragment has a view.
     */
    private val binding by viewLifecycleLazy {
        FragmentMicrosegmentsLayoutBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MicrosegmentsInjector.buildComponent.inject(this)
        initToolbarActions()
        initMicrosegmentsList()
        initViewModels()
        initSearchView()
    }

    /**
     * The adapter callbacks and the empty-state observer are attached here, before any data can
     * arrive from initViewModels.
     */
    private fun initMicrosegmentsList() = binding.microsegmentsList.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = recyclerAdapter
        recyclerAdapter.onEditClicked = ::onEditMicrosegmentClick
        recyclerAdapter.onRangeClicked = ::onMicrosegmentRangesClick
        recyclerAdapter.registerListStatusListener()
    }

    private fun initSearchView() {
        binding.searchView.apply {
            setOnCloseListener { clearSearchText() }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling. Filtering
                // already happens on every text change.
                override fun onQueryTextSubmit(query: String): Boolean = false
                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.onSearchTextChanged(newText)
                    return true
                }
            })
        }
    }

    /**
     * Only these three events change the item count. Each toggles between the list and the empty
     * view, e.g. itemCount 0 hides the list and shows microsegmentsEmpty.
     */
    private fun RecyclerView.Adapter<*>.registerListStatusListener() {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() = checkEmpty()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkEmpty()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkEmpty()

            private fun checkEmpty() {
                val isEmpty = recyclerAdapter.itemCount < 1
                binding.microsegmentsList.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.microsegmentsEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Observers attach only once the init job completes. invokeOnCompletion also fires if that job
     * fails or is cancelled. LiveData delivers current values on observe, so a date and options
     * already set can each start a fetch.
     */
    private fun initViewModels() = viewModel.init().invokeOnCompletion {
        viewModel.microsegments.observe(viewLifecycleOwner) { onDataReceived(it!!) }
        viewModel.date.observe(viewLifecycleOwner) {
            // While no date is set, neither the label nor a fetch is triggered.
            if (it != null) {
                binding.bottomMenu.date.text = dateFormat.format(it)
                refreshData()
            }
        }
        viewModel.options.observe(viewLifecycleOwner) { refreshData() }
    }

    private fun initToolbarActions() {
        initMore()
        initRefresh()
        initDatePicker()
        initReset()
    }

    private fun initReset() = binding.bottomMenu.defaults.setOnClickListener { onResetClick() }

    /**
     * The button gets no click listener here. Taps first work after the first data arrives and
     * stopAnimateLoading installs an active listener.
     */
    private fun initRefresh() {
        loadingVector =
                AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_loop_white)
        binding.topMenu.refresh.setImageDrawable(loadingVector)
    }

    /**
     * showMoreDialog returns a listener, so a new dialog is built on each tap.
     */
    private fun initMore() = binding.topMenu.microsegmentsMore.setOnClickListener(showMoreDialog())

    private fun initDatePicker() = binding.bottomMenu.date.setOnClickListener { onDateClick() }

    /**
     * An edit tap opens the time-ranges screen for the item's name. A range tap opens edit-stat
     * with the name, range and current date.
     */
    private fun onEditMicrosegmentClick(item: MicrosegmentUiModel) = navigateToTimeRanges(item)

    private fun onMicrosegmentRangesClick(name: String, item: MicrosegmentRangeUiModel) {
        navigateToEditStat(name, item)
    }

    private fun onDataReceived(microsegments: List<MicrosegmentUiModel>) {
        // Scrolling back to the top makes each new search or date result start at its first row.
        recyclerAdapter.update(microsegments)
        binding.microsegmentsList.scrollToPosition(0)
        setLoading(false)
    }

    private fun onResetClick() = viewModel.reset()

    private fun onDateClick() = showDatePicker()

    /**
     * isClick is fixed when the listener is made, so while a load runs the listener holds false
     * and taps do nothing.
     */
    private fun onRefreshClick(isClick: Boolean) {
        if (isClick) onButtonRefreshClicked()
    }

    private fun showMoreDialog(): (View) -> Unit = {
        val items = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.microsegments_more_array,
                R.layout.simulate_option_item
        )
        AlertDialog.Builder(requireContext())
                .setAdapter(items) { di, i ->
                    when (i) {
                        // Indexes follow the order of R.array.microsegments_more_array. Any other
                        // index only dismisses the dialog.
                        0 -> navigateToMore(Stats.Type.BRAND_VISITS)
                        1 -> navigateToMore(Stats.Type.POI_VISITS)
                    }
                    di.dismiss()
                }
                .show()

    }

    private fun navigateToTimeRanges(item: MicrosegmentUiModel) {
        findNavController()
                .navigate(
                        MicrosegmentsFragmentDirections.actionMicrosegmentsFragmentToTimerangesFragment(
                                MicrosegmentStatName(item.name)
                        )
                )
    }

    /**
     * upToDate is read at tap time, so the target gets the date currently selected.
     */
    private fun navigateToEditStat(name: String, item: MicrosegmentRangeUiModel) =
            findNavController()
                    .navigate(
                            MicrosegmentsFragmentDirections
                                    .actionMicrosegmentsFragmentToEditStatFragment(name, item, upToDate)
                    )


    private fun navigateToMore(type: Stats.Type) {
        findNavController()
                .navigate(
                        MicrosegmentsFragmentDirections
                                .actionMicrosegmentsFragmentToMoreFragment(upToDate, MicrosegmentStatName(type.value))
                )
    }

    private fun showDatePicker() {
        // Selection is limited to dates from timestamp 0 up to now, and only the date part is
        // shown. The current date, or none, is preselected.
        val picker = DateTimePicker.newInstance(
                startTimestamp = 0,
                endTimestamp = System.currentTimeMillis(),
                selectedTimestamp = viewModel.date.value,
                showTime = false
        )

        picker.setDateTimePickerHandler(object : DateTimePickerHandler {
            override fun onSelectDate(timestamp: Long) {
                // The picked day reaches the screen only through the date observer, which relabels
                // and refetches.
                viewModel.setDate(timestamp)
            }
        })
        picker.show(requireActivity().supportFragmentManager)
    }

    /**
     * Taps are disabled before the drop so repeated presses can't drop stats again mid-load.
     * dropStats runs before fetch so the fetch starts from the dropped state.
     */
    private fun onButtonRefreshClicked() {
        setLoading(true)
        setClickOnRefreshBtn(false)
        viewModel.dropStats()
        refreshData()
    }

    /**
     * Replaces the whole listener instead of toggling enabled state. The flag is captured in the
     * new lambda.
     */
    private fun setClickOnRefreshBtn(isClick: Boolean) {
        binding.topMenu.refresh.setOnClickListener { onRefreshClick(isClick) }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) animateLoading() else stopAnimateLoading()
    }

    private fun stopAnimateLoading() {
        // Clearing all callbacks lets the current cycle finish without being restarted.
        loadingVector?.clearAnimationCallbacks()
        setClickOnRefreshBtn(true)
    }

    /**
     * Each end of the animation restarts it, forming a loop. Every call registers another
     * callback.
     */
    private fun animateLoading() {
        loadingVector?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                loadingVector?.start()
            }
        })
        loadingVector?.start()
    }

    /**
     * Passing null clears the view model's filter. Returning true marks the close as handled by
     * this listener.
     */
    private fun clearSearchText(): Boolean {
        viewModel.onSearchTextChanged(null)
        return true
    }

    /**
     * The loading state set here ends only when microsegments emits and onDataReceived runs.
     */
    private fun refreshData() {
        setLoading(true)
        viewModel.fetch()
    }
}
