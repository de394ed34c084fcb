/*
 * Maps a stored fuel discount entity to the FuelDiscount model. It copies the descriptive fields,
 * then sorts each nested discount entry by its numeric type into a first discount, further
 * discounts or secondary discounts.
 */
package com.altevik.android.data.entity.mapper.offer.fuel;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.offer.fuel.DiscountEntity;
import com.altevik.android.data.entity.offer.fuel.FuelDiscountEntity;

import unnamed.FuelDiscount;

public class FuelDiscountDataMapper extends BaseMapper<FuelDiscountEntity, FuelDiscount> {

    FuelDiscountDataMapper() {
    }

    @SuppressWarnings("Duplicates")
    @Override
    public FuelDiscount transformFrom(FuelDiscountEntity fde) {
        // A null entity yields null; otherwise the result always carries the eight copied fields.
        FuelDiscount fuelDiscount = null;
        if (fde != null) {
            fuelDiscount = new FuelDiscount();
            fuelDiscount.setId(fde.getId());
            fuelDiscount.setName(fde.getName());
            fuelDiscount.setDescription(fde.getDescription());
            fuelDiscount.setIcon(fde.getIcon());
            fuelDiscount.setType(fde.getType());
            fuelDiscount.setDateFrom(fde.getDateFrom());
            fuelDiscount.setDateTo(fde.getDateTo());
            fuelDiscount.setPosition(fde.getPosition());

            // A null or empty discount list leaves the discount slots and lists as the new
            // FuelDiscount left them.
            if (fde.getDiscounts() != null && !fde.getDiscounts().isEmpty()) {
                for (DiscountEntity discountEntity: fde.getDiscounts()) {
                    FuelDiscount.Discount discount =
                            new FuelDiscount.Discount(discountEntity.getTitle(),
                                    discountEntity.getDiscountFrom(),
                                    discountEntity.getValueFrom());
                    // Type 1 entries fill the first-discount slot while it is empty and are
                    // appended as extra discounts after that. Type 2 entries go to the secondary
                    // list, and any other type is dropped. For types [1, 2, 1, 3], the first 1
                    // becomes the first discount, the second 1 is added, the 2 is secondary and
                    // the 3 is ignored.
                    if (discountEntity.getType() == 1) {
                        if (fuelDiscount.getFirstDiscount() == null) {
                            fuelDiscount.setFirstDiscount(discount);
                        } else {
                            fuelDiscount.addDiscount(discount);
                        }
                    } else if (discountEntity.getType() == 2) {
                        fuelDiscount.addSecondaryDiscount(discount);
                    }
                }
            }

        }
        return fuelDiscount;
    }

    @Override
    public FuelDiscountEntity transformTo(FuelDiscount object) {
        return null;
    }

}
