/*
 * Value record for one JailEvent: a span bounded by start and end timestamps and coordinates, with
 * three distance figures and a count of location events. Every field but lastUpdate is final and
 * set by the constructor. equals, hashCode and toString cover the ten constructor fields and leave
 * lastUpdate out, so two events that differ only in lastUpdate compare equal and hash alike.
 */
package com.brinelio.kettle.core.model;

/**
 * Jailed information
 */
public final class JailEvent {
    /**
     * Not set by the constructor, so it reads 0 until setLastUpdate is called.
     */
    private long lastUpdate;
    private final long startTimestamp;
    private final long endTimestamp;
    private final double startLatitude;
    private final double startLongitude;
    private final double endLatitude;
    private final double endLongitude;
    private final int maxDistance;
    private final int airDistance;
    private final int distance;
    private final int locationEventCount;

    public JailEvent(
        long startTimestamp,
        long endTimestamp,
        double startLatitude,
        double startLongitude,
        double endLatitude,
        double endLongitude,
        int maxDistance,
        int airDistance,
        int distance,
        int locationEventCount
    ) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.maxDistance = maxDistance;
        this.airDistance = airDistance;
        this.distance = distance;
        this.locationEventCount = locationEventCount;
    }

    public final int getAirDistance() {
        return airDistance;
    }

    /**
     * The only mutator; because lastUpdate is not hashed, changing it does not alter the event's
     * hash code inside a hash-based collection.
     */
    public final void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public final int getDistance() {
        return distance;
    }

    public final double getEndLatitude() {
        return endLatitude;
    }

    public final double getEndLongitude() {
        return endLongitude;
    }

    public final long getEndTimestamp() {
        return endTimestamp;
    }

    public final long getLastUpdate() {
        return lastUpdate;
    }

    public final int getLocationEventCount() {
        return locationEventCount;
    }

    public final int getMaxDistance() {
        return maxDistance;
    }

    public final double getStartLatitude() {
        return startLatitude;
    }

    public final double getStartLongitude() {
        return startLongitude;
    }

    public final long getStartTimestamp() {
        return startTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof JailEvent))
            return false;
        JailEvent that = (JailEvent) o;
        if (startTimestamp != that.startTimestamp)
            return false;
        if (endTimestamp != that.endTimestamp)
            return false;
        // Double.compare is used instead of != so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches how Double.hashCode below treats those values.
        if (Double.compare(startLatitude, that.startLatitude) != 0)
            return false;
        if (Double.compare(startLongitude, that.startLongitude) != 0)
            return false;
        if (Double.compare(endLatitude, that.endLatitude) != 0)
            return false;
        if (Double.compare(endLongitude, that.endLongitude) != 0)
            return false;
        if (maxDistance != that.maxDistance)
            return false;
        if (airDistance != that.airDistance)
            return false;
        if (distance != that.distance)
            return false;
        return locationEventCount == that.locationEventCount;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same ten fields that equals compares, so
        // equal events always produce equal hashes.
        int result = Long.hashCode(startTimestamp);
        result = 31 * result + Long.hashCode(endTimestamp);
        result = 31 * result + Double.hashCode(startLatitude);
        result = 31 * result + Double.hashCode(startLongitude);
        result = 31 * result + Double.hashCode(endLatitude);
        result = 31 * result + Double.hashCode(endLongitude);
        result = 31 * result + Integer.hashCode(maxDistance);
        result = 31 * result + Integer.hashCode(airDistance);
        result = 31 * result + Integer.hashCode(distance);
        result = 31 * result + Integer.hashCode(locationEventCount);
        return result;
    }

    @Override
    public String toString() {
        // lastUpdate is omitted from the text as well.
        return "JailEvent(" + "startTimestamp=" + startTimestamp + ", endTimestamp=" + endTimestamp
            + ", startLatitude=" + startLatitude + ", startLongitude=" + startLongitude + ", endLatitude="
            + endLatitude + ", endLongitude=" + endLongitude + ", maxDistance=" + maxDistance + ", airDistance="
            + airDistance + ", distance=" + distance + ", locationEventCount=" + locationEventCount + ")";
    }
}
