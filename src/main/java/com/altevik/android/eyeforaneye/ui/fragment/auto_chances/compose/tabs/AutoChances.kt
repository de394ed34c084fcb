/*
 * Shows the auto-chances tab, driven by three state flows from the view model. While the progress
 * flag is set, a loading indicator replaces everything. Otherwise a pull-to-refresh wrapper holds
 * a two-column grid of four leaderboard stat cards and an empty full-width item. Pulling to
 * refresh calls back into the view model, and its refresh flag controls the indicator.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeViewModel
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.LeaderBoardDefaultItem
import com.altevik.android.eyeforaneye.ui.view.compose.LoadingProgress
import com.altevik.android.eyeforaneye.ui.view.compose.PullToRefresh

@Composable
fun AutoChances(
    modifier: Modifier,
    viewModel: AutoChancesEyeForAnEyeViewModel
) {
    // Each collectAsState call recomposes this function whenever its flow emits. The leaderBoard
    // value can be null, which is handled below.
    val leaderBoard by viewModel.leaderBoard.collectAsState()
    val progressState by viewModel.progressState.collectAsState()
    val refreshState by viewModel.refreshState.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // While this flag is true, the pull-to-refresh and grid are not composed at all, so
        // refresh gestures cannot fire.
        if (progressState) {
            LoadingProgress()
        } else {
            // The refresh indicator stays visible for as long as refreshState is true, so it hides
            // only when the view model emits false.
            PullToRefresh(
                isRefreshing = refreshState,
                onRefresh = {
                    viewModel.onRefreshAutoChances()
                }
            ) {
                // The caller's modifier is applied to the grid, not the outer Box. Fixed(2) lays
                // the four cards out as a 2×2 block.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 50.dp),
                    verticalArrangement = Arrangement.spacedBy(13.dp),
                    horizontalArrangement = Arrangement.spacedBy(13.dp)
                ) {
                    // A null leaderBoard leaves the grid empty, but the pull-to-refresh wrapper
                    // still works.
                    leaderBoard?.let { model ->
                        item {
                            // The fourth positional argument is true here, while the other three
                            // cards leave that parameter at its default.
                            LeaderBoardDefaultItem(
                                Modifier,
                                R.string.my_chances,
                                model.myChances,
                                true
                            )
                        }
                        item {
                            LeaderBoardDefaultItem(
                                modifier = Modifier,
                                textRes = R.string.leaders_chances,
                                place = model.leaderChances
                            )
                        }
                        item {
                            LeaderBoardDefaultItem(
                                modifier = Modifier,
                                textRes = R.string.count_players,
                                place = model.numberOfParticipants
                            )
                        }
                        item {
                            LeaderBoardDefaultItem(
                                modifier = Modifier,
                                textRes = R.string.avg_chances,
                                place = model.mostFrequentChances
                            )
                        }
                        // This empty item spans both columns, so it takes a whole row of its own
                        // after the four cards.
                        item(
                            span = { GridItemSpan(2) },
                            content = {}
                        )
                    }
                }
            }
        }
    }
}
