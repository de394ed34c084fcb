/*
 * Holds one ISP API response with its connection name and timestamp.
 */
package com.fenronor.jedai.extension.isp.database

import com.fenronor.jedai.extension.isp.model.IspApiResponse

internal data class IspRowData(
    val apiResponse: IspApiResponse,
    val connectionName: String,
    val timeStamp: Long
)
