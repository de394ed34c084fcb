/*
 * A base fragment that inflates a view binding, runs a fixed sequence of setup hooks, and forwards
 * view-model errors to the host activity. onCreate calls initParams, analyticsViewPage, subscribe
 * and action in that order, before any view exists. onCreateView then stores the binding, and
 * onViewCreated runs initUi and subscribes to the view model's baseErrorState. The binding is only
 * valid from onCreateView until onDestroyView.
 */
package com.altevik.android.presentation.ui.module.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.base.activity.ShowErrorDialog
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import dagger.android.support.DaggerFragment

abstract class BaseFragmentKt<B : ViewBinding> : DaggerFragment() {

    private var _binding: B? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analytics: Analytics

    abstract fun viewModel(): BaseViewModel?
    abstract fun initBinging(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun analyticsViewPage()
    abstract fun subscribe()
    abstract fun initUi()
    abstract fun action()
    /**
     * Throws if read while _binding is null, for example from subscribe() or action(), because
     * onCreate calls them before onCreateView has run.
     */
    val binding get() = _binding!!

    open fun initParams(arguments: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(arguments)
        analyticsViewPage()
        subscribe()
        action()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = initBinging(inflater = inflater, container = container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment instance itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        subscribeErrors()
    }

    private fun subscribeErrors() {
        // If viewModel() returns null, no error subscription is made.
        viewModel()?.run {
            this@BaseFragmentKt.started(baseErrorState) { handleErrorState(it) }
        }
    }

    private fun handleErrorState(error: Errors) {
        // NoError is ignored; other errors reach a dialog only when the host activity implements
        // ShowErrorDialog, and are silently dropped otherwise.
        if (error != Errors.NoError)
            (activity as? ShowErrorDialog)?.run {
                this.showErrorDialog(error)
            }
    }
}
