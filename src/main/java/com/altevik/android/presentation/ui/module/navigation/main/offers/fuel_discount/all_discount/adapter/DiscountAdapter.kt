/*
 * Renders fuel discount offers with Jetpack Compose inside a host ComposeView. DiscountAdapter
 * replaces that view's content with one of three layouts: a snapping horizontal row of cards, a
 * vertical list of cards, or only the group area of one discount. Each DiscountCard stacks three
 * parts: a header with title, pill label and taxi icon, a middle row of groups, and a footer with
 * validity and "more" texts. Taps go to the optional DiscountClickListener. Groups are drawn only
 * when isPossibleValid accepts the mix of group and item counts, and each group gets its share of
 * the row from widthWeight. Colors arrive as strings and pass through getColor, and every font
 * size passes through dpToSp.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.view_model.offer.FuelDiscountView
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt
import com.altevik.android.R
import com.altevik.android.presentation.ui.compose.plumbMediumTextStyle
import com.altevik.android.presentation.ui.compose.plumbRegularTextStyle
import com.altevik.android.presentation.ui.compose.rotonacBoldTextStyle
import com.altevik.android.presentation.view_model.offer.GroupView
import com.altevik.android.presentation.view_model.offer.ItemView
import com.altevik.android.presentation.view_model.offer.ListStyleView

/**
 * Wraps one ComposeView, and every draw call replaces its content, so the last call made decides
 * what is shown.
 */
class DiscountAdapter(private val composeView: ComposeView, val onDiscountClick: DiscountClickListener?) {

