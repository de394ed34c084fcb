/*
 * Renders the transaction details screen with Compose inside a hosted ComposeView.
 * TransactionsDetailsScreen collects the view model's nullable uiState and draws nothing until
 * setData has filled it. Screen then stacks a header, payment data, the goods list and an optional
 * reversal notice in a scrolling column, with a receipt button and a progress spinner laid over
 * it. The only user event, ShowReceipt, carries the transaction's reversal flag back to
 * showReceipt, which toggles isProgressing and so the spinner. The isCrossSale flag decides
 * whether the goods list shows basket items or a single fuel line.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.ui.theme.AlteVikAppTheme
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.TransactionsUiEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.common.util.kopToUah
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketItemDomain
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.PaymentObjectType
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.blue
import com.altevik.android.okko_driver.ui.theme.blueLight
import com.altevik.android.okko_driver.ui.theme.dashesColor
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.theme.accountPromptTextStyle
import com.altevik.android.okko_driver.ui.theme.menuItemTextStyle
import com.altevik.android.okko_driver.ui.theme.transactionTextStyle_1
import com.altevik.android.okko_driver.ui.theme.validDateStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.TransactionsDetailsState
import com.altevik.android.okko_driver.ui.view.DottedHorizontalShape

/**
 * Binds the view model's state to the given ComposeView as soon as it is built, so the view must
 * already exist when this object is created; no later call is needed to show content.
 */
