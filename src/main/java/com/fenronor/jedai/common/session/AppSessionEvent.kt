/*
 * Session lifecycle events that share a timestamp and a state label of "start", "end" or "update";
 * only End also carries a duration.
 */
package com.fenronor.jedai.common.session

sealed class AppSessionEvent(val timeStamp: Long, val state: String) {
	class Start(timeStamp: Long): AppSessionEvent(
		timeStamp = timeStamp,
		state = "start"
	)

	class End(val duration: Long, timeStamp: Long): AppSessionEvent(
		timeStamp = timeStamp,
		state = "end",
	)

	class Update(timeStamp: Long): AppSessionEvent(
		timeStamp = timeStamp,
		state = "update",
	)
}
