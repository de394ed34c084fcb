/*
 * Base for Dagger-injected fragments that own a view binding. onCreate passes the arguments to
 * initParams, onCreateView builds the binding through the subclass's initBinging and returns its
 * root, and onDestroyView drops it, so binding is usable only between those two view callbacks.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.altevik.android.chatbot.di.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragmentKt<Binding : ViewBinding> : DaggerFragment() {

    private var _binding: Binding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    fun binging(function: Binding.() -> Unit) {
        with(binding) {
            function(this)
        }
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: Binding get() = _binding!!

    abstract fun initBinging(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun initParams(arguments: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = initBinging(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be collected while the fragment
        // outlives its view.
        _binding = null
    }
}
