/*
 * Carries no data; the event's type alone signals the click.
 */
package com.altevik.android.common.bus

class ClickOnMainDriverEvent
