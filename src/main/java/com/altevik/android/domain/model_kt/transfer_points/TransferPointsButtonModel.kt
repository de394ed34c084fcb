package com.altevik.android.domain.model_kt.transfer_points

import java.io.Serializable

/**
 * getLink returns huaweiLink whenever androidLink is null, even when Google is requested.
 */
data class TransferPointsButtonModel(
    val name: String?,
    val androidLink: String?,
    val huaweiLink: String?,
    val style: TransferPointsButtonStyle?
) : Serializable {

    /**
     * Получение ссылки для кнопки: Google или Huawei
     * @param isGoogleLBoolean Google true / Huawei false
     * @return Ссылка, по которой следует перейти при нажатии на кнопку
     */
    fun getLink(isGoogleLBoolean: Boolean): String? =
        androidLink.takeIf { isGoogleLBoolean } ?: huaweiLink
}
