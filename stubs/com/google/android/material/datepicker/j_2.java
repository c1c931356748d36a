// Stands in for Material's DateValidatorPointForward under its obfuscated name: dates from the
// given point on.
package com.google.android.material.datepicker;

public final class j_2 implements a_2.c_2 {
    public final long point;

    public j_2(long point) {
        this.point = point;
    }

    @Override
    public CalendarConstraints.DateValidator validator() {
        return DateValidatorPointForward.from(point);
    }
}
