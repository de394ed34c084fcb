/*
 * Models a UI segment as either Local, whose fields all default, or Remote, which needs all three,
 * and both share one conversion back to CustomMicroSegment.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

sealed class  DataUiModel{
    abstract val value: String
    abstract val name: String
    abstract val type: SegmentType
    class Local(override val value: String = "", override val name: String = "", override val type: SegmentType = SegmentType.STRING) : DataUiModel()
    class Remote(override val name: String, override val value: String, override val type: SegmentType) : DataUiModel()

    fun toCustomMicroSegment():CustomMicroSegment{
        return CustomMicroSegment(name = name, value = value, segmentType = type)
    }
}
