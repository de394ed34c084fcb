/*
 * Holds the search criteria for partner addresses: an optional region and settlement, plus lists
 * of category ids, partner ids and option values, where null means a criterion is not set. Callers
 * fill a filter through the setters or the two add methods, copy it with the copy constructor, and
 * test it with isEmpty and equals. equals ignores list order. For some lists, a list of one
 * particular size counts as matching an unset one.
 */
package com.altevik.android.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PartnerAddressFilter {
    private String region;
    private String settlement;
    private List<Long> categories;
    /**
     * For every list except partners, equals treats null and empty alike, while isEmpty only
     * checks for null.
     */
    private List<String> partners, fuelTypes, connectorsTypes, carWashTypes, restaurants, additionalServices;
    private List<String> payments;

    public PartnerAddressFilter() {
    }

    /**
     * Each list is rebuilt as a new ArrayList and the strings are shared, so later adds or list
     * edits on the copy leave the source untouched. A null argument leaves every field null, so
     * the copy reports isEmpty as true.
     */
    public PartnerAddressFilter(PartnerAddressFilter filter) {
        if (filter!=null) {
            region = filter.region;
            settlement = filter.settlement;
            categories = filter.categories == null ? null : new ArrayList<>(filter.categories);
            partners = filter.partners == null ? null : new ArrayList<>(filter.partners);
            fuelTypes = filter.fuelTypes == null ? null : new ArrayList<>(filter.fuelTypes);
            connectorsTypes = filter.connectorsTypes == null ? null : new ArrayList<>(filter.connectorsTypes);
            carWashTypes = filter.carWashTypes == null ? null : new ArrayList<>(filter.carWashTypes);
            restaurants = filter.restaurants == null ? null : new ArrayList<>(filter.restaurants);
            additionalServices = filter.additionalServices == null ? null : new ArrayList<>(filter.additionalServices);
            payments = filter.payments == null? null : new ArrayList<>(filter.payments);
        }
    }

    public List<String> getAdditionalServices() {
        return additionalServices;
    }

    public List<String> getCarWashTypes() {
        return carWashTypes;
    }

    public List<Long> getCategories() {
        return categories;
    }

    public List<String> getConnectorTypes() {
        return connectorsTypes;
    }

    public List<String> getFuelTypes() {
        return fuelTypes;
    }

    public List<String> getPartners() {
        return partners;
    }

    public List<String> getPayments() {
        return payments;
    }

    public String getRegion() {
        return region;
    }

    public List<String> getRestaurants() {
        return restaurants;
    }

    public String getSettlement() {
        return settlement;
    }

    /**
     * A criterion set to an empty list still makes the filter non-empty.
     */
    public boolean isEmpty() {
        return region == null &&
                settlement == null &&
                categories == null &&
                partners == null &&
                fuelTypes == null &&
                connectorsTypes == null &&
                carWashTypes == null &&
                restaurants == null &&
                additionalServices == null &&
                payments == null;
    }

    /**
     * Setters store the caller's list itself, so later changes to that list show up in this filter
     * and in its equals result.
     */
    public void setAdditionalServices(List<String> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public void setCarWashTypes(List<String> carWashTypes) {
        this.carWashTypes = carWashTypes;
    }

    public void setCategories(List<Long> categories) {
        this.categories = categories;
    }

    public void setConnectorTypes(List<String> connectorsTypes) {
        this.connectorsTypes = connectorsTypes;
    }

    public void setFuelTypes(List<String> fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public void setPartners(List<String> partners) {
        this.partners = partners;
    }

    public void setPayments(List<String> payments) {
        this.payments = payments;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRestaurants(List<String> restaurants) {
        this.restaurants = restaurants;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    /**
     * Creates the list on first use, so after one call isEmpty turns false. Repeated values are
     * appended as given.
     */
    public void addFuelType(String type) {
        if (fuelTypes==null)
            fuelTypes = new ArrayList<>();
        fuelTypes.add(type);
    }

    public void addConnector(String type) {
        if (connectorsTypes==null)
            connectorsTypes = new ArrayList<>();
        connectorsTypes.add(type);
    }

    /**
     * Region and settlement must match exactly, and categories and partners must match as
     * unordered lists. After that, the option lists that are compared depend on the single
     * selected partner.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerAddressFilter that = (PartnerAddressFilter) o;
        if (!Objects.equals(region, that.region)
                || !Objects.equals(settlement, that.settlement)
                || !isEqualsList(categories, that.categories, 17)
                || !isEqualsPartners(that.partners)
        )   return false;

        // a filter on a single partner also compares that partner's own option lists
        if (partners!=null && partners.size()==1) {
            // For the first id only additionalServices is compared and payments are skipped. For
            // the second id, the four fuel and service lists must also match before payments are
            // checked. Any other single partner, or several partners, goes straight to payments.
            if ("57f659e0c506e2963245b9f9".equals(partners.get(0)))
                return isEqualsList(additionalServices, that.additionalServices, 2);
            else if ("57f659e0c506e2963245b9fc".equals(partners.get(0)) &&
                    (!isEqualsList(fuelTypes, that.fuelTypes, 7) ||
                            !isEqualsList(connectorsTypes, that.connectorsTypes, 4) ||
                            !isEqualsList(carWashTypes, that.carWashTypes, 3) ||
                            !isEqualsList(restaurants, that.restaurants, 3)
                    ))
                return false;
        }
        return isEqualsList(payments, that.payments, 2);
    }

    /**
     * Both null or the same list match, and exactly one null does not. Otherwise equal sizes plus
     * every id of this filter being present in the other decide the result. Unlike isEqualsList,
     * an empty list never matches null here.
     */
    private boolean isEqualsPartners(List<String> o) {
        if (partners==o)
            return true;
        else if (o==null || partners==null)
            return false;
        else if (partners.size()!=o.size())
            return false;
        for (String id : partners) {
            if (!o.contains(id))
                return false;
        }
        return true;
    }

    /**
     * With originSize 2: list1 null and list2 empty gives true, because both count as unset. list1
     * holding two entries and list2 null gives true, because size 2 equals originSize. list1
     * holding one entry and list2 null gives false. Lists of equal size match when every element
     * of list1 is in list2.
     */
    private <T> boolean isEqualsList(List<T> list1, List<T> list2, int originSize) {
        if (list1==list2)
            return true;
        else if (list1==null || list1.isEmpty())
            return list2==null || list2.isEmpty();
        else if (list2 == null || list2.isEmpty())
            return list1.size()==originSize;
        else if (list1.size()!=list2.size())
            return false;
        for (T i :list1)
            if (!list2.contains(i))
                return false;
        return true;
    }

    @Override
    public String toString() {
        return "PartnerAddressFilter{" +
                "region='" + region + '\'' +
                ", settlement='" + settlement + '\'' +
                ", categories=" + categories +
                ", partners=" + partners +
                ", fuelTypes=" + fuelTypes +
                ", connectorsTypes=" + connectorsTypes +
                ", carWashTypes=" + carWashTypes +
                ", restaurants=" + restaurants +
                ", additionalServices=" + additionalServices +
                ", payments=" + payments +
                '}';
    }
}
