/*
 * Builds a CredsEntity from a credentials response by copying a session string, an account id and
 * a list of card colours. Each key is optional and is skipped when absent or JSON null. Any
 * exception is rethrown as a JsonParseException.
 */
package com.altevik.android.data.api.deserializer.payee;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.common.entity.CreditCardColorEntity;
import com.altevik.android.data.entity.payee.op.CredsEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class OpCredsDeserializer implements JsonDeserializer<CredsEntity> {

    @Override
    public CredsEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)throws JsonParseException {
        CredsEntity entity = new CredsEntity();
        try{
            JsonObject jsonObject = json.getAsJsonObject();
            JsonElement jsonElement = jsonObject.get("session");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setOkkoPaySession(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("myqr");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                // The value of the "myqr" key is stored as the account id.
                entity.setAccountId(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("colors");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                // The colours are bound with a fresh Gson, not the context, so registered adapters
                // do not apply. They are then copied into a HashSet, which drops duplicates as
                // judged by CreditCardColorEntity's equals and hashCode and does not keep the
                // server's order.
                Type listType = new TypeToken<ArrayList<CreditCardColorEntity>>() {}.getType();
                Collection<CreditCardColorEntity> creditCardColorEntities = new Gson().fromJson(jsonElement, listType);
                HashSet<CreditCardColorEntity> colorEntities = new HashSet<>(creditCardColorEntities);
                entity.setCreditCardColors(colorEntities);
            }
        }catch(Exception e){
            throw new JsonParseException(e);
        }
        return entity;
    }
}
