/*
 * An empty marker interface that declares no members to implement.
 */
package com.altevik.android.okko_driver.callback

interface DialogCallback
