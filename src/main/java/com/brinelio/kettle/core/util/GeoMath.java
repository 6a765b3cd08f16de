/*
 * Stateless singleton of geometry helpers: degree-to-radian conversion, wrapping into a range,
 * great-circle distance by the haversine formula, and a Mercator y projection that takes radians.
 */
package com.brinelio.kettle.core.util;

public final class GeoMath {
    public static final GeoMath INSTANCE = new GeoMath();

    private GeoMath() {
    }

    public final double toRadians(double degrees) {
        return degrees * 0.017453292519943295;
    }

    public final double positiveModulo(double value, double divisor) {
        // Adding divisor back turns negative remainders positive: positiveModulo(-30, 360) gives
        // (-30 + 360) % 360 = 330.
        return (value % divisor + divisor) % divisor;
    }

    public final double wrapToRange(double value, double min, double max) {
        // Values already in [min, max) pass through; wrapToRange(190, -180, 180) gives
        // positiveModulo(370, 360) = 10, plus -180, so -170.
        return value >= min && value < max ? value : this.positiveModulo(value - min, max - min) + min;
    }

    public final int haversineDistance(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        double deltaLat = this.toRadians(toLatitude - fromLatitude);
        double deltaLon = this.toRadians(toLongitude - fromLongitude);
        double a = Math.sin(deltaLat / (double) 2.0F) * Math.sin(deltaLat / (double) 2.0F) + Math.cos(this.toRadians(fromLatitude)) * Math.cos(this.toRadians(toLatitude)) * Math.sin(deltaLon / (double) 2.0F) * Math.sin(deltaLon / (double) 2.0F);
        double c = (double) 2.0F * Math.atan2(Math.sqrt(a), Math.sqrt((double) 1.0F - a));
        double earthAverageRadius = (double) 6371009.0F;
        // Meters, truncated toward zero by the int cast.
        return (int) (c * earthAverageRadius);
    }

    public final double mercatorY(double value) {
        return Math.log(Math.tan(value * 0.5 + Math.PI / 4));
    }
}
