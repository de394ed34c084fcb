/*
 * Declares a marker interface with no members.
 */
package com.altevik.android.presentation.dialog.notificatin_perm

interface PermissionStateConsumer
