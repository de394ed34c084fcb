package com.altevik.android.eyeforaneye.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base for the game's Dagger-injected activities that inflate a ViewBinding.
 */
abstract class BaseActivity<Binding : ViewBinding> : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun initBinding(): Binding

    open fun initUI() {}

    open fun onExtras(bundle: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are passed before the binding exists, so onExtras must not touch views.
        intent.extras?.let { onExtras(it) }

        setContentView(initBinding().root)

        initUI()
    }
}
