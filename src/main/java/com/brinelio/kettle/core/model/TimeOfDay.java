/*
 * Mutable holder for an hours, minutes and seconds triple, compared and hashed field by field. No
 * range checks are made, so values such as 25 hours or negative seconds are stored exactly as
 * given. Because the setters change fields that hashCode uses, an instance changed while inside a
 * hash-based collection can no longer be found there.
 */
package com.brinelio.kettle.core.model;

/**
 * Time data model
 *
 * Time of day as hours, minutes and seconds.
 */
public final class TimeOfDay {
    private int hours;
    private int minutes;
    private int seconds;

    public TimeOfDay(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final int getHours() {
        return hours;
    }

    public final void setHours(int hours) {
        this.hours = hours;
    }

    public final int getMinutes() {
        return minutes;
    }

    public final void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public final int getSeconds() {
        return seconds;
    }

    public final void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TimeOfDay))
            return false;
        TimeOfDay timeOfDay = (TimeOfDay) o;
        if (hours != timeOfDay.hours)
            return false;
        if (minutes != timeOfDay.minutes)
            return false;
        return seconds == timeOfDay.seconds;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(hours);
        result = 31 * result + Integer.hashCode(minutes);
        result = 31 * result + Integer.hashCode(seconds);
        return result;
    }

    @Override
    public String toString() {
        // Prints with the prefix Time( rather than the class name.
        return "Time(" + "hours=" + hours + ", minutes=" + minutes + ", seconds=" + seconds + ")";
    }
}
