/*
 * Copies four fields of a QR pay entity (masked account number, retrieval reference number,
 * reconciliation date and request order id) one for one into a QrPayModel, with no conversion.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.op.QrMasterpassPayEntity;

import unnamed.QrPayModel;

public class QrPayMapper extends BaseMapper<QrMasterpassPayEntity, QrPayModel> {

  @Override
  public QrPayModel transformFrom(QrMasterpassPayEntity entity) {
    // A fresh model per call, so results are never shared between conversions.
    QrPayModel model = new QrPayModel();
    model.setMaskedAccountNo(entity.getMaskedAccountNo());
    model.setRetrievalReferenceNo(entity.getRetrievalReferenceNo());
    model.setReconciliationDate(entity.getReconciliationDate());
    model.setRequestOrderId(entity.getRequestOrderId());
    return model;
  }

  @Override
  public QrMasterpassPayEntity transformTo(QrPayModel model) {
    return null;
  }
}
