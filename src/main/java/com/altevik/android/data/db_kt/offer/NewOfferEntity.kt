/*
 * Holds one offer as a mutable record keyed by a required id, with the remaining attributes
 * optional and set after construction. Two instances count as equal only when every property
 * matches, and hashCode mixes exactly the same properties, so equal objects always share a hash.
 * toString prints only the id.
 */
package com.altevik.android.data.db_kt.offer

import com.altevik.android.data.api.models_kt.offer.Buttons
import com.altevik.android.data.api.models_kt.offer.Images
import com.altevik.android.data.api.models_kt.offer.Timers

class NewOfferEntity(
    val id: String
) {
    var type: Int? = null

    var dateStart: Long? = null

    /**
     * Defaults to the largest Long, so an offer with no finish date set compares later than any
     * real timestamp.
     */
    var dateFinish: Long = Long.MAX_VALUE

    var privateOffer: Boolean? = null

    var digestOffer: Boolean? = null

    var activated: Boolean? = null

    var extended: Boolean? = null

    var relatedUrl: String? = null

    var rewardType: String? = null

    var reward: String? = null

    var header: String? = null

    /**
     * Defaults to the largest Int, so any explicitly assigned order value is smaller than an unset
     * one.
     */
    var order: Int = Int.MAX_VALUE

    var name: String? = null

    var description: String? = null

    var additionalDescription: String? = null

    var partnerIcons: ArrayList<String>? = null

    var partnerIds: ArrayList<String>? = null

    var images: ArrayList<Images>? = null

    var buttons: ArrayList<Buttons>? = null

    var timers: ArrayList<Timers>? = null

    var chatBotsOn: Boolean? = null

    var tabFirst: String? = null

    var tabSecond: String? = null

    var acceptanceEnabled: Boolean? = null

    var accepted: Boolean? = null

    var acceptedDate: Long? = null

    /**
     * The javaClass comparison also returns false for null and for subclasses. After that, each
     * property is compared with ==, so nullable fields match when both are null. List fields match
     * when they hold equal elements in the same order. Every property is a var, so changing one
     * after the object is stored in a HashSet or used as a HashMap key changes its equality and
     * hash and breaks lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as NewOfferEntity
        if (id != other.id) return false
        if (type != other.type) return false
        if (privateOffer != other.privateOffer) return false
        if (digestOffer != other.digestOffer) return false
        if (activated != other.activated) return false
        if (extended != other.extended) return false
        if (relatedUrl != other.relatedUrl) return false
        if (rewardType != other.rewardType) return false
        if (reward != other.reward) return false
        if (header != other.header) return false
        if (order != other.order) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (additionalDescription != other.additionalDescription) return false
        if (dateStart != other.dateStart) return false
        if (dateFinish != other.dateFinish) return false
        if (partnerIcons != other.partnerIcons) return false
        if (partnerIds != other.partnerIds) return false
        if (images != other.images) return false
        if (buttons != other.buttons) return false
        if (timers != other.timers) return false
        if (chatBotsOn != other.chatBotsOn) return false
        if (tabFirst != other.tabFirst) return false
        if (tabSecond != other.tabSecond) return false
        if (acceptanceEnabled != other.acceptanceEnabled) return false
        if (accepted != other.accepted) return false
        if (acceptedDate != other.acceptedDate) return false
        return true
    }

    /**
     * Folds each property into the running value as 31 * result + hash, in the same order and over
     * the same fields that equals checks. Null contributes 0. For example, with id hash h and type
     * 2, the value after the second step is 31h + 2. Int overflow simply wraps around. Any
     * property added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // type is an Int, so its value is used directly as its hash.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (privateOffer?.hashCode() ?: 0)
        result = 31 * result + (digestOffer?.hashCode() ?: 0)
        result = 31 * result + (activated?.hashCode() ?: 0)
        result = 31 * result + (extended?.hashCode() ?: 0)
        result = 31 * result + (relatedUrl?.hashCode() ?: 0)
        result = 31 * result + (rewardType?.hashCode() ?: 0)
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        // order is a non-null Int and is added as is.
        result = 31 * result + order
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (additionalDescription?.hashCode() ?: 0)
        result = 31 * result + (dateStart?.hashCode() ?: 0)
        result = 31 * result + dateFinish.hashCode()
        result = 31 * result + (partnerIcons?.hashCode() ?: 0)
        result = 31 * result + (partnerIds?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (timers?.hashCode() ?: 0)
        result = 31 * result + (chatBotsOn?.hashCode() ?: 0)
        result = 31 * result + (tabFirst?.hashCode() ?: 0)
        result = 31 * result + (tabSecond?.hashCode() ?: 0)
        result = 31 * result + (acceptanceEnabled?.hashCode() ?: 0)
        result = 31 * result + (accepted?.hashCode() ?: 0)
        result = 31 * result + (acceptedDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "NewOfferEntity(id=$id)"

    companion object
}
