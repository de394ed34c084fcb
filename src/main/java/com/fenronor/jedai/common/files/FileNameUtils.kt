/*
 * Splits a file name at its last dot, so "archive.tar.gz" gives extension "gz" and base
 * "archive.tar"; without a dot the extension is empty and the base is the whole name.
 */
package com.fenronor.jedai.common.files

import kotlin.jvm.JvmStatic

object FileNameUtils {

	@JvmStatic
	fun getFileExtension(fileName: String?): String? {
		if (fileName == null) return null

		val dotPos = fileName.lastIndexOf('.')
		if (dotPos < 0) return ""

		return fileName.substring(dotPos + 1)
	}

	@JvmStatic
	fun getFileNameWithoutExtension(fileName: String?): String? {
		if (fileName == null) return null

		val dotPos = fileName.lastIndexOf('.')
		if (dotPos < 0) return fileName

		return fileName.substring(0, dotPos)
	}
}
