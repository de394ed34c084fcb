/*
 * Gson model for one address sync payload with two lists: addresses to remove, given as strings,
 * and address entities to add or replace. Callers read both lists through the getters after
 * deserialization. Either list is null when its key is missing from the JSON.
 */
package com.altevik.android.data.entity.sync;

import com.altevik.android.data.entity.PartnerAddressEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartnersAddressesSyncEntity {

    /**
     * Plain strings, unlike the updated list, which carries full PartnerAddressEntity objects.
     */
    @SerializedName("deletedAddresses")
    private List<String> deletedAddresses;
    /**
     * The JSON key is "updatedAddresses", so renaming the Java field does not affect parsing, but
     * changing this annotation does.
     */
    @SerializedName("updatedAddresses")
    private List<PartnerAddressEntity> updatedPartnersAddresses;

    public List<String> getDeletedAddresses() {
        return deletedAddresses;
    }

    public List<PartnerAddressEntity> getUpdatedPartnersAddresses() {
        return updatedPartnersAddresses;
    }

    public void setDeletedAddresses(List<String> deletedAddresses) {
        this.deletedAddresses = deletedAddresses;
    }

    public void setUpdatedPartnersAddresses(List<PartnerAddressEntity> updatedPartnersAddresses) {
        this.updatedPartnersAddresses = updatedPartnersAddresses;
    }
}
