/*
 * Hosts the broadcasting screen: it inflates its layout through view binding and builds the shared
 * component that the fragment later reads.
 */
package com.fenronor.jedai.debugging.broadcasting.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenronor.jedai.debugging.broadcasting.di.BroadcastingInjector
import com.fenronor.jedai.debugging.databinding.ActivityBroadcastingBinding

class BroadcastingActivity : AppCompatActivity() {

    lateinit var binding: ActivityBroadcastingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBroadcastingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // buildComponent is lateinit, so it must be set before any fragment reads it.
        BroadcastingInjector.build(this)
    }
}
