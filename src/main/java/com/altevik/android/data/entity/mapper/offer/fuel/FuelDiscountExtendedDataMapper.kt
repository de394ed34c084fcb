/*
 * Builds the domain PersonalDiscount tree from a PersonalDiscountEntity tree, with one private
 * method per node type. transformPersonalDiscount is the root and calls transformValue, which
 * reaches groups, items, lists, text values and redirects. Missing data is filled with defaults
 * rather than kept as null: strings and lists become empty, numbers 0 and booleans false. A null
 * nested entity is still mapped into an object whose fields are all empty. Only label, redirect
 * and a group's list stay null when absent, and the reverse direction returns null.
 */
package com.altevik.android.data.entity.mapper.offer.fuel

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.entity.offer.fuel.GroupEntity
import com.altevik.android.data.entity.offer.fuel.GroupValueEntity
import com.altevik.android.data.entity.offer.fuel.ItemEntity
import com.altevik.android.data.entity.offer.fuel.ItemValueEntity
import com.altevik.android.data.entity.offer.fuel.ListEntity
import com.altevik.android.data.entity.offer.fuel.ListValueEntity
import com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity
import com.altevik.android.data.entity.offer.fuel.RedirectEntity
import com.altevik.android.data.entity.offer.fuel.RedirectValueEntity
import com.altevik.android.data.entity.offer.fuel.TextValueEntity
import com.altevik.android.data.entity.offer.fuel.ValueEntity
import com.altevik.android.domain.model_kt.discounts.Group
import com.altevik.android.domain.model_kt.discounts.GroupValue
import com.altevik.android.domain.model_kt.discounts.Item
import com.altevik.android.domain.model_kt.discounts.ItemValue
import com.altevik.android.domain.model_kt.discounts.ListStyle
import com.altevik.android.domain.model_kt.discounts.ListValue
import com.altevik.android.domain.model_kt.discounts.PersonalDiscount
import com.altevik.android.domain.model_kt.discounts.Redirect
import com.altevik.android.domain.model_kt.discounts.RedirectValue
import com.altevik.android.domain.model_kt.discounts.TextValue
import com.altevik.android.domain.model_kt.discounts.Value

class FuelDiscountExtendedDataMapper: BaseMapper<PersonalDiscountEntity, PersonalDiscount>() {

    // ----------------------------Public-Methods-----------------------------

    override fun transformTo(from: PersonalDiscount?): PersonalDiscountEntity? {
        // Returns null for every input; only transformFrom produces results.
        return null
    }

    override fun transformFrom(from: PersonalDiscountEntity?): PersonalDiscount? {
        // A null input returns null here; past this point the tree is always built, with nulls
        // replaced by defaults.
        return from?.let { transformPersonalDiscount(it) }
    }

    // ----------------------------Private-Methods----------------------------

    private fun transformGroup(entity: GroupEntity): Group {
        // Colors fall back to empty strings, and a null value still yields a GroupValue with no
        // list and no items.
        return Group(
            backgroundColor = entity.backgroundColor.orEmpty(),
            secondaryBackgroundColor = entity.secondaryBackgroundColor.orEmpty(),
            value = transformGroupValue(entity.value)
        )
    }

    private fun transformGroupValue(entity: GroupValueEntity?): GroupValue {
        // The !! on each element means a null entry inside items throws NullPointerException,
        // while a null items list just becomes empty.
        return GroupValue(
            list = entity?.list?.let { transformList(it) },
            items = entity?.items
                ?.map { transformItem(it!!) }
                .orEmpty()
        )
    }

    private fun transformItem(entity: ItemEntity): Item {
        return Item(
            circleColor = entity.circleColor.orEmpty(),
            secondaryCircleColor = entity.secondaryCircleColor.orEmpty(),
            value = transformItemValue(entity.value)
        )
    }

    private fun transformItemValue(entity: ItemValueEntity?): ItemValue {
        // All five text parts are always present; a null entity gives five TextValues whose
        // strings are all empty.
        return ItemValue(
            amount = transformTextValue(entity?.amount),
            clarification = transformTextValue(entity?.clarification),
            currency = transformTextValue(entity?.currency),
            description = transformTextValue(entity?.description),
            title = transformTextValue(entity?.title)
        )
    }

    private fun transformList(entity: ListEntity): ListStyle {
        return ListStyle(
            color = entity.color.orEmpty(),
            secondaryColor = entity.secondaryColor.orEmpty(),
            value = transformListValue(entity.value)
        )
    }

    private fun transformListValue(entity: ListValueEntity?): ListValue {
        // map { it } copies the entries unchanged into a new list; a null entity or null listItems
        // gives an empty list.
        return ListValue(
            listItems = entity?.listItems
                ?.map { it }
                .orEmpty()
        )
    }

    private fun transformPersonalDiscount(entity: PersonalDiscountEntity): PersonalDiscount {
        return PersonalDiscount(
            backgroundColor = entity.backgroundColor.orEmpty(),
            secondaryBackgroundColor = entity.secondaryBackgroundColor.orEmpty(),
            value = transformValue(entity.value)
        )
    }

    private fun transformRedirect(entity: RedirectEntity): Redirect {
        return Redirect(value = transformRedirectValue(entity.value))
    }

    private fun transformRedirectValue(entity: RedirectValueEntity?): RedirectValue {
        return RedirectValue(
            extraData = entity?.extraData.orEmpty(),
            typeSection = entity?.typeSection.orEmpty(),
            url = entity?.url.orEmpty()
        )
    }

    private fun transformTextValue(entity: TextValueEntity?): TextValue {
        // Every string falls back to empty, so a null entity produces a TextValue with five empty
        // strings rather than null.
        return TextValue(
            backgroundColor = entity?.backgroundColor.orEmpty(),
            color = entity?.color.orEmpty(),
            secondaryBackgroundColor = entity?.secondaryBackgroundColor.orEmpty(),
            secondaryColor = entity?.secondaryColor.orEmpty(),
            value = entity?.value.orEmpty()
        )
    }

    private fun transformValue(entity: ValueEntity?): Value {
        // For example, a null ValueEntity maps to a Value with three empty TextValues, empty
        // strings, priority 0, dateFrom and dateTo 0, personal and taxi false, no groups, and null
        // label and redirect. As with items, a null element inside groups throws on !!.
        return Value(
            title = transformTextValue(entity?.title),
            valid = transformTextValue(entity?.valid),
            more = transformTextValue(entity?.more),
            analyticsEvent = entity?.analyticsEvent.orEmpty(),
            discountId = entity?.discountId.orEmpty(),
            priority = entity?.priority ?: 0,
            groups = entity?.groups
                ?.map { transformGroup(it!!) }
                .orEmpty(),
            description = entity?.description.orEmpty(),
            personal = entity?.personal ?: false,
            description2 = entity?.description2.orEmpty(),
            label = entity?.label?.let { transformTextValue(it) },
            redirect = entity?.redirect?.let { transformRedirect(it) },
            taxi = entity?.taxi ?: false,
            dateFrom = entity?.dateFrom ?: 0,
            dateTo = entity?.dateTo ?: 0
        )
    }
}
