package com.altevik.android.domain.model.combine

import com.altevik.android.domain.model.TargetModel

/**
 * The user's reward target (null when none is set) with the card balance that counts towards it.
 */
class TargetWithBalanceModel(
    @JvmField val target: TargetModel?,
    @JvmField val balance: Float
)
