/*
 * Closed set of actions the micro-segment screen can send; three carry the DataUiModel they act
 * on, and search carries text.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen

import com.fenronor.jedai.debugging.extended_screen.domain.model.DataUiModel

sealed class MicroSegmentScreenEvent {
    /**
     * Carries no payload, so one instance serves every reload request.
     */
    data object GetAllMicroSegments: MicroSegmentScreenEvent()
    class DeleteMSegmentScreen(val item: DataUiModel): MicroSegmentScreenEvent()
    class AddNewMSegmentScreen(val item: DataUiModel): MicroSegmentScreenEvent()
    class SetMicroSegmentScreen(val item: DataUiModel): MicroSegmentScreenEvent()
    class SearchValueSegmentScreen(val search :String): MicroSegmentScreenEvent()
}
