/*
 * Holds the display data for one fuel discount offer, shown as an item in a multi-type list.
 * Callers fill it through its setters. The adapter reads getItemType, which returns the same type
 * field as getType, to choose the row layout. Three nested value types carry the details: Discount
 * holds one discount tier, Redirect holds the navigation target, and Counter holds four counter
 * numbers. The paired tiers in progressPairs build up through repeated addProgressDiscountsPair
 * calls rather than a setter.
 */
package com.altevik.android.presentation.view_model.offer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altevik.android.domain.model.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FuelDiscountViewModel implements MultiItemEntity {
    private String id;
    /**
     * Doubles as the adapter's view type through getItemType, so changing it after the item is
     * bound changes which layout the list uses for it.
     */
    private int type;
    private String title;
    private String description;
    private String description2;
    private String exclusiveText;
    private String icon;
    private long startTime;
    private long expiredTime;
    private Discount fuelDiscountFirst;
    private Discount fuelDiscountSecond;
    private Discount gasDiscount;
    private String analyticsEvent;
    private Redirect redirect;
    private FuelDiscountViewModel.Counter counter;
    /**
     * Stays null until the first addProgressDiscountsPair call; no setter exists to replace or
     * clear it.
     */
    private List<Pair<Discount, Discount>> progressPairs;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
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

    public String getAnalyticsEvent() {
        return analyticsEvent;
    }

    public Redirect getRedirect() {
        return redirect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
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

    public void setAnalyticsEvent(String analyticsEvent) {
        this.analyticsEvent = analyticsEvent;
    }

    public void setRedirect(Redirect redirect) {
        this.redirect = redirect;
    }

    public FuelDiscountViewModel.Counter getCounter() {
        return counter;
    }

    public void setCounter(FuelDiscountViewModel.Counter counter) {
        this.counter = counter;
    }

    /**
     * Returns the live list, not a copy, so callers can mutate it. It is null when no pair was
     * ever added, so check for null before iterating.
     */
    public List<Pair<Discount, Discount>> getProgressPairs() {
        return progressPairs;
    }

    /**
     * Appends in call order and keeps duplicates. Adding the same pair twice stores it twice.
     */
    public void addProgressDiscountsPair(Pair<Discount, Discount> discountPair) {
        // Creates the list lazily, so a model without progress tiers never allocates one.
        if (this.progressPairs == null) {
            this.progressPairs = new ArrayList<>();
        }
        this.progressPairs.add(discountPair);
    }

    /**
     * Leaves out description2, exclusiveText and analyticsEvent, so log output does not show those
     * values.
     */
    @Override
    public String toString() {
        return "FuelDiscountViewModel{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", icon='" + icon + '\'' +
                ", startTime=" + startTime +
                ", expiredTime=" + expiredTime +
                ", fuelDiscountFirst=" + fuelDiscountFirst +
                ", fuelDiscountSecond=" + fuelDiscountSecond +
                ", gasDiscount=" + gasDiscount +
                ", redirect=" + redirect +
                ", counter=" + counter +
                ", progressPairs=" + progressPairs +
                '}';
    }

    /**
     * Implements MultiItemEntity for the list adapter; it returns the raw type field with no
     * mapping.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getExclusiveText() {
        return exclusiveText;
    }

    public void setExclusiveText(String exclusiveText) {
        this.exclusiveText = exclusiveText;
    }

    /**
     * Has no equals or hashCode, so two tiers with identical values compare only by reference.
     */
    public static class Discount {
        public final String title;
        public final String discount;
        public final String fromVolume;
        public final String toVolume;
        /**
         * The list, prefix and units fields are not final and can be reassigned after
         * construction. The other fields are fixed by the constructor.
         */
        public List<String> list;
        public String prefix;
        public String units;
        public final boolean enabled;
        public final int group;

        public Discount(
                String title,
                String discount,
                String fromVolume,
                String toVolume,
                List<String> list,
                String prefix,
                String units,
                boolean enabled,
                int group) {
            this.title = title;
            this.discount = discount;
            this.fromVolume = fromVolume;
            this.toVolume = toVolume;
            this.list = list;
            this.prefix = prefix;
            this.units = units;
            this.enabled = enabled;
            this.group = group;
        }

        @Override
        public String toString() {
            return "Discount{" +
                    "title='" + title + '\'' +
                    ", discount='" + discount + '\'' +
                    ", fromVolume='" + fromVolume + '\'' +
                    ", toVolume='" + toVolume + '\'' +
                    ", list=" + list +
                    ", prefix='" + prefix + '\'' +
                    ", units='" + units + '\'' +
                    ", enabled=" + enabled +
                    ", group=" + group +
                    '}';
        }
    }

    public static class Redirect {
        public String typeSection;
        public String offerId;
        public String url;

        public Redirect(String typeSection, String offerId, String url) {
            this.typeSection = typeSection;
            this.offerId = offerId;
            this.url = url;
        }

        /**
         * Compares all three fields with Objects.equals, so null fields match each other. The
         * instanceof check also lets a subclass instance compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Redirect))
                return false;
            Redirect redirect = (Redirect) o;
            return Objects.equals(typeSection, redirect.typeSection) &&
                    Objects.equals(offerId, redirect.offerId) &&
                    Objects.equals(url, redirect.url);
        }

        /**
         * Hashes the same three fields that equals compares, which keeps instances usable as hash
         * keys.
         */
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

    public static class Counter {
        public final int from;
        public final int to;
        public final int divider;
        public final float value;

        public Counter(int from, int to, int divider, float value) {
            this.from = from;
            this.to = to;
            this.divider = divider;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof check accepts subclasses and rejects null.
            if (!(o instanceof FuelDiscountViewModel.Counter))
                return false;
            FuelDiscountViewModel.Counter counter = (FuelDiscountViewModel.Counter) o;
            // Boxing value into Float and using Float.equals compares bit patterns rather than
            // using float ==. So NaN equals NaN, while 0.0f and -0.0f differ.
            return from == counter.from &&
                    to == counter.to &&
                    divider == counter.divider &&
                    Float.valueOf(value).equals(counter.value);
        }

        /**
         * Objects.hash boxes value to Float, so the hash follows the same bit-pattern rule as
         * equals. For example, two counters holding NaN give equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(from, to, divider, value);
        }

        /**
         * Quotes value like a string even though it is a float, so 2.5f prints as value='2.5'.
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
}
