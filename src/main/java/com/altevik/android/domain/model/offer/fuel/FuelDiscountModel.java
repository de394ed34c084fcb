/*
 * Holds one fuel discount offer as a mutable bean filled through setters. It also defines three
 * nested value types: Discount for a single discount tier, Counter for an integer range with a
 * float value, and Redirect for a navigation target. The two typed discount lists and the progress
 * pair list start as null. Each is created only by the first call to its add method, so its getter
 * returns null rather than an empty list until something is added. Equality of the outer model
 * looks at a subset of its fields, while each nested type compares all of its own fields.
 */
package com.altevik.android.domain.model.offer.fuel;

import com.altevik.android.domain.model.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FuelDiscountModel {

    /**
     * Of these strings only id, name, description and icon take part in equals and hashCode;
     * description2, analyticEvent and exclusiveText never affect equality.
     */
    private String id, name, description, icon, description2, analyticEvent, exclusiveText;
    private int type, priority;
    private long dateFrom, dateTo;
    /**
     * These three fixed discounts are compared through Discount.equals inside the outer equals, so
     * a change to any field of one of them makes the models unequal.
     */
    private Discount fuelDiscountFirst, fuelDiscountSecond, gasDiscount;
    /**
     * Null until addFirstTypeProgressDiscount first runs; the getter returns this same list
     * object, so changes made through it show up in the model.
     */
    private List<Discount> firstTypeDiscounts;
    private List<Discount> secondTypeDiscounts;
    private Redirect redirect;
    private Counter counter;
    /**
     * Filled only through addProgressDiscountItem and read through getProgressPairs; it is not
     * part of equals or hashCode.
     */
    private List<Pair<FuelDiscountModel.Discount, FuelDiscountModel.Discount>> progressItems;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription2(String description) {
        this.description2 = description;
    }

    public void setAnalyticEvent(String analyticEvent) {
        this.analyticEvent = analyticEvent;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRedirect(Redirect redirect) {
        this.redirect = redirect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public void setFuelDiscountFirst(Discount fuelDiscountFirst) {
        this.fuelDiscountFirst = fuelDiscountFirst;
    }

    public void setFuelDiscountSecond(Discount fuelDiscountSecond) {
        this.fuelDiscountSecond = fuelDiscountSecond;
    }

    public void setGasDiscount(Discount gasDiscount) {
        this.gasDiscount = gasDiscount;
    }

    public void setCounter(Counter counter) {
        this.counter = counter;
    }

    public void setExclusiveText(String exclusiveText) {
        this.exclusiveText = exclusiveText;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public String getAnalyticsEvent() {
        return analyticEvent;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public Discount getFuelDiscountFirst() {
        return fuelDiscountFirst;
    }

    public Discount getFuelDiscountSecond() {
        return fuelDiscountSecond;
    }

    public Discount getGasDiscount() {
        return gasDiscount;
    }

    public Redirect getRedirect() {
        return redirect;
    }

    public String getExclusiveText() {
        return exclusiveText;
    }

    public Counter getCounter() {
        return counter;
    }

    public List<Discount> getFirstTypeDiscounts() {
        return firstTypeDiscounts;
    }

    public List<Discount> getSecondTypeDiscounts() {
        return secondTypeDiscounts;
    }

    /**
     * Creates the list on first use, so one call turns getFirstTypeDiscounts from null into a
     * one-element list; duplicates and null arguments are appended as given.
     */
    public void addFirstTypeProgressDiscount(Discount discount) {
        if (this.firstTypeDiscounts == null)
            this.firstTypeDiscounts = new ArrayList<>();
        this.firstTypeDiscounts.add(discount);
    }

    /**
     * Same lazy creation as the first-type list, kept in a separate list so the two types never
     * mix.
     */
    public void addSecondTypeProgressDiscount(Discount discount) {
        if (this.secondTypeDiscounts == null)
            this.secondTypeDiscounts = new ArrayList<>();
        this.secondTypeDiscounts.add(discount);
    }

    public List<Pair<FuelDiscountModel.Discount, FuelDiscountModel.Discount>> getProgressPairs() {
        return progressItems;
    }

    /**
     * Pairs are appended in call order and kept as passed, with no check for duplicates.
     */
    public void addProgressDiscountItem(Pair<FuelDiscountModel.Discount, FuelDiscountModel.Discount> item) {
        if (this.progressItems == null)
            this.progressItems = new ArrayList<>();
        this.progressItems.add(item);
    }

    /**
     * Two models are equal when type, both dates, priority, id, name, description, icon and the
     * three fixed discounts match. Because it compares getClass rather than using instanceof, a
     * subclass instance never equals a plain FuelDiscountModel. Redirect, counter, the extra text
     * fields and all progress lists are ignored, so two offers that differ only in their counter
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FuelDiscountModel that = (FuelDiscountModel) o;
        return type == that.type &&
                dateFrom == that.dateFrom &&
                dateTo == that.dateTo &&
                priority == that.priority &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(icon, that.icon) &&
                Objects.equals(fuelDiscountFirst, that.fuelDiscountFirst) &&
                Objects.equals(fuelDiscountSecond, that.fuelDiscountSecond) &&
                Objects.equals(gasDiscount, that.gasDiscount);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal models always get equal hash codes.
     */
    @Override
    public int hashCode() {

        return Objects.hash(id, name, description, icon, type, dateFrom, dateTo,
                fuelDiscountFirst, fuelDiscountSecond, gasDiscount, priority);
    }

    /**
     * One discount tier. The constructor leaves valueTo null, id and group at 0 and enabled false
     * until their setters run.
     */
    public static class Discount {
        public String title, valueTo;
        /**
         * discount and fromVolume are final and set once in the constructor; the other public
         * fields can be reassigned directly by callers.
         */
        public final String discount, fromVolume;
        public List<String> list;
        public String prefix, units;
        private int id, group;
        private boolean enabled;

        public Discount(String title, String discount, String fromVolume, List<String> list, String prefix, String units) {
            this.title = title;
            this.discount = discount;
            this.fromVolume = fromVolume;
            this.list = list;
            this.prefix = prefix;
            this.units = units;
        }

        /**
         * Compares every field, with list compared by List.equals, so two tiers with the same
         * title but a different id or enabled flag are unequal. The instanceof check also accepts
         * subclasses of Discount.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Discount)) return false;
            Discount discount1 = (Discount) o;
            return getId() == discount1.getId() &&
                    getGroup() == discount1.getGroup() &&
                    isEnabled() == discount1.isEnabled() &&
                    Objects.equals(title, discount1.title) &&
                    Objects.equals(discount, discount1.discount) &&
                    Objects.equals(fromVolume, discount1.fromVolume) &&
                    Objects.equals(list, discount1.list) &&
                    Objects.equals(prefix, discount1.prefix) &&
                    Objects.equals(units, discount1.units)
                    && Objects.equals(getValueTo(), discount1.getValueTo());
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, discount, fromVolume, list, prefix, units, getId(), getGroup(), getValueTo(),
                    isEnabled());
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGroup() {
            return group;
        }

        public void setGroup(int group) {
            this.group = group;
        }

        public String getValueTo() {
            return valueTo;
        }

        public void setValueTo(String valueTo) {
            this.valueTo = valueTo;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Integer range from..to with a divider and a float value, all fixed at construction.
     */
    public static class Counter {
        public final int from, to, divider;
        public final float value;

        public Counter(int from, int to, int divider, float value) {
            this.from = from;
            this.to = to;
            this.divider = divider;
            this.value = value;
        }

        /**
         * Objects.equals boxes value to Float, which compares bit patterns. So NaN equals NaN,
         * while 0.0f and -0.0f are unequal, unlike the == used for the int fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Counter)) return false;
            Counter counter = (Counter) o;
            return from == counter.from &&
                    to == counter.to &&
                    divider == counter.divider &&
                    Objects.equals(value, counter.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(from, to, divider, value);
        }

        /**
         * Prints value inside single quotes, e.g. Counter{from=0, to=100, divider=10,
         * value='2.5'}.
         */
        @Override
        public String toString() {
            return "Counter{" +
                    "from=" + from +
                    ", to=" + to +
                    ", divider=" + divider +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * Target for the offer's action: section type, offer id and url, all public and reassignable.
     * Any of them may be null, since equals and hashCode go through Objects.
     */
    public static class Redirect {

        public String typeSection, offerId, url;

        public Redirect(String typeSection, String offerId, String url) {
            this.typeSection = typeSection;
            this.offerId = offerId;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Redirect)) return false;
            Redirect redirect = (Redirect) o;
            return Objects.equals(typeSection, redirect.typeSection) &&
                    Objects.equals(offerId, redirect.offerId) &&
                    Objects.equals(url, redirect.url);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typeSection, offerId, url);
        }

        @Override
        public String toString() {
            return "Redirect{" +
                    "typeSection='" + typeSection + '\'' +
                    ", offerId='" + offerId + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

}
