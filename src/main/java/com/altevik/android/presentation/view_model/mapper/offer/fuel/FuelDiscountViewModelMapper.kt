/*
 * Turns a personal fuel discount domain object into a FuelDiscountView tree. transformFrom reads
 * most fields from the discount's value wrapper and hands nested parts to private extension
 * functions: groups become GroupView, each group's items become ItemView, an optional list becomes
 * ListStyleView, and every TextValue becomes TextStyleView. Colors sit on the wrappers themselves
 * while content sits under value, and each converter follows that split.
 */
package com.altevik.android.presentation.view_model.mapper.offer.fuel

import com.altevik.android.domain.model_kt.discounts.Group
import com.altevik.android.domain.model_kt.discounts.Item
import com.altevik.android.domain.model_kt.discounts.ListStyle
import com.altevik.android.domain.model_kt.discounts.PersonalDiscount
import com.altevik.android.domain.model_kt.discounts.TextValue
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper
import com.altevik.android.presentation.view_model.offer.FuelDiscountView
import com.altevik.android.presentation.view_model.offer.GroupView
import com.altevik.android.presentation.view_model.offer.ItemView
import com.altevik.android.presentation.view_model.offer.ListStyleView
import com.altevik.android.presentation.view_model.offer.RedirectView
import com.altevik.android.presentation.view_model.offer.TextStyleView

class FuelDiscountViewModelMapper : BasePresentationMapper<PersonalDiscount, FuelDiscountView>() {
    /**
     * Never returns null. If the model or its value is null, id becomes an empty string, isTaxi
     * and isPersonal become false, priority becomes 0 and both dates become 0L, while the
     * remaining fields stay null.
     */
    override fun transformFrom(model: PersonalDiscount?): FuelDiscountView {
        // A redirect is copied only when present, and its section type, extra data and url come
        // from the redirect's own value.
        return FuelDiscountView(
            id =  model?.value?.discountId ?: "",
            title = model?.value?.title?.toTextStyleView(),
            label = model?.value?.label?.toTextStyleView(),
            groups = model?.value?.groups?.map {  it.toGroupView() },
            valid = model?.value?.valid?.toTextStyleView(),
            more = model?.value?.more?.toTextStyleView(),
            description = model?.value?.description,
            description2 = model?.value?.description2,
            backgroundColor = model?.backgroundColor,
            secondaryBackgroundColor = model?.secondaryBackgroundColor,
            isTaxi = model?.value?.taxi ?: false,
            redirect = model?.value?.redirect?.let { redirect ->
                RedirectView(redirect.value.typeSection, redirect.value.extraData, redirect.value.url)
            },
            analyticsEvent = model?.value?.analyticsEvent,
            isPersonal = model?.value?.personal ?: false,
            priority = model?.value?.priority ?: 0,
            dateFrom = model?.value?.dateFrom ?: 0L ,
            dateTo = model?.value?.dateTo ?: 0L
        )
    }

    /**
     * Items and the optional list come from the group's value, while both background colors are
     * read from the group wrapper; a null list gives a null ListStyleView.
     */
    private fun Group.toGroupView() : GroupView =
        GroupView(
            items = this.value.items.map { it.toItemView() },
            backgroundColor = backgroundColor,
            secondaryBackgroundColor = secondaryBackgroundColor,
            list = value.list?.toListStyleView()
        )

    // The seventh constructor argument is passed as null explicitly
    private fun Item.toItemView() : ItemView =
        ItemView(
            this.value.amount.toTextStyleView(),
            this.value.currency.toTextStyleView(),
            this.value.clarification.toTextStyleView(),
            this.value.description.toTextStyleView(),
            circleColor,
            secondaryCircleColor,
            null,
            this.value.title.toTextStyleView()
        )

    /**
     * Copies the list items as they are and pairs them with the style's primary and secondary
     * colors.
     */
    private fun ListStyle.toListStyleView() : ListStyleView =
        ListStyleView(
            items = this.value.listItems,
            color = this.color,
            secondaryColor = this.secondaryColor
        )

    /**
     * The wrapped string value becomes text, and the foreground and background color pairs are
     * copied unchanged.
     */
    private fun TextValue.toTextStyleView() : TextStyleView =
        TextStyleView(
            color = this.color,
            secondaryColor = this.secondaryColor,
            text = this.value,
            backgroundColor = this.backgroundColor,
            secondaryBackgroundColor = this.secondaryBackgroundColor
        )

}
