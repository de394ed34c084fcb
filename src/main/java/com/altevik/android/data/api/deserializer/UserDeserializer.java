/*
 * Builds a UserEntity from a user JSON object, copying scalar keys, a nested "address" object, a
 * "socialNetworks" array and three nested objects. Each key is optional and is skipped when absent
 * or JSON null. A missing name, surname or gender is logged to Crashlytics together with the user
 * id. The three nested objects go through the Gson context, so any adapters registered for their
 * types apply. Any exception is rethrown as a JsonParseException.
 */
package com.altevik.android.data.api.deserializer;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.entity.AuthTwoFAEntity;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.UserEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UserDeserializer implements JsonDeserializer<UserEntity> {

    @Override
    public UserEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)throws JsonParseException {
        UserEntity entity = new UserEntity();
        try{
            JsonObject jsonObject = json.getAsJsonObject();
            // The id is read first so the Crashlytics messages below can tag the record with it.
            JsonElement jsonElement = jsonObject.get("id");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                // getAsLong fails on a non-numeric string, and the outer catch turns that into a
                // JsonParseException.
                entity.setId(jsonElement.getAsLong());
            }
            jsonElement = jsonObject.get("token");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setToken(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("refreshToken");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setRefreshToken(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("pinChangeRequired");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setPinChangeRequired(jsonElement.getAsBoolean());
            }
            jsonElement = jsonObject.get("undefined");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setUndefined(jsonElement.getAsBoolean());
            }
            jsonElement = jsonObject.get("name");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setName(jsonElement.getAsString());
            }else{
                Crashlytics.setCustomKey("ID",entity.getId());
                Crashlytics.log("UserDeserializer user without name");
            }
            jsonElement = jsonObject.get("surname");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setSurname(jsonElement.getAsString());
            }else{
                Crashlytics.setCustomKey("ID",entity.getId());
                Crashlytics.log("UserDeserializer user without surname");
            }
            jsonElement = jsonObject.get("patronymic");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setPatronymic(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("genderId");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setGenderId(jsonElement.getAsInt());
            }else{
                Crashlytics.setCustomKey("ID",entity.getId());
                Crashlytics.log("UserDeserializer user without gender");
            }
            jsonElement = jsonObject.get("birthday");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setBirthday(jsonElement.getAsLong());
            }
            jsonElement = jsonObject.get("phone");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                String strPhone = jsonElement.getAsString();
                // An empty phone string is treated like a missing one, so the entity keeps its
                // default instead of storing "".
                if (!TextUtils.isEmpty(strPhone))
                    entity.setPhone(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("email");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setEmail(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("photo");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setPhoto(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("trustedClient");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setTrustedClient(jsonElement.getAsBoolean());
            }
            // Each array entry is read as a string. A non-string entry such as an object throws,
            // and the whole user parse fails.
            jsonElement = jsonObject.get("methods2Fa");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                JsonArray methods = jsonElement.getAsJsonArray();
                ArrayList<String> methodsList = new ArrayList<>();
                for (JsonElement sub : methods) {
                    methodsList.add(sub.getAsString());
                }
                entity.setMethods2Fa(methodsList);
            }
            jsonElement = jsonObject.get("address");
            // isJsonObject() rejects null, JSON null and any non-object value, so a malformed
            // "address" is skipped silently instead of failing.
            if (jsonElement != null && jsonElement.isJsonObject()) {
                JsonObject jsonAddress = jsonElement.getAsJsonObject();

                // The address fields are flattened onto the user entity itself. jsonElement is
                // reused for the inner keys and is reassigned before any later read of the outer
                // object.
                jsonElement = jsonAddress.get("region");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setRegion((jsonElement.getAsString()));
                }

                jsonElement = jsonAddress.get("district");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setDistrict((jsonElement.getAsString()));
                }

                jsonElement = jsonAddress.get("city");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setCity((jsonElement.getAsString()));
                }

                jsonElement = jsonAddress.get("street");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setStreet((jsonElement.getAsString()));
                }

                jsonElement = jsonAddress.get("buildNum");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setBuildNum((jsonElement.getAsString()));
                }

                jsonElement = jsonAddress.get("flatNum");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setFlatNum((jsonElement.getAsString()));
                }

                jsonElement = jsonAddress.get("postCode");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    entity.setPostCode((jsonElement.getAsString()));
                }

            }

            jsonElement = jsonObject.get("socialNetworks");
            // Each entry must be an object with both "code" and "key". A missing one throws and
            // fails the whole parse.
            if (jsonElement != null && jsonElement.isJsonArray()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement sub : jsonArray) {
                    JsonObject jsonSocialNetwork = sub.getAsJsonObject();
                    String code = jsonSocialNetwork.get("code").getAsString();
                    String key = jsonSocialNetwork.get("key").getAsString();
                    // Only "FB_UID" and "G_UID" are kept, and other codes are ignored. If a code
                    // repeats, the last entry wins.
                    if(code.equals("FB_UID")){
                        entity.setFbId(key);
                    }else if(code.equals("G_UID")){
                        entity.setGoogleId(key);
                    }
                }
            }
            jsonElement = jsonObject.get("fishkaCard");
            if (jsonElement != null && jsonElement.isJsonObject()) {
                // Delegating to the context runs any adapter registered for this type, rather than
                // copying fields by hand.
                FishkaCardEntity fishkaCardEntity = context.deserialize(jsonElement, FishkaCardEntity.class);
                entity.setFishkaCard(fishkaCardEntity);
            }

            jsonElement = jsonObject.get("target");
            if (jsonElement != null && jsonElement.isJsonObject()) {
                TargetEntity targetEntity = context.deserialize(jsonElement, TargetEntity.class);
                entity.setTarget(targetEntity);
            }

            jsonElement = jsonObject.get("auth2FaError");
            if (jsonElement != null && jsonElement.isJsonObject()) {
                AuthTwoFAEntity authTwoFAEntity = context.deserialize(jsonElement, AuthTwoFAEntity.class);
                entity.setAuthTwoFAEntity(authTwoFAEntity);
            }


        }catch(Exception e){
            throw new JsonParseException(e);
        }
        return entity;
    }
}
