package com.altevik.android.presentation.ui.module.navigation.main.rewards.filter;

/**
 * Declares no methods; implementors take on no callbacks.
 */
@SuppressWarnings("UnusedDeclaration")
public interface TopFilterListener {
}