    /**
     * Shows the discounts as a horizontally scrolling row. A null list leaves whatever the view
     * already shows untouched.
     */
    fun drawRow(discounts: List<FuelDiscountView>?) {
        if (discounts != null) {
            composeView.apply {
                // Keeps the composition across detach and reattach, and disposes it only when the
                // view tree's lifecycle owner is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DiscountsRow(discounts = discounts, listener = onDiscountClick)
                }
            }
        }
    }

    /**
     * Works like drawRow, but stacks the cards vertically at near full screen width.
     */
    fun drawColumn(discounts: List<FuelDiscountView>?) {
        if (discounts != null) {
            composeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DiscountsList(discounts = discounts, listener = onDiscountClick)
                }
            }
        }
    }

    /**
     * Draws only the group area of a single discount in a fixed 138dp block, with no header,
     * footer or click handling.
     */
    fun drawDetailItem(discount: FuelDiscountView){

        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column (modifier = Modifier
                    .fillMaxWidth()
                    .height(138.dp)
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally){
                    // As the column's only weighted child, this row takes all the height left
                    // after padding: 138 - 12 - 12 = 114dp.
                    Row (
                        modifier = Modifier
                            .weight(0.8f),
                        // a single group is centered, several are spaced apart
                        horizontalArrangement = if (discount.groups?.size == 1) Arrangement.Center else Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.Top){
                        // When isPossibleValid rejects the mix, the row stays empty while the
                        // block keeps its height.
                        if (discount.isPossibleValid()){
                            val groups = discount.groups
                            if (groups != null) {
                                groups.forEach {
                                    Group(it, groups.size)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * Each card is the screen width minus 12dp per side, so on a 360dp screen every card is 336dp
 * wide. Every card gets the 12dp start padding.
 */
@Composable
fun DiscountsList(
    modifier: Modifier = Modifier,
    discounts: List<FuelDiscountView>,
    listener: DiscountClickListener?
) {
    val configuration = LocalConfiguration.current
    val screenWidthDpPx = configuration.screenWidthDp.dp
    val widthDp = screenWidthDpPx - 12.dp * 2
    Column(modifier = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The same modifier goes to the column and to every card, so a caller-supplied modifier
        // applies in both places.
        for (disc in discounts) DiscountCard(
            disc,
            listener,
            widthDp.value.roundToInt(),
            true,
            modifier
        )
    }
}

@Composable
fun DiscountsRow(
    modifier: Modifier = Modifier,
    discounts: List<FuelDiscountView>,
    listener: DiscountClickListener?
) {
    val configuration = LocalConfiguration.current
    // A lone card nearly fills the screen. With several cards, each is 90% of the screen width, so
    // the next card peeks in. On a 360dp screen that gives 336dp alone or 324dp each.
    val sizeSame = discounts.size == 1
    val screenWidthDp = if (sizeSame) {
        configuration.screenWidthDp - 12 * 2
    } else {
        (configuration.screenWidthDp * 0.9).toInt()
    }
    val state =  rememberLazyListState()
    // Snapping makes a fling settle on an item boundary instead of stopping anywhere.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
    LazyRow(
        state = state,
        flingBehavior = flingBehavior
    ) {
        // Only the first card gets the 6dp start padding. Later cards get 12dp, so neighbours sit
        // 18dp apart (6dp end plus 12dp start).
        itemsIndexed(discounts) { index, disc ->
            DiscountCard(
                disc,
                listener,
                screenWidthDp,
                index > 0,
                modifier
            )
        }
    }
}

/**
 * The clickable comes before the padding, so the margin around the card surface also takes taps.
 * The width comes after the padding, so the surface itself gets the full width and the padding
 * adds to the footprint.
 */
@Composable
fun DiscountCard(
    discount: FuelDiscountView,
    listener: DiscountClickListener?,
    width: Int,
    leftPadded: Boolean = false,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .clickable { listener?.onDiscountClick(discount) }
            .padding(
                start = if (leftPadded) 12.dp else 6.dp,
                top = 8.dp,
                end = 6.dp,
                bottom = 8.dp
            )
            .width(width.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = discount.backgroundColor.getColor()
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        // The fixed 202dp height minus 12dp padding top and bottom leaves 178dp. The weighted
        // middle row takes whatever the header and footer rows leave.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(202.dp)
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Each header element is skipped when its text is null or empty. The weighted
                // spacer pushes the label and taxi icon to the right edge.
                discount.title?.let { title ->
                    if (!title.text.isNullOrEmpty()) {
                        Text(
                            text = title.text ?: "",
                            modifier = Modifier.padding(top = 1.dp),
                            color = title.color.getColor(),
                            fontSize = 15.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            style = rotonacBoldTextStyle
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f, fill = true))
                discount.label?.let { label ->
                    if (!label.text.isNullOrEmpty()) {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = label.backgroundColor.getColor(),
                                    shape = RoundedCornerShape(45.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = label.text?.uppercase() ?: "",
                                color = label.color.getColor(),
                                fontSize = 10.dp.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                style = rotonacBoldTextStyle
                            )
                        }
                    }
                }
                if (discount.isTaxi) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_taxi_black),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true)
                    .padding(top = 6.dp),
                horizontalArrangement = if (discount.groups?.size == 1) {
                    Arrangement.Center
                } else {
                    Arrangement.spacedBy(14.dp)
                },
                verticalAlignment = Alignment.Top
            ) {
                // The same validity gate as in drawDetailItem. A rejected mix leaves the middle
                // area blank.
                if (discount.isPossibleValid()) {
                    discount.groups?.let { groups ->
                        groups.forEach { group ->
                            Group(group, groups.size)
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In the footer, validity text sits on the left and "more" text is pushed right.
                // Either one is skipped when its text is empty.
                discount.valid?.let { valid ->
                    if (!valid.text.isNullOrEmpty()) {
                        Text(
                            text = valid.text ?: "",
                            color = valid.color.getColor(),
                            fontSize = 12.dp.dpToSp(),
                            style = plumbRegularTextStyle
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f, fill = true))
                discount.more?.let { more ->
                    if (!more.text.isNullOrEmpty()) {
                        Text(
                            text = more.text ?: "",
                            color = more.color.getColor(),
                            fontSize = 15.dp.dpToSp(),
                            fontWeight = FontWeight.SemiBold,
                            style = plumbMediumTextStyle
                        )
                    }
                }
            }
        }
    }
}

/**
 * A weight of 0, meaning no items and no list, draws nothing. A lone group of weight 1 keeps a
 * 1.25:1 box at full row height. Any other group takes weight/3 of the row: groups of 2 and 1
 * items get 2/3 and 1/3. A lone group of weight 2 or 3 is the only weighted child, so it fills the
 * row.
 */
@Composable
fun RowScope.Group(group: GroupView, groupSize: Int) {
    val widthWeight = widthWeight(group)
    if (widthWeight > 0) {
        val modifier = if (groupSize == 1 && widthWeight == 1) {
            Modifier.fillMaxHeight().aspectRatio(1.25f)
        } else {
            Modifier
                .fillMaxHeight()
                .weight(widthWeight / 3f, fill = true)
        }
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = group.backgroundColor.getColor()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
                // A group that has a list shows only its first item beside the list. Otherwise
                // every item gets an equal share of the group's width.
                if (group.list != null) {
                    WithListItem(group = group)
                } else {
                    group.items?.forEach { item ->
                        DiscountItem(item)
                    }
                }
            }
        }
    }
}

/**
 * Draws one item in this order: an optional title, a 64dp circle with amount and currency, then a
 * description only when there is no title. An optional clarification badge is layered over the
 * circle's lower edge.
 */
@Composable
fun RowScope.DiscountItem(view: ItemView?) {
    Box(modifier = Modifier.weight(1f, fill = true)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Without a title, an 8dp spacer takes its place, so the circle starts at a fixed
            // offset.
            if (!TextUtils.isEmpty(view?.title?.text)) {
                val title = view?.title
                Text(
                    text = title?.text ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    color = title?.color.getColor(),
                    fontSize = 10.dp.dpToSp(),
                    maxLines = 1,
                    style = plumbMediumTextStyle
                )
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(color = view?.circleColor.getColor()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 6dp bottom padding lifts the amount above the currency pinned near the
                // circle's bottom. A missing amount shows "0".
                AutoResizeText(
                    text = view?.amount?.text ?: "0",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 4.dp, end = 4.dp, bottom = 6.dp),
                    color = view?.amount?.color.getColor(),
                    style = rotonacBoldTextStyle.copy(fontWeight = FontWeight.Bold),
                    maxLines = 1,
                    minFontSize = 8.dp.dpToSp(),
                    maxFontSize = 24.dp.dpToSp(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                    softWrap = false
                )
                Text(
                    text = view?.currency?.text ?: "",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 14.dp),
                    color = view?.currency?.color.getColor(),
                    fontSize = 10.dp.dpToSp(),
                    style = plumbMediumTextStyle
                )
            }
            // The description appears only when there is no title, and each "<br/>" becomes a line
            // break.
            if (TextUtils.isEmpty(view?.title?.text) && !TextUtils.isEmpty(view?.description?.text)) {
                Text(
                    text = (view?.description?.text ?: "").replace("<br/>", "\n"),
                    modifier = Modifier.padding(top = 8.dp),
                    color = view?.description?.color.getColor(),
                    fontSize = 10.dp.dpToSp(),
                    textAlign = TextAlign.Center,
                    lineHeight = 12.dp.dpToSp(),
                    style = plumbMediumTextStyle
                )
            }
        }
        if (!TextUtils.isEmpty(view?.clarification?.text)) {
            // These offsets place the badge over the circle's bottom edge. Without a title, the
            // circle spans 14 to 78dp (2dp column padding + 8dp spacer + 4dp circle padding +
            // 64dp), so the 14dp-tall badge at 67dp straddles that edge. With a title, both
            // offsets grow by 8dp. The visible text sits 3dp below the badge's top.
            val padding = if (!TextUtils.isEmpty(view?.title?.text)) 75.dp to 78.dp else 67.dp to 70.dp
            Box(
                modifier = Modifier
                    .padding(top = padding.first)
                    .align(Alignment.TopCenter)
                    .wrapContentWidth()
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        color = view?.clarification?.backgroundColor.getColor()
                    )
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Invisible copy of the text gives the background its width
                Text(
                    text = view?.clarification?.text ?: "",
                    color = Color.Transparent,
                    fontSize = 8.dp.dpToSp(),
                    textAlign = TextAlign.Center,
                    style = plumbMediumTextStyle
                )
            }
            // The visible text is drawn as its own centered layer on top of the badge background.
            Text(
                text = view?.clarification?.text?.trim() ?: "від 1 л",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = padding.second),
                color = view?.clarification?.color.getColor(),
                fontSize = 8.dp.dpToSp(),
                textAlign = TextAlign.Center,
                style = plumbMediumTextStyle
            )
        }
    }
}

/**
 * Puts the first item's circle on the left: optional "until" text at its top and the amount at a
 * fixed 24 size in its center. The group's bullet list goes to its right. The inner Row supplies
 * the RowScope that ListItem needs.
 */
@Composable
fun WithListItem(group: GroupView) {
    // Only the first item is shown next to the list. An empty items list draws nothing.
    group.items?.firstOrNull()?.let { view ->
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (!TextUtils.isEmpty(view.title?.text)) {
                val title = view.title
                Text(
                    text = title?.text ?: "",
                    color = title?.color.getColor(),
                    fontSize = 10.dp.dpToSp(),
                    maxLines = 1,
                    style = plumbMediumTextStyle
                )
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .background(color = view.circleColor.getColor()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    if (!TextUtils.isEmpty(view.until?.text)) {
                        val until = view.until
                        Text(
                            text = until?.text ?: "",
                            modifier = Modifier.align(Alignment.TopCenter),
                            color = until?.color.getColor(),
                            fontSize = 10.dp.dpToSp(),
                            style = plumbRegularTextStyle
                        )
                    }
                    Text(
                        text = view.amount?.text ?: "0",
                        modifier = Modifier.align(Alignment.Center),
                        color = view.amount?.color.getColor(),
                        fontSize = 24.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        style = rotonacBoldTextStyle
                    )
                }

                group.list?.let { list ->
                    ListItem(list)
                }
            }
        }
    }
}

