/*
 * Builds the top of the all-offers screen from one OffersAllUiState snapshot and keeps no state of
 * its own. Every shown value is read from uiState, and every tap, tab change, query edit and focus
 * change goes straight up through the callback lambdas. The column stacks a centered app bar,
 * then, once loading is over, an optional tab row and an optional search bar. Because nothing is
 * stored here, the caller must pass a new uiState after each callback for the selected tab, query
 * text or filter dot to change on screen.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.Background
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.RedPink
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState

/**
 * Верхняя шапка экрана OffersAllScreen.
 *
 * Включает в себя:
 * - Заголовок (“Все предложения”)
 * - Кнопку “Назад”
 * - Кнопку “Фильтр” с индикатором активного состояния
 * - Табы для переключения между типами предложений (если их больше одного и загрузка завершена)
 * - Поисковую строку (если список не пустой и загрузка завершена)
 *
 * @param uiState Текущее состояние экрана [OffersAllUiState]
 * @param onTabSelected Коллбэк выбора таба [OffersAllTab]
 * @param onSearchQueryChanged Коллбэк изменения текста поиска
 * @param onFocusChange Коллбэк изменения фокуса поиска
 * @param onFilterClick Коллбэк нажатия на кнопку фильтра
 * @param onBackClick Коллбэк нажатия на кнопку “назад”
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OffersAllHeader(
    uiState: OffersAllUiState,
    onTabSelected: (OffersAllTab) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onFilterClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The white column background matches the app bar container colour set below, so the bar and
    // the rows beneath it read as one surface.
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CenterAlignedTopAppBar(
            title = { Text("Все предложения") },
            navigationIcon = {
                IconButton(
                    onClick = onBackClick
                ) {
                    Icon(
                        painter = painterResource(R.drawable.uncorrect_button_back_drop),
                        contentDescription = "back"
                    )
                }
            },
            actions = {
                IconButton(
                    onClick = onFilterClick
                ) {
                    // Box stacks its children, so the dot is drawn over the filter icon rather
                    // than laid out next to it.
                    Box {
                        Icon(
                            painter = painterResource(R.drawable.ic_filter),
                            contentDescription = "filter"
                        )
                        // The dot only marks state: the filter button stays clickable and calls
                        // onFilterClick whether or not isFilterActive is true.
                        if (uiState.isFilterActive) {
                            // An 8dp circle is aligned to the icon's top-end corner, then moved
                            // 3dp towards the start. Offset comes before background, so the red
                            // fill is drawn at the moved position.
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .align(Alignment.TopEnd)
                                    .offset(x = (-3).dp)
                                    .background(
                                        color = RedPink,
                                        shape = CircleShape
                                    )
                            )
                        }
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
            )
        )
        // While isLoading is true, neither tabs nor search bar is composed, and the header is just
        // the app bar.
        if (!uiState.isLoading) {
            // Tabs appear only with two or more visible tabs, for example a visibleTabs size of 2.
            // A size of 1 or 0 leaves nothing to switch, so no row is drawn.
            if (uiState.visibleTabs.size > 1) {
                Tabs(
                    selectedTab = uiState.selectedTab,
                    visibleTabs = uiState.visibleTabs,
                    onTabSelected = onTabSelected
                )
            }
            // The search bar is left out whenever uiState.isCurrentListEmpty() returns true, and
            // it returns when that result turns false.
            if (!uiState.isCurrentListEmpty()) {
                // Background is applied before padding, so the Background colour also fills the
                // 12dp sides and the 16dp top gap. The bottom padding is 0, so the bar meets
                // whatever follows the header.
                SearchBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Background)
                        .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 0.dp),
                    searchQuery = uiState.searchQuery,
                    onSearchQueryChanged = onSearchQueryChanged,
                    onFocusChange = onFocusChange
                )
            }
        }
    }
}
