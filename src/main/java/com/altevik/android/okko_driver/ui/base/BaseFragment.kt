package com.altevik.android.okko_driver.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.observer.Errors
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base for fragments whose view binding exists only from onCreateView to onDestroyView; subclasses
 * fill in the lifecycle hooks below.
 */
abstract class BaseFragment<Binding : ViewBinding> : DaggerFragment() {

    private var _binding: Binding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: Binding get() = _binding!!

    /**
     * Runs the block only while a binding exists and does nothing otherwise, so late callbacks
     * cannot touch a destroyed view.
     */
    fun binging(function: Binding.() -> Unit) {
        _binding?.function()
    }

    @Inject
    lateinit var analytics: OkkoDriverAnalytics
        protected set

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = initBinging(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Runs after initUi, once per created view.
        subscribeErrors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read first so that analytics, subscriptions and action can use them; none
        // of these steps has a view yet.
        initParams(arguments)
        analyticsViewPage()
        subscribe()
        action()
    }

    /**
     * Initialize fragment ViewBinding
     * @param inflater inflater is layoutInflater for fragment
     * @param container container is group or null
     * @return Return binding of fragment
     */
    abstract fun initBinging(inflater: LayoutInflater, container: ViewGroup?): Binding

    /**
     * Initialize Fragment logic. Called on onViewCreated
     */
    abstract fun initUi()

    /**
     * Action after Fragment initialize. Called on onCreate
     */
    abstract fun action()

    /**
     * Initialize fragment params. Called on onCreate
     */
    open fun initParams(arguments: Bundle?) {}

    /**
     * Initialize subscriptions. Called on onCreate
     */
    abstract fun subscribe()

    /**
     * Report the page view to analytics. Called on onCreate
     */
    abstract fun analyticsViewPage()

    abstract fun viewModel(): BaseViewModel?

    private fun subscribeErrors() {
        // A null view model means this fragment reports no errors.
        viewModel()?.let { model ->
            started(model.baseErrorState) { error ->
                // Errors other than NoError are shown by the hosting activity, if it can
                if (error != Errors.NoError) {
                    (activity as? ShowErrorDialog)?.showErrorDialog(error)
                }
            }
        }
    }
}
