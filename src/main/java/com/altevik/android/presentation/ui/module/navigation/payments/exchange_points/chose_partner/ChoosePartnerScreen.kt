/*
 * Shows a list of partners that the user can pick from, in either a two-column grid or a
 * one-column list. Screen collects the partner list and the layout mode from
 * ChoosePartnerViewModel, and two header icons switch the mode through onLayoutChange.
 * PartnersGrid draws one card per partner, and tapping a card passes that partner to the
 * OnPartnerChose listener. Grid cards report how many lines their title takes up to PartnersGrid,
 * so that all titles in the grid are placed the same way once any one of them wraps.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner

import android.graphics.drawable.Drawable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.request.RequestOptions
import com.altevik.android.R
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel
import com.altevik.android.common.ui.util.dpToSp

@Composable
private fun PartnersGrid(list: List<PointsPartnerListModel>, isGridView: Boolean, listener: OnPartnerChose) {

    // Largest title line count seen so far; used to align titles across grid cells
    var maxLineCount by remember(list) { mutableIntStateOf(1) }
    // Only raises the shared maximum and never lowers it, so one wrapped title is enough to change
    // every grid cell. Because the state is remembered with list as the key, it goes back to 1
    // when a new list instance arrives, but not when only the layout mode changes. Example: titles
    // taking 1, 2 and 1 lines make the maximum 2 after layout, and every cell is then recomposed
    // with hasTwoLines set to true.
    val onLineCountMeasured: (Int) -> Unit = { currentLineCount ->
        if (currentLineCount > maxLineCount) {
            maxLineCount = currentLineCount
        }
    }

    LazyVerticalGrid(
    modifier = Modifier.padding(8.dp),
    columns = GridCells.Fixed(count = if (isGridView) 2 else 1),
    ) {
        items(
            list,
        ) { item ->
            if (isGridView)
                // The title has maxLines set to 2, so any count above 1 means at least one title
                // has wrapped onto a second line.
                PartnerItemGrid(item, listener, maxLineCount > 1, onLineCountMeasured)
            else
                PartnerItemList(item, listener)
        }
    }
}

/**
 * Draws a fixed-height grid card with the small image on top and a title of up to two lines below
 * it.
 */
@Composable
private fun PartnerItemGrid(
    partner: PointsPartnerListModel,
    listener: OnPartnerChose,
    hasTwoLines: Boolean,
    onLineCountMeasured: (Int) -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        Column(
            modifier = Modifier
                .clickable { listener.onPartnerChose(partner) }
                .height(144.dp)
                .fillMaxWidth()
                .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PartnerImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(10.dp),
                path = partner.smallImageUrl
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The weight gives the title box whatever height is left in the card. That is 144
            // minus 16 top padding, minus 72 for the image, minus 12 for the spacer, which leaves
            // 44 dp. This fits two lines at the 20 dp line height.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.align(if (hasTwoLines) Alignment.Center else Alignment.TopCenter),
                    text = partner.title ?: "",
                    style = TextStyle(
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.plumb_medium)),
                        lineHeight = dpToSp(20.dp),
                        color = Color(0xFF282B3C),
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = { textLayoutResult ->
                        onLineCountMeasured(textLayoutResult.lineCount)
                    }
                )
            }
        }
    }
}

/**
 * Draws a taller full-width card with the big image and a title limited to one line.
 */
@Composable
private fun PartnerItemList(
    partner: PointsPartnerListModel,
    listener: OnPartnerChose
) {
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        // The fixed 180 dp height minus 48 dp of vertical padding leaves 132 dp. The 70 dp image
        // and the 18 dp spacer take 88 dp of that, and the title gets the rest.
        Column(
            modifier = Modifier
                .clickable { listener.onPartnerChose(partner) }
                .height(180.dp)
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PartnerImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp),
                path = partner.bigImageUrl
            )

            Spacer(modifier = Modifier.height(18.dp))

            Text(
                text = partner.title ?: "",
                style = TextStyle(
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.plumb_medium)),
                    lineHeight = dpToSp(20.dp),
                    color = Color(0xFF282B3C),
                ),
                maxLines = 1,
            )
        }
    }
}

/**
 * Loads the image at path with Glide into the given bounds. fitCenter scales the image so it fits
 * entirely inside those bounds without changing its aspect ratio.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PartnerImage(
    modifier: Modifier,
    path: String?
) {
    GlideImage(
        modifier = modifier,
        model = path,
        contentDescription = "",
        requestBuilderTransform = { requestBuilder: RequestBuilder<Drawable> ->
            requestBuilder.apply(RequestOptions().fitCenter())
        }
    )
}

@Composable
fun Screen(viewModel: ChoosePartnerViewModel, onPartnerChose: OnPartnerChose) {
    // collectAsState recomposes Screen each time either flow emits, so a new list or a mode change
    // redraws the grid.
    val partnersListState = viewModel.getPartnersStateFlow().collectAsState()
    val modeState = viewModel.isGridView().collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // Selects list mode. Its tint is red only while the mode is false, which marks it as
            // the active choice.
            Icon(
                modifier = Modifier.clickable { viewModel.onLayoutChange(false) },
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_greed_big),
                contentDescription = "list",
                tint = colorResource(id = if (modeState.value) R.color.gray else R.color.red)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Selects grid mode. It uses the opposite tint from the list icon, so exactly one of
            // the two icons is red at any time.
            Icon(
                modifier = Modifier.clickable { viewModel.onLayoutChange(true) },
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_greed_small),
                contentDescription = "greed",
                tint = colorResource(id = if (modeState.value) R.color.red else R.color.gray)
            )
        }
        // Passes the current list and mode straight down. When the list instance changes,
        // PartnersGrid also resets its stored title line count.
        PartnersGrid(partnersListState.value, modeState.value, onPartnerChose)
    }
}
