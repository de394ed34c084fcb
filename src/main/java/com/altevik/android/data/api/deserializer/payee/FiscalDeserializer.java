/*
 * Builds a FiscalEntity from a receipt payload whose data sits under a top-level "fiscal" object.
 * Scalar keys are copied one by one when present and not JSON null. The "items" array is bound
 * with a separate Gson instance into item entities. The raw JSON, each item and the result are
 * logged at debug level through Timber. Any exception, including a missing "fiscal" object, is
 * rethrown as a JsonParseException.
 */
package com.altevik.android.data.api.deserializer.payee;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.data.entity.payee.op.fiscal.FiscalEntity;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class FiscalDeserializer implements JsonDeserializer<FiscalEntity> {

    @Override
    public FiscalEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)throws JsonParseException {
        FiscalEntity entity = new FiscalEntity();
        try{
            Timber.d("deserialize: %s", json.toString());
            // The input must be a wrapper object. If "fiscal" is absent this returns null and the
            // next line throws, which the catch wraps.
            JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("fiscal");
            JsonElement jsonElement = jsonObject.get("trans_id");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setTransId(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("datetime");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setDateTime(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("receiptnumber");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                entity.setReceiptNumber(jsonElement.getAsString());
            }
            jsonElement = jsonObject.getAsJsonObject().get("items");
            if(jsonElement != null && jsonElement.isJsonArray()){
                // A new Gson is used here, not the context, so adapters registered on the calling
                // Gson do not apply to the items. Gson fills a Collection type with an ArrayList,
                // which is what lets the cast to List below hold.
                Type listType = new TypeToken<Collection<FiscalEntity.FiscalItemEntity>>() {}.getType();
                Collection<FiscalEntity.FiscalItemEntity> arrayItems = new Gson().fromJson(jsonElement, listType);

                for ( FiscalEntity.FiscalItemEntity item : arrayItems) {
                    Timber.d("deserialize: %s", item.toString());
                }
                entity.setItems((List<FiscalEntity.FiscalItemEntity>) arrayItems);
            }

            jsonElement = jsonObject.get("totalamount");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                // The total is kept as a float, so "125.50" becomes 125.5. A non-numeric string
                // fails the whole parse.
                entity.setTotalAmount(jsonElement.getAsFloat());
            }

            jsonElement = jsonObject.get("aquier");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setAquier(jsonElement.getAsString());
            }

            // The keys "z-report" and "fiscsalnumber" are matched exactly as the server spells
            // them.
            jsonElement = jsonObject.get("z-report");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setzReport(jsonElement.getAsString());
            }

            jsonElement = jsonObject.get("fiscsalnumber");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setFiscalNumber(jsonElement.getAsString());
            }

            Timber.d("deserialize: %s", entity.toString());

        } catch(Exception e){
            throw new JsonParseException(e);
        }
        return entity;
    }
}
