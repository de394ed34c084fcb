/*
 * Holds an editable segment's name, value and type, each with a default, and wraps them as a local
 * or remote DataUiModel.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

data class CustomMicroSegment(
    val name: String = "Name",
    val value: String = "Value",
    val segmentType: SegmentType = SegmentType.STRING
) {
    /**
     * Local's constructor takes value before name, hence this argument order.
     */
    fun toLocalSegment(): DataUiModel.Local {
        return DataUiModel.Local(value, name, segmentType)
    }

    fun toSegment(): DataUiModel.Remote {
        return DataUiModel.Remote(name, value,segmentType)
    }
}
