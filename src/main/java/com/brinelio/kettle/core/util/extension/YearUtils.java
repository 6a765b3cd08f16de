/*
 * Integer helpers that round down to a multiple and convert between ages and birth years using the
 * current year.
 */
package com.brinelio.kettle.core.util.extension;

import java.time.Year;

public final class YearUtils {
    public static final int roundDownToMultiple(int value, int multiple) {
        // Shifts negatives so integer division floors: roundDownToMultiple(-3, 5) gives -7 / 5 * 5
        // = -5.
        int roundDownBy = value < 0 ? value - multiple + 1 : value;
        return roundDownBy / multiple * multiple;
    }

    public static final int ageToBirthYear(int value) {
        return value < 150 ? Year.now().getValue() - value : value;
    }

    public static final int birthYearToAge(int value) {
        return value >= 1900 ? Year.now().getValue() - value : value;
    }
}
