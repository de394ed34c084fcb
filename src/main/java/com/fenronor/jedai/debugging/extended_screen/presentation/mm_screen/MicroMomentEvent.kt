/*
 * Closed set of micro-moment actions that a handler can match exhaustively. AddNewMMoment carries
 * no data, four events carry a CustomMicroMoment to delete, edit, save or fire, and GetMicroMoment
 * looks one up by name.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment

sealed class MicroMomentEvent{

    object AddNewMMoment:MicroMomentEvent()

    class DeleteMMoment(val item:CustomMicroMoment):MicroMomentEvent()

    class EditMMoment(val item:CustomMicroMoment):MicroMomentEvent()

    class SaveMicroMoment(val item:CustomMicroMoment):MicroMomentEvent()

    class FireMicroMoment(val item: CustomMicroMoment):MicroMomentEvent()

    class GetMicroMoment(val name:String):MicroMomentEvent()
}
