/*
 * Turns a locally stored offer into a stream of domain offers. Each emission from the database
 * source for the given id is copied field by field into a new OfferDomainModel, and images, timers
 * and buttons are converted by private helpers. The result is wrapped in Result.Data. Buttons are
 * split into top and bottom lists by their position. A bottom button for activating the offer, or
 * one showing it as activated, may be appended, with its text taken from Android string resources.
 */
package com.altevik.android.data.repository_kt

import android.content.Context
import com.altevik.android.data.R
import com.altevik.android.data.api.models_kt.offer.Buttons
import com.altevik.android.data.api.sorce_kt.OfferRemoteSource
import com.altevik.android.data.db_kt.offer.NewOfferEntity
import com.altevik.android.data.db_kt.offer.OfferDbSource
import com.altevik.android.domain.model_kt.offer.Button
import com.altevik.android.domain.model_kt.offer.Image
import com.altevik.android.domain.model_kt.offer.OfferDomainModel
import com.altevik.android.domain.model_kt.offer.Timer
import com.altevik.android.domain.network.Result
import com.altevik.android.domain.repository_kt.OfferNewRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OfferNewRepositoryImpl(
    private val api: OfferRemoteSource,
    private val db: OfferDbSource,
    private val context: Context
) : OfferNewRepository {

    companion object {}

    override fun getOffer(offerId: String): Flow<Result<OfferDomainModel>> {
        // A null entity, meaning no stored offer for this id, still yields Result.Data. That
        // result holds a default-constructed OfferDomainModel, not an error.
        return db.getById(offerId).map { it ->

            OfferDomainModel().apply {
                it?.let { entity ->
                    id = entity.id
                    type = entity.type
                    activated = entity.activated
                    description = entity.description
                    additionalDescription = entity.additionalDescription
                    rewardType = entity.rewardType
                    reward = entity.reward
                    header = entity.header
                    relatedUrl = entity.relatedUrl
                    privateOffer = entity.privateOffer
                    digestOffer = entity.digestOffer
                    dateStart = entity.dateStart
                    dateFinish = entity.dateFinish
                    chatBotsOn = entity.chatBotsOn
                    name = entity.name
                    order = entity.order
                    partnerIcons = entity.partnerIcons
                    partnerIds = entity.partnerIds
                    extended = entity.extended
                    // Images and timers start as fresh lists that the helpers fill. If the
                    // entity's list is null, the domain list is empty rather than null.
                    images = mutableListOf<Image>().also { images ->
                        transformImages(images, entity)
                    }
                    timers = mutableListOf<Timer>().also { timers ->
                        transformTimers(timers, entity)
                    }
                    acceptanceEnabled = entity.acceptanceEnabled
                    accepted = entity.accepted
                    acceptedDate = entity.acceptedDate

                    // The pair's first list holds the top buttons and its second list the bottom
                    // buttons.
                    val buttons = transformButtons(entity)
                    topButtons = buttons.first
                    bottomButtons = buttons.second


                }
            }.let {
                Result.Data(it)
            }
        }
    }

    /**
     * Inside forEach, it shadows the entity parameter, so each url is read from the current image
     * item.
     */
    private fun transformImages(target: MutableList<Image>, it: NewOfferEntity) {
        it.images?.forEach {
            target.add(
                Image(
                    url = it.url
                )
            )
        }
    }

    private fun transformTimers(target: MutableList<Timer>, it: NewOfferEntity) {
        it.timers?.forEach {
            target.add(
                Timer(
                    active = it.active,
                    format = it.format,
                    label = it.label,
                    value = it.value
                )
            )
        }
    }

    /**
     * Matching is exact and case-sensitive. A button whose position is anything other than "UP" or
     * "DOWN", including null, is dropped. For example, positions UP, DOWN, up give one top button
     * and one bottom button, and the third button is dropped. Source order is kept within each
     * list.
     */
    private fun transformButtons(it: NewOfferEntity): Pair<List<Button>, List<Button>> {
        val top = mutableListOf<Button>()
        val bottom = mutableListOf<Button>()

        it.buttons?.forEach {

            when (it.position) {
                "UP" -> {
                    top.add(transformButton(it))
                }
                "DOWN" -> {
                    bottom.add(transformButton(it))
                }
            }
        }

        // This runs after the loop, so any activation button always ends up last in the bottom
        // list.
        addActivateButtonIfNeed(it, bottom)

        return Pair(top, bottom)
    }

    private fun addActivateButtonIfNeed(
        it: NewOfferEntity,
        bottomButtons: MutableList<Button>
    ) {
        // If acceptanceEnabled and accepted are both true, a non-main "activated" button with no
        // action is added. If acceptanceEnabled is true and accepted is false or null, a main
        // button carrying the activation action is added. If acceptanceEnabled is false or null,
        // no button is added.
        val buttonActivate = if (it.acceptanceEnabled == true) {
            if (it.accepted == true) {
                Button(context.getString(R.string.title_activated), main = false)
            } else {
                Button(context.getString(R.string.title_activate), "&ACTIVATE_THIS_OFFER", main = true)
            }
        } else {
            null
        }
        buttonActivate?.let { bottomButtons.add(it) }

    }

    /**
     * Label, value, position and main are copied one to one.
     */
    private fun transformButton(button: Buttons): Button {
        return Button(
            label = button.label,
            value = button.value,
            position = button.position,
            main = button.main
        )

    }

}
