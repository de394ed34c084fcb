/*
 * Renders the cross-sale shop in Compose: a toolbar, the address, a prompt, expandable product
 * categories, and a bottom sheet with the cart and its total. Three view-model flows feed Screen,
 * which keeps its own cart set and total sum. The counters under Content change each ProductUI's
 * count in place and report the new value up through onCartChanged. That callback rebuilds the
 * cart, recomputes the total and shows or hides the sheet. The list's bottom spacer follows the
 * sheet's peek height so the last category can scroll above it, and every count change also sends
 * a plus or minus analytics action.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.Action
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.common.util.kopToUah
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.BottomSheet
import com.altevik.android.okko_driver.ui.model.CategoryUI
import com.altevik.android.okko_driver.ui.model.ProductUI
import com.altevik.android.okko_driver.ui.theme.accountPromptTextStyle
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.braun
import com.altevik.android.okko_driver.ui.theme.counterTextStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.expandItemStyle
import com.altevik.android.okko_driver.ui.theme.filterDescriptionStyle
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.grayColor
import com.altevik.android.okko_driver.ui.theme.grayColor2
import com.altevik.android.okko_driver.ui.theme.grayColor3
import com.altevik.android.okko_driver.ui.theme.grayColor4
import com.altevik.android.okko_driver.ui.theme.priceTextStyle
import com.altevik.android.okko_driver.ui.theme.progressColor
import com.altevik.android.okko_driver.ui.theme.promptBackgroundYellow
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.compose.Toolbar
import kotlinx.coroutines.launch
import java.util.IdentityHashMap

/**
 * Binds the shop UI to a fragment's ComposeView. Nothing is shown until draw installs the content.
 */
class DriverCrossSaleShopScreen(
    private val composeView: ComposeView,
    private val viewModel: DriverCrossSaleShopViewModel,
    private val listener: ShopSelectionListener,
    private val analytics: OkkoDriverAnalytics,
) {
    fun draw() {
        composeView.apply {
            // With this strategy, the composition survives the view being detached and is disposed
            // only when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Each flow is collected as state, so Screen recomposes on every new shop, cart or
                // loading value. A null shop passes null address and categories.
                val shopsState = viewModel.shopsState.collectAsState()
                val selectedProductState = viewModel.selectedProducts.collectAsState()
                val progressState = viewModel.progressState.collectAsState()
                Screen(
                    shopsState.value?.address,
                    shopsState.value?.categories,
                    selectedProductState.value,
                    progressState.value,
                    listener,
                    analytics
                )
            }
        }
    }
}

/**
 * Serves both as the sheet's peek height and as the list's bottom padding while the cart has
 * items, so the last row clears the peeked sheet.
 */
val TOTAL_SUM_HEIGHT: Dp = 128.dp

/**
 * Функция компонует [CategoryUI] в карточку
 *
 * @param category вся информация о категории.
 * @param onItemCrossSaleCountChanged Callback-функция, позволяющая понять какой итем и на сколько
 * он изменил количество. Используется для передачи изменений внутрь [Screen]
 * @param onExpand Callback-функция, сообщающая о раскрытии или сворачивании категории
 */
