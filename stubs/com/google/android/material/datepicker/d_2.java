// Stands in for Material's CompositeDateValidator under its obfuscated name: with operator r (the
// library's all-of operator) a date is valid when every validator accepts it.
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements a_2.c_2 {
    public static final Object r = new Object();

    public final List<a_2.c_2> validators;

    public final Object operator;

    public d_2(List<a_2.c_2> validators, Object operator) {
        this.validators = validators;
        this.operator = operator;
    }

    @Override
    public CalendarConstraints.DateValidator validator() {
        List<CalendarConstraints.DateValidator> real = new ArrayList<>();
        for (a_2.c_2 validator : validators) {
            real.add(validator.validator());
        }
        return CompositeDateValidator.allOf(real);
    }
}
