/*
 * Reads a payment result by taking four string fields from the nested "info" object:
 * retrieval_reference_no, masked_account_no, reconciliation_date and requestOrderId. Each setter
 * is called only when its key is present and not JSON null, so absent fields keep the entity's
 * defaults. A missing or null "info" returns an entity with nothing set. Any failure while reading
 * is rethrown as a JsonParseException that wraps the cause.
 */
package com.altevik.android.data.api.deserializer.payee;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.altevik.android.data.entity.payee.op.QrMasterpassPayEntity;

import java.lang.reflect.Type;

public class QrMasterpassPayDeserializer implements JsonDeserializer<QrMasterpassPayEntity> {

  @Override
  public QrMasterpassPayEntity deserialize(JsonElement json,
      Type typeOfT,
      JsonDeserializationContext context
  ) throws JsonParseException {
    QrMasterpassPayEntity qrMasterpassPayEntity = new QrMasterpassPayEntity();
    // Wrapping the whole read turns IllegalStateException and similar errors from the getAs calls
    // into the JsonParseException type that Gson callers expect.
    try {
      JsonObject jObject = json.getAsJsonObject();
      if (jObject != null && !jObject.isJsonNull()) {
        JsonElement jInfo = jObject.get("info");
        if (jInfo != null && !jInfo.isJsonNull()) {
          // "info" must be a JSON object; an array or primitive throws here and is converted by
          // the catch below.
          JsonObject infoObj = jInfo.getAsJsonObject();
          JsonElement retRefNo = infoObj.get("retrieval_reference_no");
          if (retRefNo != null && !retRefNo.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans, so a value of 12345 is stored as
            // "12345".
            qrMasterpassPayEntity.setRetrievalReferenceNo(retRefNo.getAsString());
          }

          JsonElement maskedNo = infoObj.get("masked_account_no");
          if (maskedNo != null && !maskedNo.isJsonNull()) {
            qrMasterpassPayEntity.setMaskedAccountNo(maskedNo.getAsString());
          }

          JsonElement recDate = infoObj.get("reconciliation_date");
          if (recDate != null && !recDate.isJsonNull()) {
            qrMasterpassPayEntity.setReconciliationDate(recDate.getAsString());
          }

          JsonElement reqOrderId = infoObj.get("requestOrderId");
          if (reqOrderId != null && !reqOrderId.isJsonNull()) {
            qrMasterpassPayEntity.setRequestOrderId(reqOrderId.getAsString());
          }

        }
      }
      return qrMasterpassPayEntity;
    } catch (Exception e) {
      throw new JsonParseException(e);
    }
  }
}
