/*
 * Holds the state of a coupon details screen: the coupon being shown and an optional QR code
 * payload, each exposed as a read-only StateFlow. The screen supplies the coupon through
 * setCoupon. The disable and show-QR actions then call the interactor with that coupon's
 * cardAlias. Each action sets progress to true before the call and back to false in both its
 * success and API-error callbacks. A successful QR fetch builds the bitmap locally, and
 * onCloseQrCodeBottomSheet clears the QR state again.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.details

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.QrCode
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.CompletableObserver
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.QrCodeUI
import com.altevik.android.okko_driver.ui.model.emptyCoupon

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CouponDetailsViewModel(
    private val interactor: OkkoDriverInteractor
) : BaseViewModel() {
    /**
     * Starts from emptyCoupon(), so collectors always have a non-null coupon even before setCoupon
     * runs.
     */
    private val _couponState = MutableStateFlow<FuelCouponUiModel>(emptyCoupon())
    val couponState: StateFlow<FuelCouponUiModel> = _couponState.asStateFlow()
    /**
     * Null means there is no QR payload to show; a non-null value carries the display text, bitmap
     * and security code together.
     */
    private val _showQrCodeState = MutableStateFlow<QrCodeUI?>(null)
    val showQrCodeState: StateFlow<QrCodeUI?> = _showQrCodeState.asStateFlow()
    fun setCoupon(coupon: FuelCouponUiModel?) {
        // A null argument is ignored, leaving the previous coupon or the empty placeholder in
        // place.
        coupon?.let {
            _couponState.value = it
        }
    }

    fun onDisableCouponConfirmed(coupon: FuelCouponUiModel) {
        _progressState.value = true
        interactor.disableCoupon(
            coupon.cardAlias,
            object : CompletableObserver(this@CouponDetailsViewModel) {
                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.MY_COUPON_DISABLE_FAIL)
                    _progressState.value = false
                }

                override fun onComplete() {
                    super.onComplete()
                    analytics.success(Success.MY_COUPON_DISABLE_SUCCESS)
                    _progressState.value = false
                    // Copies the current state rather than the coupon argument, so only the active
                    // flag changes on whatever coupon is held at completion.
                    _couponState.value = _couponState.value.copy(active = false)
                }
            }
        )
    }

    fun showQrCode(coupon: FuelCouponUiModel) {
        _progressState.value = true
        interactor.getCouponsQrCode(
            coupon.cardAlias,
            object : SingleObserver<QrCode>(this@CouponDetailsViewModel) {
                override fun onSuccess(code: QrCode) {
                    analytics.success(Success.MY_COUPON_SHOW_QR_SUCCESS)
                    _progressState.value = false
                    // qrString becomes the visible text while qrStringQr is what gets encoded; the
                    // 1000x1000 bitmap is built synchronously inside this callback.
                    _showQrCodeState.value = QrCodeUI(
                        qrCodeString = code.qrString,
                        bitmap = generateQRCode(code.qrStringQr, 1000, 1000),
                        cvv = code.securityCode
                    )
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.MY_COUPON_SHOW_QR_FAIL)
                    _progressState.value = false
                }
            }
        )
    }

    /**
     * Encodes data as a QR BitMatrix and paints it into an ARGB_8888 bitmap, with set modules
     * black and all others white; encoding failures surface as WriterException.
     */
    @Throws(WriterException::class)
    fun generateQRCode(data: String, width: Int, height: Int): Bitmap {
        val bitMatrix: BitMatrix = MultiFormatWriter().encode(
            data,
            BarcodeFormat.QR_CODE,
            width,
            height
        )

        // Sized from the matrix rather than the requested width and height, so the bitmap matches
        // whatever dimensions the writer returns.
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)

        for (y in 0 until bitMatrix.height) {
            // Row-major layout: module (x, y) lands at y * width + x, e.g. x=3, y=2 in a 1000-wide
            // matrix gives index 2003.
            val offset = y * bitMatrix.width
            for (x in 0 until bitMatrix.width) {
                pixels[offset + x] = if (bitMatrix[x, y]) {
                    Color.BLACK
                } else {
                    Color.WHITE
                }
            }
        }

        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        // The stride equals the matrix width, matching the row-major layout of the pixel array.
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
        return bitmap
    }

    /**
     * Returns the QR state to null, the no-payload value, and drops the bitmap reference.
     */
    fun onCloseQrCodeBottomSheet() {
        _showQrCodeState.value = null
    }
}
