/*
 * Shows one survey as a PollsCard inside SwipeToRevealCardCompat, so a swipe can reveal a delete
 * action.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.runtime.Composable

import com.altevik.android.presentation.ui.module.messages.polls_list.DeleteResult
import com.altevik.android.presentation.ui.module.messages.polls_list.SurveyListener
import com.altevik.android.presentation.view_model.SurveyViewModel

@Composable
fun DeletableSurveyItem(
    surveyViewModel: SurveyViewModel,
    callBack: SurveyListener,
    result: DeleteResult?
) {
    // Delete and tap both go to the same SurveyListener and pass the same SurveyViewModel back, so
    // the listener can tell which survey was acted on.
    SwipeToRevealCardCompat(
        onDelete = {
            callBack.onSurveyDelete(surveyViewModel)
        },
        content = {
            PollsCard(
                surveyViewModel = surveyViewModel,
                onClick = callBack::onSurveyClick
            )
        }
    )
}
