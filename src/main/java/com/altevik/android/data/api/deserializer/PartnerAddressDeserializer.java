/*
 * Builds a PartnerAddressEntity from one partner-address JSON object by reading each key by hand
 * into the entity's setters. Most keys are optional and are skipped when absent or JSON null, but
 * "id", "partnerId", "lat" and "lon" are read without checks. Any exception inside the method is
 * rethrown as a JsonParseException, so a bad record fails the whole call instead of returning a
 * half-filled entity. Coordinates, the service list and the reward-delivery flag get extra
 * handling.
 */
package com.altevik.android.data.api.deserializer;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.realm.RealmString;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class PartnerAddressDeserializer implements JsonDeserializer<PartnerAddressEntity> {

    @Override
    public PartnerAddressEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)throws JsonParseException {
        PartnerAddressEntity entity = new PartnerAddressEntity();
        try{
            JsonObject jsonObject = json.getAsJsonObject();
            // "id" is required: a missing key gives null here, and the resulting
            // NullPointerException is wrapped by the outer catch.
            entity.setId(jsonObject.get("id").getAsString());
            JsonElement jsonElement = jsonObject.get("name");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setName(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("code");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setCode(jsonElement.getAsString());
            }
            // Like "id", "partnerId" is required. It must also be set before the partner-id check
            // near the end, which reads it back from the entity.
            entity.setPartnerId(jsonObject.get("partnerId").getAsString());
            jsonElement = jsonObject.get("partnerName");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setPartnerName(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("partnerCategory");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setPartnerCategory(jsonElement.getAsInt());
            }
            jsonElement = jsonObject.get("region");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setRegion(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("city");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setCity(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("district");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setDistrict(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("address");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setAddress(jsonElement.getAsString());
            }

            // Coordinates may use a decimal comma, so the first comma is turned into a dot:
            // "50,4501" becomes "50.4501" and parses to 50.4501. Only the first comma is replaced.
            try {
                entity.setLat(Double.parseDouble(jsonObject.get("lat").getAsString().replaceFirst(",", ".")));
                entity.setLon(Double.parseDouble(jsonObject.get("lon").getAsString().replaceFirst(",", ".")));

            } catch (NumberFormatException e) {
                entity.setLon(0D);
                entity.setLat(0D);
            }
            // The list is always set on the entity, even when empty, so callers get an empty list
            // rather than null.
            RealmList<RealmString> allowedServices = new RealmList<>();
            jsonElement = jsonObject.get("additionalServices");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                String servicesString = jsonElement.getAsString();
                if(!TextUtils.isEmpty(servicesString)){
                    // The split is on a comma followed by any number of spaces: "wash, cafe,atm"
                    // gives "wash", "cafe" and "atm".
                    for(String txt : servicesString.split(", *")){
                        allowedServices.add(new RealmString(txt));
                    }
                }
            }
            entity.setAdditionalServices(allowedServices);
            jsonElement = jsonObject.get("removed");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setRemoved(jsonElement.getAsBoolean());
            }
            // has() skips a missing key, and the null check skips an explicit JSON null. In both
            // cases the entity keeps its default.
            if(jsonObject.has("hidden")){
                jsonElement = jsonObject.get("hidden");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setHidden(jsonElement.getAsBoolean());
                }
            }
            // Only for this one partner id is reward delivery switched on, unless
            // "disabledDelOnSite" is true. For every other partner the flag is never set here.
            if("57f659e0c506e2963245b9fc".equals(entity.getPartnerId())){
                entity.setRewardDeliveryEnabled(true);
                jsonElement = jsonObject.get("disabledDelOnSite");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setRewardDeliveryEnabled(!jsonElement.getAsBoolean());
                }
            }
        }catch(Exception e){
            throw new JsonParseException(e);
        }
        return entity;
    }
}
