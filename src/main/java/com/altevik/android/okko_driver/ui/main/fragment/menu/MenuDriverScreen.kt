/*
 * Draws the driver's menu screen in Compose, with no state of its own. Screen builds a single
 * column of three sections. Each section has a title, then rows separated by one-pixel dividers.
 * Each MenuItem row hands its own MenuItemClick value to the one onClick callback that Screen
 * receives, so the caller tells taps apart by that value alone. From MenuState only the user
 * string is read, and it titles the account section.
 */
package com.altevik.android.okko_driver.ui.main.fragment.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.main.fragment.menu.model.MenuState
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.menuItemTextStyle
import com.altevik.android.okko_driver.ui.theme.smallTitleStyle

@Composable
fun HorizontalDivider() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(dividerColor)
    )
}

/**
 * One menu row, 47.dp high. The whole row is clickable, and a tap passes clickId to onClick, so
 * every row can share the same callback. Both images have a null contentDescription, so
 * accessibility services announce only the text.
 */
@Composable
fun MenuItem(
    @DrawableRes iconRes: Int, @StringRes textRes: Int,
    onClick: (MenuDriverFragment.Companion.MenuItemClick) -> Unit,
    clickId: MenuDriverFragment.Companion.MenuItemClick,
) {
    Row(modifier = Modifier
        .clickable(
            onClick = {
                onClick(clickId)
            }
        )
        .fillMaxWidth()
        .height(47.dp)
        .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
        )
        // The explicit fontSize takes precedence over any font size inside menuItemTextStyle, so
        // changing the style alone will not resize this text.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically),
            text = stringResource(textRes),
            fontSize = dpToSp(14.dp),
            style = menuItemTextStyle
        )
        // The weighted spacer takes all leftover width. This pins the arrow to the right edge
        // however long the label is.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_arrow_next),
            contentDescription = null,
        )
    }
}

/**
 * The parent supplies state and onClick. Screen turns taps into MenuItemClick values and does no
 * navigation itself.
 */
@Composable
internal fun Screen(
    state: MenuState,
    onClick: (MenuDriverFragment.Companion.MenuItemClick) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor2)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the section title at the left and the partner logo at the right. Only
        // end padding is set here because SmallTitle adds its own 16.dp start padding.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            SmallTitle(title = stringResource(R.string.cards_and_coupons))
            Image(
                painter = painterResource(R.drawable.ic_partner_okko),
                contentDescription = "",
                modifier = Modifier.wrapContentSize()
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        HorizontalDivider()

        // The order of these calls is the order on screen. Each clickId must match its icon and
        // text, or a tap on one row triggers another row's action.
        MenuItem(
            iconRes = R.drawable.ic_menu_cards,
            textRes = R.string.cards,
            onClick = onClick,
            clickId = MenuDriverFragment.Companion.MenuItemClick.CARDS
        )
        HorizontalDivider()

        MenuItem(
            iconRes = R.drawable.ic_menu_coupons,
            textRes = R.string.coupones,
            onClick = onClick,
            clickId = MenuDriverFragment.Companion.MenuItemClick.COUPONS
        )

        HorizontalDivider()
        MenuItem(
            iconRes = R.drawable.ic_menu_transactions,
            textRes = R.string.transactions,
            onClick = onClick,
            clickId = MenuDriverFragment.Companion.MenuItemClick.TRANSACTIONS
        )

        HorizontalDivider()

        // The 40.dp gap separates the cards section from the personal data section. The same gap
        // appears before the account section.
        Spacer(modifier = Modifier.height(40.dp))

        SmallTitle(title = stringResource(R.string.personal_data))

        Spacer(modifier = Modifier.height(14.dp))

        HorizontalDivider()

        MenuItem(
            iconRes = R.drawable.ic_menu_password,
            textRes = R.string.change_passord_menu,
            onClick = onClick,
            clickId = MenuDriverFragment.Companion.MenuItemClick.CHANGE_PASSWORD
        )
        HorizontalDivider()
        Spacer(modifier = Modifier.height(40.dp))
        // Unlike the other titles, this one is read from state instead of a string resource, so it
        // shows the current user above the account and exit rows.
        SmallTitle(title = state.user)
        Spacer(modifier = Modifier.height(14.dp))
        HorizontalDivider()
        MenuItem(
            iconRes = R.drawable.ic_change_account,
            textRes = R.string.change_account,
            onClick = onClick,
            clickId = MenuDriverFragment.Companion.MenuItemClick.CHANGE_ACCOUNT
        )
        HorizontalDivider()
        MenuItem(
            iconRes = R.drawable.ic_menu_exit,
            textRes = R.string.exit,
            onClick = onClick,
            clickId = MenuDriverFragment.Companion.MenuItemClick.EXIT
        )
        HorizontalDivider()

    }
}

/**
 * The 16.dp start padding equals MenuItem's horizontal padding, so titles line up with the row
 * icons. The padding is appended to any modifier the caller passes.
 */
@Composable
private fun SmallTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        modifier = modifier.padding(start = 16.dp),
        text = title,
        fontSize = dpToSp(14.dp),
        lineHeight = dpToSp(20.dp),
        style = smallTitleStyle
    )
}
