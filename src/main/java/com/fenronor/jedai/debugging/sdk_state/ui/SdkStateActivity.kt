/*
 * Hosts the SDK state screen and makes sure the shared Dagger component exists.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenronor.jedai.debugging.databinding.ActivitySdkStateBinding
import com.fenronor.jedai.debugging.sdk_state.di.SdkStateInjector

class SdkStateActivity : AppCompatActivity() {

    lateinit var binding: ActivitySdkStateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySdkStateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // SdkStateFragment injects from this component in onViewCreated, so the component must be
        // built first.
        SdkStateInjector.build(this)
    }
}
