/*
 * Holds one offer's full data and is the data-bearing case of OfferState, beside Empty. Because it
 * implements Serializable, every nested Image, Timer and Button must also be Serializable. The
 * list fields are typed as interfaces, so serialization works only when the list objects actually
 * assigned are serializable.
 */
package com.altevik.android.domain.model_kt.offer

import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so a model can be built empty and filled
 * in field by field. Consumers must null-check each value they read.
 */
class OfferDomainModel(var id: String? = null,
                       var name: String? = null,
                       var description: String? = null,
                       var additionalDescription: String? = null,
                       var header: String? = null,
                       var relatedUrl: String? = null,
                       var dateStart: Long? = null,
                       var dateFinish: Long? = null,
                       var images: List<Image>? = null,
                       var timers: List<Timer>? = null,
                       var topButtons: List<Button>? = null,
                       var bottomButtons: List<Button>? = null,
                       var activated: Boolean? = null,
                       var acceptanceEnabled: Boolean? = null,
                       var reward: String? = null,
                       var rewardType: String? = null,
                       var accepted: Boolean? = null,
                       var acceptedDate: Long? = null,
                       var chatBotsOn: Boolean? = null,
                       var type: Int? = null,
                       var order: Int? = null,
                       var digestOffer: Boolean? = null,
                       var partnerIds: ArrayList<String>? = null,
                       var partnerIcons: List<String>? = null,
                       var privateOffer: Boolean? = null,
                       var extended: Boolean? = null) : OfferState(), Serializable
