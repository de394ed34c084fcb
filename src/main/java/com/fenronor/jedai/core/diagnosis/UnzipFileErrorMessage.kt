/*
 * Builds the unzip-file failure text from the exception's message on each invoke.
 */
package com.fenronor.jedai.core.diagnosis

import unnamed.MiscUtils

private class UnzipFileErrorMessage(private val exception: Exception) :
		() -> String {
	override fun invoke(): String =
			MiscUtils.concatTwo("Can't unzip file, error : ", exception.message)
}
