/*
 * Turns an autofill result from the domain layer into the UI model for service desk input, adding
 * the voice file id from the caller. A null primary category or station stays null.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.mapper

import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.domain.model_kt.chatbot.autofill.ServiceDeskAutofillDomain

class ServiceDeskAutofillUiMapper {
    /**
     * The voice file id is not taken from the domain object, so passing null leaves the UI model
     * without one.
     */
    fun map(domain: ServiceDeskAutofillDomain, voiceFileId: String?): ServiceDeskAutofillUiModel {
        return ServiceDeskAutofillUiModel(
            description = domain.description,
            primaryCategory = domain.primaryCategory?.toUi(),
            alternativeCategories = domain.alternativeCategories.map { it.toUi() },
            location = domain.gasStation?.toUi(),
            voiceFileId = voiceFileId,
        )
    }

    /**
     * Copies the three category fields unchanged, for the primary category and for each
     * alternative one.
     */
    private fun ServiceDeskAutofillDomain.Category.toUi() = ServiceDeskAutofillUiModel.Category(
        categoryId = categoryId,
        categoryPath = categoryPath,
        attributes = attributes,
    )

    /**
     * The service names the station alone, without its address.
     */
    private fun ServiceDeskAutofillDomain.GasStation.toUi() = ServiceDeskLocation(
        code = code,
        title = name,
        address = "",
    )
}
