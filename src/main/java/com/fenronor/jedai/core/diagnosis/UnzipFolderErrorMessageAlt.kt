/*
 * Builds the unzip-folder failure text from the exception's message on each invoke.
 */
package com.fenronor.jedai.core.diagnosis

import unnamed.MiscUtils

private class UnzipFolderErrorMessageAlt(private val exception: Exception) :
		() -> String {
	override fun invoke(): String =
			MiscUtils.concatTwo("Can't unzip folder, error : ", exception.message)
}
