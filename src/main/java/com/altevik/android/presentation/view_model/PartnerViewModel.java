package com.altevik.android.presentation.view_model;

/**
 * A partner as the partner lists, the map and the filters show it; the map updates its distance.
 */
public class PartnerViewModel implements Comparable<PartnerViewModel> {

    private String id;
    private String name;
    private String icon;
    private long distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    /**
     * Nearest first, the order in which the map lists partners once it has set their distances.
     */
    @Override
    public int compareTo(PartnerViewModel other) {
        return Long.compare(distance, other.distance);
    }
}
