/*
 * Converts one card entry of a card-list result into a new CreditCardModel, copying name, masked
 * PAN and unique id, turning the member flag into a boolean and the binary status string into an
 * int.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.mp.MpCardsResultEntity;

import unnamed.CreditCardModel;
import unnamed.Logger;

public class MpCreditCardsMapper extends BaseMapper<MpCardsResultEntity.MpCardEntity, CreditCardModel> {

  @Override
  public CreditCardModel transformFrom(MpCardsResultEntity.MpCardEntity entity) {
    CreditCardModel card = new CreditCardModel();
    card.setName(entity.getName());
    card.setMaskedPan(entity.getMaskedPan());
    Logger.log("transformFrom: %s", entity.getIsMasterPassMember());
    Logger.log("transformFrom: %s", entity.getIsMasterPassMember().equals("Y"));
    // Only the exact, case-sensitive value "Y" maps to true; any other string gives false.
    card.setMasterPassMember(entity.getIsMasterPassMember().equals("Y"));

    // card status arrives as a binary string; falls back to 0 when it can't be parsed
    int status = 0;
    try {
      // Parsed in base 2, so "101" gives 5 and "0011" gives 3.
      status = Integer.parseInt(entity.getCardStatus(), 2);
    }catch (Exception ignore){}
    card.setStatus(status);
    card.setUniqueId(entity.getUniqueId());
    return card;
  }

  @Override
  public MpCardsResultEntity.MpCardEntity transformTo(CreditCardModel model) {
    return null;
  }
}
