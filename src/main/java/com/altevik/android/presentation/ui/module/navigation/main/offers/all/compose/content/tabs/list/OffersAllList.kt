package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.CardBackground
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.ListCardTitle
import com.altevik.android.presentation.view_model.offer.OfferViewModel

/** A card for each offer: its image with the name and partner logo over it, the reward and the button. */
@Composable
fun OffersAllList(
    modifier: Modifier,
    items: List<OfferViewModel>,
    onOfferClick: (OfferViewModel) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(items, key = { it.id ?: it.hashCode().toString() }) { item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(CardBackground)
                    .clickable { onOfferClick(item) }
            ) {
                Box(modifier = Modifier.fillMaxWidth().height(180.dp)) {
                    OffersAllItemImage(item)
                    OffersAllItemShadow()
                    Column(modifier = Modifier.align(Alignment.BottomStart).padding(12.dp)) {
                        OffersAllItemPartnerLogo(item.partnerLogo)
                        Text(text = item.name.orEmpty(), style = ListCardTitle)
                    }
                }
                OffersAllItemFooter(item)
                ActivateButton(modifier = Modifier.fillMaxWidth().padding(12.dp), item = item)
            }
        }
    }
}