class TransactionsDetailsScreen(val viewModel: TransactionsDetailsViewModel, private val composeView: ComposeView) {
    init {
        // The composition is disposed only when the view tree's lifecycle is destroyed, not when
        // the view is detached, so state survives detach and reattach of the view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // Each new value from uiState recomposes the tree; the value is null until the view
            // model's setData has run.
            val state = viewModel.uiState.collectAsState().value
            AlteVikAppTheme {
                // While state is null nothing is drawn inside the theme, not even the button or
                // the spinner.
                state?.let {
                    Screen(
                        state = it,
                        onEvent = remember(this) {
                            { action ->
                                when(action) {
                                    is TransactionsUiEvent.ShowReceipt -> {
                                        // Forwards the reversal flag captured in Screen;
                                        // showReceipt passes it on to the fuel check mapping.
                                        viewModel.showReceipt(action.reversal)
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Lays out the whole screen in a Box: a scrolling Column of content, then the button aligned to
 * the bottom and drawn over it, then the spinner drawn over both when isProgressing is true.
 */
@Composable
internal fun Screen(
    state: TransactionsDetailsState,
    onEvent: (TransactionsUiEvent) -> Unit
) {
    // Read once and used in three places: the filler height, the cash-box notice and the
    // ShowReceipt event.
    val isReversal = state.detailsTransactionDetails.reversal
    Box(
        Modifier
            .fillMaxSize()
            .background(backgroundColor)) {
        Column(modifier = Modifier
            .background(backgroundColor2)
            .verticalScroll(rememberScrollState())) {
            // Header, payment data and list title are always shown, in this order, before the
            // goods block.
            Header(state.detailsTransactionDetails)
            PaymentProcessData(state.detailsTransactionDetails)
            PaymentHeader()
            // Cross-sale transactions list the loaded basket; every other transaction shows one
            // line built from the transaction itself.
            if (state.detailsTransactionDetails.isCrossSale) {
                CrossSaleItems(state.basket)
            } else {
                PaymentItem(state.detailsTransactionDetails)
            }
            // Bottom filler that lets the last rows scroll clear of the button that overlays the
            // bottom edge; it grows from 80dp to 120dp for a reversal so it can also hold the
            // notice.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(if (isReversal) 120.dp else 80.dp)
                    .background(backgroundColor)
            ) {
                if (isReversal) ReceiptOnCashBox()
            }
        }
        // Declared after the Column, so it is drawn on top of the scrolled content, not below it.
        ShowReceiptButton(
            Modifier.align(Alignment.BottomCenter),
            state.detailsTransactionDetails.fuelType
        ) {
            onEvent(
                TransactionsUiEvent.ShowReceipt(
                    isReversal
                )
            )
        }
        // Declared last, so the spinner covers both the content and the button while a request is
        // running.
        if (state.isProgressing) {
            Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    Modifier
                        .align(Alignment.Center)
                        .size(48.dp), color = green
                )
            }
        }
    }
}

/**
 * Full-width green button whose label depends only on the card type; the click goes straight to
 * funClick.
 */
@Composable
private fun ShowReceiptButton(
    modifier: Modifier,
    fuelCardType: FuelCardType,
    funClick: () -> Unit
) {
    Button(
        onClick = { funClick.invoke() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(contentColor = whiteColor, containerColor = green)
    ) {
        // ELECTRICITY shows the show_details text, and every other card type shows the receipt
        // label.
        Text(
            text = stringResource(if (fuelCardType == FuelCardType.ELECTRICITY) R.string.show_details else R.string.label_show_receipt),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.plumb_medium)),
                fontWeight = FontWeight(500),
                color = whiteColor,
            ),
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.3.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(10.dp)
        )
    }
}

/**
 * Fixed 160dp banner over the bg_check drawable that shows a type icon, the signed amount and, for
 * reversals, a reverse marker.
 */
@Composable
private fun Header(transaction: Transaction) {
    Column(
        Modifier
            .fillMaxWidth()
            .paint(
                painterResource(R.drawable.bg_check),
                contentScale = ContentScale.FillWidth
            )
            .height(160.dp), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally){
        // The electricity check comes before isCrossSale, so an electricity transaction gets the
        // electricity icon even when it is flagged as cross-sale.
        if (transaction.fuelType == FuelCardType.ELECTRICITY) {
            Box(
                Modifier.size(40.dp),
                contentAlignment = Alignment.TopStart
                ) {
                // The gradient fills the 40dp box, and the icon is drawn on top of it inset by
                // 6dp.
                Image(painter = painterResource(id = R.drawable.bg_green_grad),
                    contentDescription = "",
                    modifier = Modifier.matchParentSize())
                Image(painter = painterResource(id = R.drawable.ic_electricity),
                    contentDescription = "",
                    modifier = Modifier
                        .matchParentSize()
                        .padding(6.dp))
            }
        } else {
            // For non-electricity transactions the cross-sale flag picks between the cross-sale
            // icon and the fuel gun, both 40dp.
            if (transaction.isCrossSale)
                Image(
                    painter = painterResource(R.drawable.ic_crossale_transaction),
                    "",
                    Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .align(Alignment.CenterHorizontally)
                )
            else
                Image(
                    painter = painterResource(R.drawable.ic_fuel_gun),
                    "",
                    Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .align(Alignment.CenterHorizontally)
                )
        }

        Spacer(Modifier.height(16.dp))
        // The minus sign is joined as text before formatting, so for a reversal a price of 120.50
        // becomes "-120.50" inside the value_grn string.
        Text(text = stringResource(R.string.value_grn, (if (transaction.reversal) "-" else "") + transaction.price),
            style = transactionTextStyle_1.copy(fontSize = 24.sp, letterSpacing = 0.2.sp, lineHeight = 32.sp),
            color = MaterialTheme.colorScheme.onBackground)
        // The reverse icon and its label appear only for reversals, placed 6dp below the amount.
        if (transaction.reversal) {
            Row(modifier = Modifier.padding(top = 6.dp), verticalAlignment = Alignment.Top) {
                Image(painter = painterResource(id = R.drawable.ic_reverse), "", modifier = Modifier.wrapContentSize())
                Text(text = stringResource(id = R.string.reverse),
                    style = menuItemTextStyle, modifier = Modifier.padding(top = 2.dp),
                    fontSize = 14.sp, lineHeight = 20.sp)
            }
        }
    }
}

/**
 * Shows the station address, a type row and, when known, the card number as label/value rows split
 * half and half by weight.
 */
@Composable
private fun PaymentProcessData(transaction: Transaction) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor2)
        .padding(horizontal = 16.dp, vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.title_address),
            style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
            maxLines = 2
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = transaction.address,
            style = menuItemTextStyle, fontSize = 14.sp, lineHeight = 20.sp
        )
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The left label switches to the object-type title for electricity and to the
            // card-type title for everything else; the value comes from getCardTypeName.
            Text(
                text = stringResource(if (transaction.fuelType == FuelCardType.ELECTRICITY) R.string.title_object_type else R.string.title_card_type),
                style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.Start,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = getCardTypeName(transaction.objectType, transaction.fuelType),
                style = menuItemTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
        // The whole row, including its 8dp spacer, is skipped when cardNumber is null; the null
        // check also lets cardNumber be used below without a safe call.
        if (transaction.cardNumber != null) {
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.title_card_number),
                    style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = transaction.cardNumber.replace(" ", ""),
                    style = menuItemTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Maps the payment object and card type to a string resource and resolves it in composition.
 */
@Composable
private fun getCardTypeName(objectType: PaymentObjectType, fuelType: FuelCardType) = stringResource(
    when (fuelType == FuelCardType.ELECTRICITY) {
        // For electricity the object type is ignored and card_type_uah_ is always used.
        true -> R.string.card_type_uah_
        else -> when (objectType) {
            PaymentObjectType.UAH_CARD -> R.string.card_type_uah
            PaymentObjectType.LITRE_CARD -> R.string.card_type_litres
            PaymentObjectType.PRINTED_COUPON -> R.string.printed_coupon
            PaymentObjectType.HOLOGRAPHIC_OR_SUPER_COUPON -> R.string.super_coupon
        }
    }
)

/**
 * Section title placed above the goods; its backgroundColor differs from the item rows'
 * backgroundColor2.
 */
@Composable
private fun PaymentHeader() {
    Text(
        text = stringResource(R.string.title_list_of_goods),
        style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                start = 16.dp,
                top = 18.dp,
                end = 16.dp,
                bottom = 10.dp
            ),
        textAlign = TextAlign.Start
    )
}

/**
 * Single goods entry for a non-cross-sale transaction, showing the name, an optional fuel-type
 * row, the quantity with its unit, and the price.
 */
@Composable
private fun PaymentItem(transaction: Transaction) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor2)
        .padding(horizontal = 16.dp, vertical = 16.dp)) {
        // Drawn with default styling, unlike the label/value rows below.
        Text(text = transaction.fuelName)
        Spacer(Modifier.height(12.dp))
        // Electricity entries skip the fuel-type row and its trailing spacer, so the amount row
        // follows the title directly.
        if (transaction.fuelType != FuelCardType.ELECTRICITY) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.fuel_type),
                    style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = transaction.fuelName,
                    style = menuItemTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.label_amount),
                style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
            )
            // The unit string is chosen by card type, value_kwt for electricity and value_liters
            // otherwise, and quantity is formatted into it.
            Text(
                text = stringResource(if (transaction.fuelType == FuelCardType.ELECTRICITY) R.string.value_kwt else R.string.value_liters, transaction.quantity),
                style = menuItemTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.label_price),
                style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
            )
            // The same price as in the header, but never prefixed with a minus sign, even for
            // reversals.
            Text(
                text = stringResource(R.string.value_grn,  transaction.price),
                style = menuItemTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Lists the basket items with dotted dividers; a null basket or a null item list draws nothing, so
 * the block stays empty until the basket request succeeds.
 */
@Composable
fun CrossSaleItems(sale: BasketCrossSale?) {
    sale?.basketItems?.let {
        it.forEachIndexed { index, item ->
            CrossSaleItem(item)
            // A divider goes only between items: with three items, dividers follow indexes 0 and
            // 1, and none follows the last item.
            if (index != it.size-1) {
                // dotted divider between items
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(1.dp)
                        .background(dashesColor, DottedHorizontalShape(6.5.dp))
                )
            }
        }
    }
}

