/*
 * Maps each dialog state to button and checkbox string resources; only DESIRE fills all three, and
 * the others hold -1 for the second and third.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate

import com.altevik.android.R

enum class State(val positiveBt: Int, val negativeBt: Int, val checkBox: Int) {
    DONATION_ALREADY_DONE(R.string.pulstr_butt_pos_3, -1, -1),
    OLDER_THAN_24H(R.string.pulstr_butt_pos_1, -1, -1),
    DESIRE(R.string.pulstr_butt_pos_1, R.string.pulstr_butt_neg, R.string.pulstr_check_box),
    GRATITUDE(R.string.pulstr_butt_pos_2, -1, -1);
}
