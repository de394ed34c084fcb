/*
 * Declares the analytics sink the app reports to. Each method takes one typed event value. Click,
 * action, success, fail, view and event also have an overload that adds a HashMap of extra
 * parameters, while error and pick take the event alone.
 */
package com.altevik.android.okko_driver.analytics

import java.util.HashMap

abstract class OkkoDriverAnalytics {
    abstract fun click(event: Click)
    abstract fun click(event: Click, params: HashMap<String, Any>)
    abstract fun action(event: Action)
    abstract fun action(event: Action, params: HashMap<String, Any>)
    abstract fun success(event: Success)
    abstract fun success(event: Success, params: HashMap<String, Any>)
    abstract fun fail(event: Fail)
    abstract fun fail(event: Fail, params: HashMap<String, Any>)
    abstract fun view(page: Page)
    abstract fun view(page: Page, params: HashMap<String, Any>)
    abstract fun error(event: Error)
    abstract fun event(event: Event)
    abstract fun event(event: Event, params: HashMap<String, Any>)
    abstract fun pick(event: Pick)
}
