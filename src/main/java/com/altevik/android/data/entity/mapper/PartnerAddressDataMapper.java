/*
 * Builds a partner address model from a stored entity and fills gaps from the address name: a
 * missing city is taken from an "м. <word>," fragment, and a missing district comes from a fixed
 * city-to-region rule or from a ", ... область" fragment. One partner name under category 17 is
 * moved to category 16 and uses its name as address when none is stored. The reverse mapping
 * returns null.
 */
package com.altevik.android.data.entity.mapper;

import android.text.TextUtils;

import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.realm.RealmString;
import com.altevik.android.domain.model.PartnerAddressModel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PartnerAddressDataMapper extends BaseMapper<PartnerAddressEntity, PartnerAddressModel> {

    @Inject
    public PartnerAddressDataMapper() {

    }

    @Override
    public PartnerAddressEntity transformTo(PartnerAddressModel model) {
        return null;
    }

    @Override
    public PartnerAddressModel transformFrom(PartnerAddressEntity item) {
        if (item != null) {
            PartnerAddressModel address = new PartnerAddressModel();
            address.setId(item.getId());
            address.setName(item.getName());
            address.setCode(item.getCode());
            address.setPartnerId(item.getPartnerId());
            address.setPartnerName(item.getPartnerName());
            address.setAddress(item.getAddress());
            int category = item.getPartnerCategory();
            // Applies only to that exact partner name with category 17: an empty address is
            // replaced by the name, and 16 is stored as the category.
            if (category == 17 && "Рукавичка".equals(item.getPartnerName())) {
                if (TextUtils.isEmpty(address.getAddress())) {
                    address.setAddress(item.getName());
                }
                category = 16;
            }
            address.setPartnerCategory(category);
            address.setRegion(item.getRegion());
            address.setCode(item.getCode());
            if (item.getCity() == null) {
                // Matches "м. " followed by Cyrillic letters and a comma; substring(3) drops the
                // prefix and the comma is removed, so "м. Тест, вул. 1" gives "Тест". Without a
                // match the city stays unset.
                Pattern pattern = Pattern.compile("м\\. [а-яА-Яїі]+,");
                Matcher matcher = pattern.matcher(address.getName());
                if (matcher.find()) {
                    address.setCity(matcher.group().substring(3).replace(",", ""));
                }
            } else {
                address.setCity(item.getCity());
            }
            // Derived only when the entity has no district; for the one fixed city a fixed region
            // is set, which stops the regex fallback below from running.
            if (item.getDistrict() == null) {
                if (address.getCity() != null) {
                    if (address.getCity().equals("Київ")) {
                        address.setDistrict("Київська область");
                    }
                }
            } else {
                address.setDistrict(item.getDistrict());
            }
            if (address.getDistrict() == null) {
                // Greedy .+ spans from the first ", " to the last "область", and substring(2)
                // drops the comma and space: "м. Тест, Тестова область" gives "Тестова область".
                Pattern pattern = Pattern.compile(", .+область");
                Matcher matcher = pattern.matcher(address.getName());
                if (matcher.find()) {
                    address.setDistrict(matcher.group().substring(2));
                }
            }
            address.setLat(item.getLat());
            address.setLon(item.getLon());
            address.setDistance(item.getDistance());
            // Unwraps each RealmString; a null or empty source leaves an empty list.
            ArrayList<String> additionalServices = new ArrayList<>();
            if (item.getAdditionalServices() != null && !item.getAdditionalServices().isEmpty()) {
                for (RealmString realmString : item.getAdditionalServices()) {
                    additionalServices.add(realmString.getValue());
                }
            }
            address.setAdditionalServices(additionalServices);
            address.setRewardDeliveryEnabled(item.isRewardDeliveryEnabled());
            return address;
        }
        return null;
    }
}
