/*
 * Builds a BalanceTransferModel from a BalanceTransferEntity by copying the balance, fee and
 * total.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.BalanceTransferEntity;
import com.altevik.android.domain.model.BalanceTransferModel;

import javax.inject.Inject;

public class BalanceTransferEntityDataMapper extends BaseMapper<BalanceTransferEntity, BalanceTransferModel> {

    @Inject
    public BalanceTransferEntityDataMapper() {
    }

    @Override
    public BalanceTransferEntity transformTo(BalanceTransferModel sourceModel) {
        return null;
    }

    /**
     * No null check comes before the getters, so the entity must not be null. A null entity, or a
     * null element passed through BaseMapper's list overload, throws NullPointerException.
     */
    @Override
    public BalanceTransferModel transformFrom(BalanceTransferEntity sourceEntity) {
        BalanceTransferModel balanceTransfer = new BalanceTransferModel();
        balanceTransfer.setBalance(sourceEntity.getBalance());
        balanceTransfer.setBalanceFee(sourceEntity.getBalanceFee());
        balanceTransfer.setBalanceTotal(sourceEntity.getBalanceTotal());
        return balanceTransfer;
    }
}
