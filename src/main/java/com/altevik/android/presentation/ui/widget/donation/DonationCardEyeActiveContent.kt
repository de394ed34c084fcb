package com.altevik.android.presentation.ui.widget.donation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.donation.elements.DonationEyeActiveFooter
import com.altevik.android.presentation.ui.widget.donation.elements.DonationEyeActiveStatsRow
import com.altevik.android.presentation.ui.widget.donation.elements.DonationEyeActiveTopBlock
import java.text.NumberFormat

/**
 * The active "eye" donation card: the user's own contribution on top, the user's and everyone's
 * collected rates in the stats row, and the two titles in the footer. A tap anywhere opens the
 * charity details.
 */
@Composable
fun DonationCardEyeActiveContent(
    personMoneyCollected: Int,
    rateCollected: Long,
    ratePersonMoneyCollected: Long,
    title: String?,
    title2: String?,
    onClick: () -> Unit
) {
    val fontFamily = FontFamily(Font(R.font.spaceland))
    val numberFormat = NumberFormat.getInstance()
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .clickable(onClick = onClick)
    ) {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
            DonationEyeActiveTopBlock(
                contributionTitle = stringResource(R.string.title_charity_contribution),
                contributionAmount = numberFormat.format(personMoneyCollected),
                fontFamily = fontFamily,
                contributionTitleFontSize = 14.sp,
                contributionTitleMaxLineHeight = 16.sp,
                contributionAmountFontSize = 40.sp,
                contributionAmountMaxLineHeight = 44.sp,
                contributionAmountTextRectWidth = 280f,
                contributionAmountTextRectHeight = 48f
            )
            DonationEyeActiveStatsRow(
                leftTopText = stringResource(R.string.title_donation_eye_my_rate),
                leftBottomText = numberFormat.format(ratePersonMoneyCollected),
                rightTitleText = stringResource(R.string.title_donation_eye_rate_collected),
                rightAmountText = numberFormat.format(rateCollected),
                fontFamily = fontFamily,
                leftLine1FontSize = 14.sp,
                leftLine2FontSize = 16.sp,
                rightHeadingFontSize = 12.sp,
                rightHeadingMaxLineHeight = 14.sp,
                rightWorkRollsFontSize = 24.sp,
                rightWorkRollsExtraLetterSpacing = 26.sp,
                aspectRatio = 6f
            )
        }
        Column(Modifier.background(Color(0xFF56FF00))) {
            DonationEyeActiveFooter(
                title = title.orEmpty(),
                title2 = title2.orEmpty(),
                fontFamily = fontFamily,
                fontSize = 14.sp,
                lineHeight = 16.sp,
                aspectRatio = 8f,
                iconSize = 24.dp,
                dividerHeight = 16.dp
            )
        }
    }
}
