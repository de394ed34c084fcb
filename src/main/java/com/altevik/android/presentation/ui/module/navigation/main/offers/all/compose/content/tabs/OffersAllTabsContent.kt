package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.PlaceholderOffersAll
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.ShimmerColor
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllList
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState
import com.altevik.android.presentation.view_model.offer.OfferViewModel

/** The general tab: the same list as the personal one, over the general offers. */
@Composable
fun OffersGeneralContent(
    modifier: Modifier,
    uiState: OffersAllUiState,
    onOfferClick: (OfferViewModel) -> Unit
) {
    if (uiState.generalItems.isEmpty())
        OffersAllPlaceholder(stringResource(R.string.text_no_available_offers))
    else
        OffersAllList(modifier.fillMaxSize(), uiState.generalItems, onOfferClick)
}

/** The digest tab: the same list, over the digest items. */
@Composable
fun OffersDigestContent(
    modifier: Modifier,
    uiState: OffersAllUiState,
    onOfferClick: (OfferViewModel) -> Unit
) {
    if (uiState.digestItems.isEmpty())
        OffersAllPlaceholder(stringResource(R.string.text_no_available_offers))
    else
        OffersAllList(modifier.fillMaxSize(), uiState.digestItems, onOfferClick)
}

/** The text shown in place of an empty list. */
@Composable
fun OffersAllPlaceholder(text: String) {
    Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text = text, style = PlaceholderOffersAll, textAlign = TextAlign.Center)
    }
}

/** Grey blocks in the shape of the list while the offers load. */
@Composable
fun OffersAllSkeleton(modifier: Modifier) {
    Column(modifier = modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(3) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ShimmerColor)
            )
        }
    }
}
