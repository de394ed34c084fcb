/*
 * Builds the card for one survey: a white, rounded, raised Card with a column of title,
 * description, progress bar, reward line and action button, all fed from one SurveyViewModel. Only
 * the button calls onClick, with that same view model, so the card itself takes no taps.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.BgWhite as bgWhite
import com.altevik.android.presentation.view_model.SurveyViewModel

@Composable
internal fun PollsCard(
    surveyViewModel: SurveyViewModel,
    onClick: (SurveyViewModel) -> Unit
) {
    // The two padding calls stack: 16 dp on each side, then 2 dp above and 8 dp below, so two
    // cards placed one after another sit 10 dp apart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 2.dp, bottom = 8.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp,
        ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(bgWhite)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // orEmpty turns a null title or description into an empty string, so the child
            // composables always receive a non-null String.
            PollsItemTitle(surveyViewModel.title.orEmpty(), Modifier)
            PollsItemDescription(
                text = surveyViewModel.description.orEmpty(),
                modifier = Modifier
                    .padding(top = 2.dp)
            )
            PollsItemProgressIndicator(
                progress = surveyViewModel.progress,
                modifier = Modifier
                    .padding(top = 10.dp)
            )
            // The reward line's canContinuePoll comes from isAwardAvailable, while the button's
            // parameter of the same name comes from inProgress, so the two can differ for the same
            // survey.
            PollsItemPresent(
                canContinuePoll = surveyViewModel.isAwardAvailable,
                minutes = surveyViewModel.timeEstimate,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
            PollsItemButton(
                canContinuePoll = surveyViewModel.inProgress,
                modifier = Modifier
                    .padding(top = 12.dp),
                onClick = { onClick(surveyViewModel) }
            )
        }
    }
}
