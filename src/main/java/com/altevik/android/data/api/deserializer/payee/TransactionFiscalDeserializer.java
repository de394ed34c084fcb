/*
 * Builds a TransactionFiscalEntity from a wrapper object whose data sits under "fiscal". It copies
 * transaction scalars and then hand-parses each receipt item into an inner-class item bound to the
 * same entity. Each key is optional and is skipped when absent or JSON null. The items list is
 * always set, empty when there are none. Amounts are read as integers. Any exception, such as a
 * missing "fiscal" object, a non-array "items" value or a non-numeric amount, is rethrown as a
 * JsonParseException.
 */
package com.altevik.android.data.api.deserializer.payee;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.altevik.android.data.entity.payee.op.fiscal.TransactionFiscalEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TransactionFiscalDeserializer implements JsonDeserializer<TransactionFiscalEntity> {

    @Override
    public TransactionFiscalEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)throws JsonParseException {
        TransactionFiscalEntity entity = new TransactionFiscalEntity();
        try{
            // If "fiscal" is absent this is null, and the first get() below throws, which the
            // catch wraps.
            JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("fiscal");
            JsonElement jsonElement = jsonObject.get("trans_id");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setTransactionId(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("fishka_trans_id");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setFishkaTransactionId(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("datetime");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setDateTime(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("receiptnumber");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                entity.setReceiptNumber(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("totalamount");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                // Unlike the plain fiscal receipt, the total here is read as an int. A string such
                // as "125.50" cannot be parsed as an int and fails the whole parse.
                entity.setTotalAmount(jsonElement.getAsInt());
            }
            jsonElement = jsonObject.get("aquier");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setAquier(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("fiscsalnumber");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setFiscalNumber(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("approval_code");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setApprovalCode(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("pos");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setPos(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("site_id");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setSiteId(jsonElement.getAsString());
            }
            jsonElement = jsonObject.get("masked_account_no");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setMaskedAccountNo(jsonElement.getAsString());
            }
            ArrayList<TransactionFiscalEntity.TransactionFiscalItemEntity> transactionFiscalItemEntities = new ArrayList<>();
            jsonElement = jsonObject.get("items");
            // A present but non-array "items" value makes getAsJsonArray throw, failing the parse,
            // while a missing or null value just leaves the list empty.
            JsonArray jsonArray = (jsonElement != null && !jsonElement.isJsonNull()) ? jsonElement.getAsJsonArray() : null;
            if (jsonArray != null && !jsonArray.isJsonNull()) {
                for (JsonElement jsonItemElement : jsonArray) {

                    // TransactionFiscalItemEntity is an inner class, so each item has to be
                    // created through the outer entity instance it belongs to.
                    TransactionFiscalEntity.TransactionFiscalItemEntity itemFiscal = entity.new TransactionFiscalItemEntity();

                    // Every array entry must be an object. A bare number or string here throws and
                    // fails the whole parse.
                    JsonObject jsonItems = jsonItemElement.getAsJsonObject();
                    JsonElement jsonItem = jsonItems.get("article_code");
                    if (jsonItem != null && !jsonItem.isJsonNull()) {
                        itemFiscal.setArticleCode(jsonItem.getAsString());
                    }
                    jsonItem = jsonItems.get("name");
                    if (jsonItem != null && !jsonItem.isJsonNull()) {
                        itemFiscal.setName(jsonItem.getAsString());
                    }
                    jsonItem = jsonItems.get("price");
                    if (jsonItem != null && !jsonItem.isJsonNull()) {
                        // Price, discount and item total are read as ints, like the transaction
                        // total.
                        itemFiscal.setPrice(jsonItem.getAsInt());
                    }
                    jsonItem = jsonItems.get("discount");
                    if (jsonItem != null && !jsonItem.isJsonNull()) {
                        itemFiscal.setDiscount(jsonItem.getAsInt());
                    }
                    jsonItem = jsonItems.get("totalamount");
                    if (jsonItem != null && !jsonItem.isJsonNull()) {
                        itemFiscal.setTotalAmount(jsonItem.getAsInt());
                    }
                    // The quantity is kept as a string, so a value such as "1.5" passes through
                    // unchanged.
                    jsonItem = jsonItems.get("q-ty");
                    if (jsonItem != null && !jsonItem.isJsonNull()) {
                        itemFiscal.setQuantity(jsonItem.getAsString());
                    }
                    transactionFiscalItemEntities.add(itemFiscal);
                }
            }
            // The list is set even when no items were read, so callers always get a list, never
            // null.
            entity.setItems(transactionFiscalItemEntities);

            jsonElement = jsonObject.get("z-report");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                entity.setzReport(jsonElement.getAsString());
            }

        } catch(Exception e){
            throw new JsonParseException(e);
        }
        return entity;
    }
}
