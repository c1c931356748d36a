// Stands in for Material's DateValidatorPointBackward under its obfuscated name: dates up to the
// given point.
package com.google.android.material.datepicker;

public final class i_2 implements a_2.c_2 {
    public final long point;

    public i_2(long point) {
        this.point = point;
    }

    @Override
    public CalendarConstraints.DateValidator validator() {
        return DateValidatorPointBackward.before(point);
    }
}
