/*
 * Holds one prize's details and, on demand, its QR code as a bitmap. showPresent maps a
 * MyPrizeModel to the UI model on a background dispatcher and publishes it through presentState.
 * getQRCode asks the interactor for the raw QR text, encodes it into a bitmap and publishes it
 * through qrCodeState. Both flows start as null, so observers must treat null as not loaded yet.
 * The inherited progress flag is set before a QR request and cleared on success, on an encoding
 * failure and in onError.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.analytics.Fail
import com.altevik.android.eyeforaneye.analytics.Success
import com.altevik.android.eyeforaneye.observer.SingleObserver
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel
import com.altevik.android.eyeforaneye.ui.models.mapper.toPresentDetailsUIModel
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PresentDetailsEyeForAnEyeViewModel(private val interactor: EyeForAnEyeInteractor) :
    BaseViewModel() {

    private val _presentState = MutableStateFlow<PresentDetailsUIModel?>(null)
    val presentState = _presentState.asStateFlow()

    private val _qrCodeState = MutableStateFlow<Bitmap?>(null)
    val qrCodeState = _qrCodeState.asStateFlow()

    /**
     * The zero margin hint leaves no white quiet-zone border around the code. The loop fills a
     * row-major array, so module (x, y) lands at y * width + x; for example, (3, 2) in a 1000-wide
     * matrix goes to index 2003.
     */
    private fun generateQRCode(data: String, width: Int, height: Int): Bitmap {
        val hints = mapOf(EncodeHintType.MARGIN to 0)
        val bitmapMatrix = MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, width, height, hints)

        val pixels = IntArray(bitmapMatrix.width * bitmapMatrix.height)
        for (y in 0 until bitmapMatrix.height) {
            val offset = y * bitmapMatrix.width
            for (x in 0 until bitmapMatrix.width) {
                pixels[offset + x] = if (bitmapMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // The stride equals the matrix width because the array has no padding between rows.
        return Bitmap.createBitmap(bitmapMatrix.width, bitmapMatrix.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, bitmapMatrix.width, 0, 0, bitmapMatrix.width, bitmapMatrix.height)
        }
    }

    fun getQRCode(gameId: Int?, prizeId: Long?) {
        analytics.click(Click.A_DRPAD_GIFTS_OTHER_ITEM_QR_CLICK)
        // If either id is missing, only the click is logged: no request is made and progress is
        // not shown.
        if (gameId != null && prizeId != null) {
            _progressState.value = true

            interactor.getPrizeQrCode(gameId, prizeId, object : SingleObserver<String>(this) {
                override fun onSuccess(rawQrCode: String) {
                    analytics.success(Success.A_DRPAD_GIFTS_OTHER_GET_QR_SUCCESS)

                    // Encoding a 1000x1000 matrix runs off the main thread. A WriterException
                    // clears the spinner but leaves qrCodeState unchanged.
                    viewModelScope.launch(Dispatchers.Default) {
                        try {
                            generateQRCode(rawQrCode, 1000, 1000).apply {
                                _progressState.value = false
                                _qrCodeState.value = this
                            }
                        } catch (ex: WriterException) {
                            _progressState.value = false
                        }
                    }
                }

                override fun onError(exception: Throwable) {
                    _progressState.value = false
                    super.onError(exception)
                }

                // Only records the failure analytics event and delegates; the progress flag is not
                // touched here.
                override fun onApiError(exception: ApiException?) {
                    analytics.fail(Fail.A_DRPAD_GIFTS_OTHER_GET_QR_FAIL)
                    super.onApiError(exception)
                }
            })
        }
    }

    fun showPresent(presentModel: MyPrizeModel) {
        viewModelScope.launch(Dispatchers.Default) {
            presentModel.toPresentDetailsUIModel().apply {
                _presentState.value = this
            }
        }
    }
}
