/*
 * Id-value row, optionally carrying rule extra info, diffed by id and by content.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import com.fenronor.jedai.jema.RuleExtraInfoModel

data class InfoModel(
    val id: String,
    val value: String,
    val extraInfo: RuleExtraInfoModel? = null,
) : DiffUtilsModel<InfoModel> {
    /**
     * Equality covers extraInfo too, so extraInfo takes part in the comparison.
     */
    override fun isSameContent(newModel: InfoModel): Boolean = this == newModel
    override fun isSameItem(newModel: InfoModel): Boolean = id == newModel.id
}