/**
 * The list takes all the width the circle leaves. Each entry is one bulleted line, ellipsized when
 * too long and followed by a 4dp gap, including after the last entry.
 */
@Composable
fun RowScope.ListItem(list: ListStyleView) {
    Column(
        modifier = Modifier
            .weight(1f, fill = true)
            .padding(start = 6.dp, end = 2.dp)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        list.items?.forEach { item ->
            Text(
                text = "• $item",
                modifier = Modifier,
                color = list.color.getColor(),
                fontSize = 10.dp.dpToSp(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = plumbMediumTextStyle
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Divides by the current font scale, so text keeps the same physical size whatever the system font
 * scale. At scale 1.3, 15.dp becomes about 11.5sp, which still renders as 15dp.
 */
@Composable
fun Dp.dpToSp() = with(LocalDensity.current) { toSp() }

/**
 * Parses with android.graphics.Color.parseColor, which accepts forms such as "#RRGGBB" or
 * "#AARRGGBB", so "#FF0000" gives opaque red. Null and strings rejected with
 * IllegalArgumentException give Magenta. A StringIndexOutOfBoundsException gives Green.
 */
@SuppressLint("UseKtx")
fun String?.getColor(): Color {
    if (this != null) {
        return try {
            Color(android.graphics.Color.parseColor(this))
        } catch (ex: IllegalArgumentException) {
            Color.Magenta
        } catch (ex: StringIndexOutOfBoundsException) {
            Color.Green
        }
    }
    return Color.Magenta
}

/**
 * Counts groups and slots: each item is one slot, and a non-empty list adds one more. It accepts 1
 * group with 1 to 3 slots, 2 groups with 2 or 3 slots, or 3 groups with exactly 3. Groups of 2 and
 * 1 items give 2 groups and 3 slots, which is accepted. Two groups of 2 items each give 4 slots,
 * which is rejected. Null groups give 0/0 and are rejected.
 */
private fun FuelDiscountView.isPossibleValid(): Boolean {
    var groupSize = 0
    var count = 0
    this.groups?.forEach { group ->
        groupSize++
        count += (group.items?.size ?: 0)
        if ((group.list?.items?.size ?: 0) > 0) {
            count++
        }
    }
    if (groupSize == 1 && count == 1) {
        return true
    }
    if (groupSize == 1 && count == 2) {
        return true
    }
    if (groupSize == 1 && count == 3) {
        return true
    }
    if (groupSize == 2 && count == 2) {
        return true
    }
    if (groupSize == 2 && count == 3) {
        return true
    }
    if (groupSize == 3 && count == 3) {
        return true
    }
    return false
}

/**
 * A non-null list counts as one extra slot even when it has no items, so 1 item plus a list gives
 * 2.
 */
private fun widthWeight(group: GroupView): Int {
    val size = group.items?.size ?: 0
    return if (group.list != null) size + 1 else size
}
