/*
 * Defines the analytics sink for the feature with one abstract method per event enum, plus a click
 * overload that also carries a parameter map.
 */
package com.altevik.android.eyeforaneye.analytics

import java.util.HashMap

abstract class EyeForAnEyeAnalytics {

    abstract fun click(event: Click, params: HashMap<String, Any>)

    abstract fun click(event: Click)

    abstract fun fail(event: Fail)

    /**
     * Report has a single value, so message is the only part that varies between calls.
     */
    abstract fun report(report: Report, message: String)

    abstract fun success(event: Success)

    abstract fun action(event: Action)

    abstract fun view(page: Page)
}
