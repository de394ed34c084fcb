/*
 * Converts a PartnerAddressModel into a PartnerAddressViewModel. Identity, partner and location
 * fields are copied, and latitude and longitude are combined into a Huawei Maps LatLng. The flat
 * list of additional-service codes is then sorted into four group lists by exact string match.
 * Null input gives null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.huawei.hms.maps.model.LatLng;
import com.altevik.android.domain.model.PartnerAddressModel;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import java.util.ArrayList;
import java.util.List;

public class PartnerAddressViewModelMapper extends BasePresentationMapper<PartnerAddressModel, PartnerAddressViewModel> {
    @Override
    public PartnerAddressViewModel transformFrom(PartnerAddressModel value) {
        if (value != null) {
            PartnerAddressViewModel viewModel = new PartnerAddressViewModel();
            viewModel.setId(value.getId());
            viewModel.setName(value.getName());
            viewModel.setCode(value.getCode());
            viewModel.setPartnerId(value.getPartnerId());
            viewModel.setPartnerName(value.getPartnerName());
            viewModel.setPartnerCategory(value.getPartnerCategory());
            viewModel.setRegion(value.getRegion());
            viewModel.setCode(value.getCode());
            viewModel.setDistrict(value.getDistrict());
            viewModel.setCity(value.getCity());
            viewModel.setAddress(value.getAddress());
            // The LatLng takes the model's lat first and lon second.
            viewModel.setLatLng(new LatLng(value.getLat(), value.getLon()));
            viewModel.setDistance(value.getDistance());

            // Each group list starts as null and is created only when its first matching code
            // arrives, so a group with no matches reaches the view model as null, not as an empty
            // list.
            List<String> fuel = null;
            List<String> restaurants = null;
            List<String> carWash = null;
            List<String> additionalServices = null;

            // Codes are matched exactly and case-sensitively. A code in none of the groups is
            // dropped, duplicates are kept, and each group keeps the source order. For example,
            // Diesel, ATM, pastamia and an unknown code give fuel [Diesel], restaurants
            // [pastamia], carWash null and additionalServices [ATM].
            if (value.getAdditionalServices() != null) {
                for (String s : value.getAdditionalServices()) {
                    // A null element in the list would throw NullPointerException from this string
                    // switch.
                    switch (s) {
                        case "A-95_":
                        case "A-95_coupon":
                        case "A-92_":
                        case "A-92_coupon":
                        case "Diesel":
                        case "Diesel_coupon":
                        case "liquefiedgas":
                        case "liquefiedgas_coupon":
                        case "pulls100":
                        case "pulls100_coupon":
                        case "pulls95":
                        case "pulls95_coupon":
                        case "pullsD":
                        case "pullsD_coupon":
                        case "echarge":
                        case "echarge_coupon":
                        case "chademo":
                        case "ccs2":
                        case "gb/t":
                        case "type1":
                        // The fuel group takes the listed fuel codes, their _coupon variants, and
                        // the connector codes chademo, ccs2, gb/t, type1 and type2, which have no
                        // coupon variants.
                        case "type2": {
                            if (fuel == null) fuel = new ArrayList<>();
                            fuel.add(s);
                            break;
                        }
                        case "alamin":
                        case "pastamia": {
                            if (restaurants == null) restaurants = new ArrayList<>();
                            restaurants.add(s);
                            break;
                        }
                        case "handcarw":
                        case "portcw":
                        case "porttw": {
                            if (carWash == null) carWash = new ArrayList<>();
                            carWash.add(s);
                            break;
                        }
                        // ATM and B_office are the only codes placed in additionalServices, so
                        // that output is a filtered subset of the input list with the same name.
                        case "ATM":
                        case "B_office": {
                            if (additionalServices == null) additionalServices = new ArrayList<>();
                            additionalServices.add(s);
                            break;
                        }
                    }
                }
            }

            viewModel.setFuel(fuel);
            viewModel.setRestaurants(restaurants);
            viewModel.setCarWash(carWash);
            viewModel.setAdditionalServices(additionalServices);

            return viewModel;
        }
        return null;
    }
}
