// Stands in for Material's CalendarConstraints under its obfuscated name, wrapping the real one:
// b_2 is its Builder (d the validator, a() build), c_2 a DateValidator (which hands over the real
// validator it stands for).
package com.google.android.material.datepicker;

public final class a_2 {
    public final CalendarConstraints constraints;

    public a_2(CalendarConstraints constraints) {
        this.constraints = constraints;
    }

    public static final class b_2 {
        public c_2 d;

        public a_2 a() {
            CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
            if (d != null) {
                builder.setValidator(d.validator());
            }
            return new a_2(builder.build());
        }
    }

    public interface c_2 {
        CalendarConstraints.DateValidator validator();
    }
}
