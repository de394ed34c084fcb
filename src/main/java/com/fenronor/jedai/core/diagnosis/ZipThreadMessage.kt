/*
 * Names the thread that calls invoke, not the one that created the object.
 */
package com.fenronor.jedai.core.diagnosis

import unnamed.MiscUtils

private object ZipThreadMessage : () -> String{
	 override fun invoke(): String = MiscUtils.concatTwo(
			"About to create feedback zip: thread: ",
			Thread.currentThread().name
	 )
}
