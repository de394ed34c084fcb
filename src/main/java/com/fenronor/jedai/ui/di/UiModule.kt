package com.fenronor.jedai.ui.di

import dagger.Module

/**
 * The UI's Dagger module. Its one binding, the app's manifest meta-data, is provided by
 * UiDependencies.
 */
@Module
class UiModule