@Composable
fun CategoryCrossSaleItemCrossSale(
    category: CategoryUI,
    onItemCrossSaleCountChanged: (ProductUI, Int) -> Unit,
    onExpand: (Boolean) -> Unit
) {
    // Seeded from the model once for this slot. Outside changes to category.expanded are not
    // picked up, which is why the click handler writes both values.
    val expandedState = remember { mutableStateOf(category.expanded) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(whiteColor),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Блок кода переключающий состояние и for compose, и for data model
                        category.expanded = category.expanded.not()
                        expandedState.value = category.expanded
                        // onExpand receives the new value, so Content scrolls only when a category
                        // opens, not when it closes.
                        onExpand(category.expanded)
                    }
                    .padding(vertical = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // If the name is null, toString renders the text null.
                Text(
                    text = category.name.toString(),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1F),
                    fontSize = dpToSp(16.dp),
                    lineHeight = dpToSp(20.dp),
                    maxLines = 1,
                    style = expandItemStyle
                )
                // Animates the arrow between 0 and 180 degrees on each toggle, so it points the
                // other way while expanded.
                val rotation by animateFloatAsState(if (expandedState.value) 180f else 0f)

                Icon(
                    painter = painterResource(R.drawable.ic_bottom_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .rotate(rotation)
                        .padding(horizontal = 16.dp),
                    tint = colorResource(R.color.cloudy_blue)
                )
            }

            // Product rows are composed only while the category is expanded.
            AnimatedVisibility(
                visible = expandedState.value
            ) {
                Column {
                    // A null product list gives an empty body. Each row's callback pairs the new
                    // count with its product, so the caller knows which item changed.
                    category.products?.forEach { product ->
                        ItemCrossSaleRow(product) { count ->
                            onItemCrossSaleCountChanged(product, count)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the toolbar, the optional address and the product list beneath the sheet. The list
 * appears only when the categories are non-null and non-empty, so an empty catalogue shows just
 * the toolbar and the address.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    // список категорий
    list: List<CategoryUI>?,
    // строчка, содержащая текущий адрес пользователя
    adr: String?,
    // состояние шторки; при её раскрытии поверх списка показывается подложка
    bottomSheetState: SheetState,
    // обработчик кнопок «назад» и «закрыть» тулбара
    shopSelectionListener: ShopSelectionListener? = null,
    // колбек об изменении количества товара
    onCartChanged: (ProductUI) -> Unit,
    // высота нижнего отступа списка под шторку
    paddingBottom: MutableState<Dp>,
    analytics: OkkoDriverAnalytics
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Toolbar(
                stringResource(R.string.shop),
                false,
                { shopSelectionListener?.onClosePressed() },
                { shopSelectionListener?.onBackPressed() }
            )
            adr?.let {
                Location(it)
            }

            if (list != null && list.isNotEmpty()) {
                val state = rememberLazyListState()
                val coroutineScope = rememberCoroutineScope()
                // Each product's count before its next tap: the counter writes the new count into
                // the product before it reports, so the product no longer holds the one it had.
                val counts = remember(list) {
                    // Keyed by identity, not equals, so two products with equal fields keep
                    // separate counts. The map is rebuilt whenever a different list instance
                    // arrives.
                    IdentityHashMap<ProductUI, Int>().apply { list.forEach { c -> c.products?.forEach { put(it, it.count) } } }
                }
                // LazyColumn, с помощью которой строится список товаров
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    state = state
                ) {
                    // Прибиваю промпт.
                    item {
                        PromptBox()
                    }

                    // put stores the new count and returns the old one, which decides the action.
                    // For example, old 2 and new 3 is a plus, and old 2 and new 1 is a minus. A
                    // product missing from the map counts as 0.
                    items(list) { category ->
                        CategoryCrossSaleItemCrossSale(
                            category = category,
                            onItemCrossSaleCountChanged = { productUI, count ->
                                // A tap that raises the count is a plus, one that lowers it a minus.
                                val added = count > (counts.put(productUI, count) ?: 0)
                                onCartChanged(
                                    productUI.apply {
                                        // Sets the reported count on the product before handing it
                                        // to the cart, which reads count to decide membership and
                                        // the total.
                                        this.count = count
                                    }
                                )

                                analytics.action(
                                    if (added) Action.CROSS_PLUS else Action.CROSS_MINUS,
                                    hashMapOf("id" to productUI.articleCode, "name" to (productUI.articleName ?: ""))
                                )
                            },
                            onExpand = { expanded ->
                                // Прокрутка к раскрытой категории (первый элемент списка — промпт)
                                if (expanded) {
                                    coroutineScope.launch {
                                        // The plus one skips the prompt item at index 0. indexOf
                                        // uses equals, so with equal categories the first match is
                                        // the one scrolled to.
                                        state.animateScrollToItem(list.indexOf(category) + 1)
                                    }
                                }
                            }
                        )
                    }

                    // Отступ снизу под шторку
                    item {
                        // Reads paddingBottom, so the spacer grows to the peek height when the
                        // cart has items and shrinks to 12 dp when it empties.
                        Spacer(modifier = Modifier.height(paddingBottom.value))
                    }
                }
            }
        }
        // Подложка поверх контента при раскрытой шторке
        AnimatedVisibility(
            visible = bottomSheetState.currentValue == SheetValue.Expanded,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            // An empty full-size box, drawn over the column because it comes later in the Box,
            // fades in and out over 300 ms as the sheet reaches or leaves full expansion.
            Box(
                modifier = Modifier.fillMaxSize(),
                content = {}
            )
        }

    }
}

/**
 * Функция, которая создаёт строку товара внутри [CategoryUI].
 *
 * @param item Сущность, сразу хранящая в себе состояние количества товара.
 * @param onCountChanged колбек, отправляющий вышестоящей функции информацию о том,
 * с каким количеством был изменён товар.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ItemCrossSaleRow(
    item: ProductUI,
    onCountChanged: (Int) -> Unit
) {

    // Локальное состояние количества, по которому перестраивается счётчик
    val state = remember { mutableIntStateOf(item.count) }

    // Remembered per callback so the counter gets a stable lambda. It updates the local count
    // first so the row redraws, then reports the value upward.
    val onCounterChanged = remember(onCountChanged) {
        { newValue: Int ->
            state.intValue = newValue
            onCountChanged(newValue)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 16.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Glide loads the image into a 56 dp circle cropped to fill. The background colour shows
        // behind it.
        GlideImage(
            model = item.image,
            contentDescription = item.articleName,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(backgroundColor),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // As with the category name, a null article name renders as the text null.
            Text(
                text = item.articleName.toString(),
                modifier = Modifier.padding(top = 4.dp),
                style = expandItemStyle
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The price and the currency sign are separate texts so the sign can use its
                    // own grey colour.
                    Text(
                        text = item.price.kopToUah(),
                        color = blackColor,
                        style = priceTextStyle
                    )
                    Text(
                        text = " ₴",
                        color = grayColor4,
                        style = priceTextStyle
                    )

                }

                // The weighted spacer takes the remaining width and pushes the counter to the
                // row's end.
                Spacer(Modifier.weight(1f))

                // Shows the row's local count, which onCounterChanged keeps in step with
                // item.count.
                PlusMinusCounter(
                    currentCount = state.intValue,
                    item = item,
                    onCountChanged = onCounterChanged
                )


            }
        }

    }

}

// UI компонент для отображения адреса
@Composable
fun Location(address: String) {
    // Card with a pin icon and the address. Content shows it only when an address is present.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(whiteColor),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_location),
                contentDescription = "Location",
                tint = grayColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = address,
                color = blackColor,
                style = filterDescriptionStyle
            )
        }
    }
}

// UI компонент для счетчика +1 и -1
@Composable
fun PlusMinusCounter(currentCount: Int, item: ProductUI, onCountChanged: (Int) -> Unit) {
    // Both buttons change item.count in place and pass the new value up. The currentCount passed
    // in is what enables, disables and tints them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Minus is enabled only while the shown count is above 0, and the click checks item.count
        // again so it never drops below 0. For example, a count of 1 becomes 0, which disables the
        // button.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(grayColor3, RoundedCornerShape(4.dp))
                .drawBehind {
                    // Draws a 1 dp grey rounded outline behind the icon, on top of the filled
                    // background.
                    drawRoundRect(
                        color = grayColor2,
                        cornerRadius = CornerRadius(6.dp.toPx()),
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
                .clickable(enabled = (currentCount > 0), onClick = {
                    if (item.count > 0) {
                        item.count = item.count - 1
                        onCountChanged(item.count)
                    }
                }),
            contentAlignment = Alignment.Center
        ) {
            // The icon turns grey at 0, matching the disabled button.
            Icon(
                painter = painterResource(R.drawable.ic_minus),
                contentDescription = "Decrease",
                tint = if (currentCount == 0) { grayColor4 } else { green }
            )
        }

        Box(
            modifier = Modifier.width(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The fixed 24 dp width keeps the buttons from shifting as the count gains digits.
            Text(
                text = currentCount.toString(),
                style = counterTextStyle
            )
        }

        // Plus is enabled while the shown count is below 50. The tap from 49 to 50 is the last one
        // before the button disables.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(grayColor3, RoundedCornerShape(4.dp))
                .drawBehind {
                    drawRoundRect(
                        color = grayColor2,
                        cornerRadius = CornerRadius(6.dp.toPx()),
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
                .clickable(
                    enabled = (currentCount < 50),
                    onClick = {
                        item.count = item.count + 1
                        onCountChanged(item.count)
                    }),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = "Increase",
                tint = green
            )
        }
    }
}

// Подсказка над списком товаров
@Composable
fun PromptBox() {
    // The first padding, placed before the background, leaves a 16 dp gap below the box. The
    // second padding, placed after the border, insets the icon and text inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .background(promptBackgroundYellow, RoundedCornerShape(4.dp))
            .border(
                border = BorderStroke(1.dp, braun),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Image(
            painter = painterResource(R.drawable.ic_promt_yellow),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        Text(
            text = stringResource(R.string.cross_sale_prompt),
            modifier = Modifier.padding(start = 8.dp),
            color = braun,
            fontSize = dpToSp(14.dp),
            lineHeight = dpToSp(20.dp),
            style = accountPromptTextStyle
        )
    }
}

// Экран магазина: состояние корзины, подсчёт общей стоимости и шторка с корзиной
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Screen(
    // текущий адрес
    adr: String?,
    // список категорий
    list: List<CategoryUI>?,
    // выбранные товары
    selectedProducts: Set<ProductUI>,
    isLoading: Boolean,
    // обработчик кнопок «назад» и «закрыть»
    listener: ShopSelectionListener,
    analytics: OkkoDriverAnalytics
) {
    val coroutineScope = rememberCoroutineScope()
    // Turning off skipPartiallyExpanded lets the sheet rest at the peek height, which
    // partialExpand relies on.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = sheetState
    )

    // Built from selectedProducts only on the first composition, keeping just the products with a
    // positive count. Later emissions of selectedProducts do not reset it.
    val selectedGoods = remember { mutableStateOf(selectedProducts.filter { it.count > 0 }.toSet()) }
    val paddingBottom = remember { mutableStateOf(0.dp) }
    // The total is the sum of count times price. For example, counts 2 and 1 at prices 1500 and
    // 3000 give 6000, and zero-count products add nothing.
    val totalSum = remember { mutableIntStateOf(selectedProducts.sumOf { it.count * it.price }) }

    // Recomputed on every recomposition as well as inside onCartChanged, so the spacer height
    // always follows the cart.
    paddingBottom.value = if (selectedGoods.value.isNotEmpty()) TOTAL_SUM_HEIGHT else 12.dp

    // Реализация обновления стейт-корзины
    val onCartChanged: (ProductUI) -> Unit = remember(coroutineScope, analytics, sheetState) {
        { product ->
            coroutineScope.launch {
                // Removes the product by identity and adds it back only if its count is positive,
                // so a product that drops to 0 leaves the cart. A new set is assigned so observers
                // of the state see the change.
                val goods = selectedGoods.value.filterNot { it === product }.toMutableSet()
                if (product.count > 0) {
                    goods.add(product)
                }
                selectedGoods.value = goods
                // Recomputed from the new set. For example, one product with count 3 at price 2000
                // gives 6000.
                totalSum.intValue = goods.sumOf { it.count * it.price }
                paddingBottom.value = if (goods.isNotEmpty()) TOTAL_SUM_HEIGHT else 12.dp
                // An empty cart hides the sheet. A cart that has just gained items raises a hidden
                // sheet to peek height, while a sheet that is already visible keeps its position.
                if (goods.isEmpty()) {
                    sheetState.hide()
                } else if (!sheetState.isVisible) {
                    sheetState.partialExpand()
                }
            }
        }
    }
    // Реализация самого BottomSheet с его контролем высоты
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // Reading visibility here restarts the effect below each time it flips.
        val sheetIsVisible = bottomSheetScaffoldState.bottomSheetState.isVisible
        // Если шторка скрыта, а корзина не пуста, шторка показывается частично
        LaunchedEffect(sheetIsVisible) {
            // Whenever the sheet becomes hidden while the cart still has items, it is brought back
            // to peek height. An empty cart lets it stay hidden.
            if (bottomSheetScaffoldState.bottomSheetState.isVisible.not()
                && selectedGoods.value.isNotEmpty()
            ) {
                bottomSheetScaffoldState.bottomSheetState.partialExpand()
            }
        }


        // The sheet content gets the same cart and total state objects and the shared sheet state.
        // An empty lambda replaces the drag handle.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheet(
                    sheetState,
                    selectedGoods,
                    totalSum,
                    listener,
                    coroutineScope,
                    R.string.next_
                )
            },
            modifier = Modifier.background(backgroundColor),
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = TOTAL_SUM_HEIGHT,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetContainerColor = Color.White,
            sheetDragHandle = { },
            content = {
                Content(
                    list,
                    adr,
                    sheetState,
                    listener,
                    onCartChanged,
                    paddingBottom,
                    analytics
                )
            },
        )
        // Drawn after the scaffold in the Box, so the spinner sits centred on top of it.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp), color = progressColor
            )
        }
    }

    // Скрываем шторку при первом показе экрана
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when Screen enters composition and not on
        // recomposition.
        sheetState.hide()
    }
}
