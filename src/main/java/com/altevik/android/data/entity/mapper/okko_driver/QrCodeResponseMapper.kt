/*
 * Maps QR code responses to QrCode and back, keeping both the raw string and a trimmed value; null
 * maps to null.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.QrCodeResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.QrCode

class QrCodeResponseMapper :
    BaseMapper<QrCodeResponse, QrCode>() {
    override fun transformFrom(entity: QrCodeResponse?): QrCode? {
        return entity?.let {
            QrCode(
                qrString = it.qrString.split("$;", "=").getOrNull(1) ?: it.qrString,
                qrStringQr = it.qrString,
                securityCode = it.securityCode
            )
        }
    }

    override fun transformTo(model: QrCode?): QrCodeResponse? {
        return model?.let {
            QrCodeResponse(
                qrString = it.qrStringQr,
                securityCode = it.securityCode
            )
        }
    }
}
