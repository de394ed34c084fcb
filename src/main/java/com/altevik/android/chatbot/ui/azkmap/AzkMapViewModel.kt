package com.altevik.android.chatbot.ui.azkmap

import android.app.Application
import com.altevik.android.common.ui.viewmodel.BaseViewModel

class AzkMapViewModel(application: Application) : BaseViewModel(application)
