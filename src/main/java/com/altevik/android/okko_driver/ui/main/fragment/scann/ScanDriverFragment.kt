/*
 * Shows a camera barcode scanner for payments and sends its results on to other activities. When
 * the UI is set up, it checks the camera permission. Once the permission is granted, it attaches a
 * CaptureBarcodeHelper to the preview view and makes the view model the callback for decoded
 * barcodes. Flows from the view model, each collected through started, do three jobs: the scanner
 * state pauses or resumes the camera, result states launch payment or cross-sale activities, and
 * the error state toggles an overlay. The camera setup steps run in the same order on both
 * permission paths, and the helper must exist before the flash and scanner-state handlers use it.
 */
package com.altevik.android.okko_driver.ui.main.fragment.scann

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentDriverScannBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseNavigationOkkoDriverFragment
import com.altevik.android.okko_driver.ui.cashbox.CashBoxPaymentActivity
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivity
import com.altevik.android.okko_driver.ui.dialog.new_password.InfoDialog
import com.altevik.android.okko_driver.ui.main.barcode.CaptureBarcodeHelper
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.payment.PaymentActivity
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivity
import com.altevik.android.okko_driver.ui.util.AnimUtils

class ScanDriverFragment : BaseNavigationOkkoDriverFragment<FragmentDriverScannBinding>() {

    private val viewModel: ScanDriverViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Taken from the arguments. It is cleared before the cross-sale, Toka and payment launches,
     * but not before the cash-box launch.
     */
    private var scanCard: CardUiModel? = null

    private var scanCoupon: FuelCouponUiModel? = null

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDriverScannBinding {
        return FragmentDriverScannBinding.inflate(inflater, container, false)
    }

    /**
     * Assigned only in initBarCodeCaptureHelper, after the camera permission is granted. Reading
     * it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var captureBarcodeHelper: CaptureBarcodeHelper

    override fun viewModel(): ScanDriverViewModel {
        return viewModel
    }

    private fun checkCameraPermission() {
        // Returns when the fragment is detached, because requireActivity below would throw.
        this.activity ?: return
        when {
            ContextCompat.checkSelfPermission(
                this.requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                initBarCodeCaptureHelper()
                initFlashLight()
                subscribeScanOnOffState()
            }

            // This branch launches the same request as the else branch, so no rationale is shown
            // before asking.
            ActivityCompat.shouldShowRequestPermissionRationale(
                this.requireActivity(),
                Manifest.permission.CAMERA
            ) -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun initBarCodeCaptureHelper() {
        // Registers the helper on the view lifecycle, hands decoded barcodes to the view model and
        // starts decoding. The field is assigned last.
        CaptureBarcodeHelper(
            this.activity, binding.dbvPayments
        ).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }.also {
            it.setBarcodeScanCallback(viewModel)
        }.also {
            it.decode()
        }.also {
            captureBarcodeHelper = it
        }
    }

    private fun initFlashLight() {
        binging {
            flashLight.setOnClickListener {
                // The flash state is read again after toggling to pick the icon. For example, off
                // becomes setFlash(true), which shows ic_flash_on.
                captureBarcodeHelper.setFlash(!captureBarcodeHelper.isFlashOn())
                AnimUtils.performImageSwitchAnimation(
                    flashLight, if (captureBarcodeHelper.isFlashOn()) {
                        R.drawable.ic_flash_on
                    } else {
                        R.drawable.ic_flash_off
                    }
                )
            }
        }
    }

    private fun setAvailableScan(isAvailableScan: Boolean) {
        if (isAvailableScan) {
            captureBarcodeHelper.onResume(viewLifecycleOwner)
        } else {
            // Resets only the icon to off when the flash was on, and then pauses the helper.
            if (captureBarcodeHelper.isFlashOn()) {
                AnimUtils.performImageSwitchAnimation(binding.flashLight, R.drawable.ic_flash_off)
            }
            captureBarcodeHelper.onPause(viewLifecycleOwner)
        }
    }

    private fun subscribeScanOnOffState() {
        started(this.viewModel.scannerState) {
            setAvailableScan(it)
        }
    }

    override fun initParams(arguments: Bundle?) {
        arguments?.let {
            // On API 33 and above, the typed getParcelable is used. On older versions, the untyped
            // call with a safe cast gives null for a value of another type instead of throwing.
            scanCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("coupon", FuelCouponUiModel::class.java)
            } else {
                @Suppress("DEPRECATION") (arguments.getParcelable<Parcelable>("coupon") as? FuelCouponUiModel)
            }
            scanCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("card", CardUiModel::class.java)
            } else {
                @Suppress("DEPRECATION") (arguments.getParcelable<Parcelable>("card") as? CardUiModel)
            }
            // Reached only with a non-null bundle, and either value may still be null.
            viewModel.initParams(scanCoupon, scanCard)
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.QR_PAGE_VIEW)
        activityCallback.onDarkStatusBar(true)
        // Camera setup starts from here, so it repeats each time initUi runs.
        checkCameraPermission()
    }

    override fun onDestroyView() {
        // Restores the top insets that onViewCreated switched off.
        activityCallback.changeTopSystemInsets(true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityCallback.changeTopSystemInsets(false)
    }

    override fun subscribe() {
        started(viewModel.crossSaleTokenState) { tokens ->
            if (tokens?.first != null) {
                context?.let {
                    // The card is copied before the field is cleared, so the intent still carries
                    // it.
                    val card = scanCard
                    scanCard = null
                    scanCoupon = null
                    startActivity(
                        DriverCrossSaleActivity.getIntent(
                            it,
                            tokens.first!!,
                            card,
                            tokens.second
                        )
                    )
                }
            }
        }
        // The lambda parameter named viewModel shadows the fragment's property, so the intent
        // receives the emitted value.
        started(viewModel.tokaScanResultState) { viewModel ->
            viewModel?.let {
                context?.let {
                    scanCard = null
                    scanCoupon = null
                    startActivity(TokaPaymentActivity.getIntent(it, viewModel))
                }
            }
        }
        started(viewModel.scanResultState) { viewModel ->
            viewModel?.let {
                // If there is no context, the result is dropped and the card and coupon are kept.
                context?.let {
                    scanCard = null
                    scanCoupon = null
                    startActivity(PaymentActivity.getIntent(it, viewModel))
                }
            }
        }
        // Unlike the other results, this one leaves scanCard and scanCoupon set.
        started(viewModel.scanParseResultState) { viewModel ->
            viewModel?.let {
                context?.let {
                    startActivity(CashBoxPaymentActivity.getIntent(it, viewModel))
                }
            }
        }
        started(viewModel.scanErrorState) { isError ->
            activity?.runOnUiThread {
                binding.onScannErrorProgress.visibility = if (isError) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The error screen is drawn into the overlay only while it is shown.
                if (isError) ScanErrorScreen(binding.onScannErrorProgress).draw()
            }
        }
    }

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * constructed. A grant repeats the same setup as the already-granted path. A denial shows an
     * InfoDialog with an open-settings action.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            initBarCodeCaptureHelper()
            initFlashLight()
            subscribeScanOnOffState()
        } else {
            showDialog(
                InfoDialog.newInstance(
                    R.string.give_camera_pirmission_title,
                    R.string.give_camera_pirmission_subtitle,
                    R.string.open_settings,
                    "CAMERA_PERMISSION"
                )
            )
        }
    }

}
