/*
 * Builds the text label for the place-deletion request, including its id.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class DeletePersonalPlaceMessage(private val placeId: String) : () -> String {
    override fun invoke():String {
        return "deletePersonalPlace: $placeId"
    }
}