/**
 * One basket entry showing the product name, the quantity and the line total.
 */
@Composable
private fun CrossSaleItem(domain: BasketItemDomain) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor2)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // A missing product name is shown as an empty line, so the layout keeps its height.
        Text(text = domain.productName ?: "")
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.label_amount),
                style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = domain.quantity.toString(),
                style = menuItemTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.label_price),
                style = validDateStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = stringResource(R.string.value_grn, (domain.quantity*domain.price).kopToUah()),
                style = menuItemTextStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Blue notice shown only for reversals, made of an alert icon and the receipt_original_on_cashbox
 * text.
 */
@Composable
fun ReceiptOnCashBox() {
    // The modifier order matters: the first padding insets the tinted box by 16dp, and the
    // background and border are drawn on that inset area. The second padding then spaces the
    // content 16dp inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .background(blueLight, RoundedCornerShape(4.dp))
            .border(BorderStroke(1.dp, blue), RoundedCornerShape(4.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_alert_blue),
            null,
            modifier = Modifier.wrapContentSize()
        )
        // Text sizes are given in dp and turned into sp by dpToSp, rather than written directly in
        // sp as in the rest of the file.
        Text(
            text = stringResource(R.string.receipt_original_on_cashbox),
            style = accountPromptTextStyle,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = dpToSp(dp = 14.dp),
            lineHeight = dpToSp(
                20.dp
            )
        )
    }
}
