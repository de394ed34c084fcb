package com.fenronor.jedai.extension.isp.model

/** The network whose provider is resolved; the lowercase name is stored as isp_data.connection_name. */
enum class IspPrefix {
    HOME,
    WORK,
    CELLULAR
}
