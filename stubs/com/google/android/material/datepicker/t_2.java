// Stands in for Material's MaterialDatePicker under its obfuscated name, wrapping a date picker:
// E holds the positive-button listeners, g(manager, tag) is show; d_2 is its Builder (b()
// datePicker, fields b constraints, c title res, d title, e selection; a() build).
package com.google.android.material.datepicker;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

public final class t_2 {
    public final MaterialDatePicker<Long> picker;

    public final LinkedHashSet<v_2> E = new LinkedHashSet<>();

    public t_2(MaterialDatePicker<Long> picker) {
        this.picker = picker;
    }

    public void g(FragmentManager manager, String tag) {
        for (v_2 listener : E) {
            picker.addOnPositiveButtonClickListener(listener);
        }
        picker.show(manager, tag);
    }

    public static final class d_2 {
        public a_2 b;
        public int c;
        public CharSequence d;
        public Long e;

        public static d_2 b() {
            return new d_2();
        }

        public t_2 a() {
            MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
            if (b != null) {
                builder.setCalendarConstraints(b.constraints);
            }
            if (d != null) {
                builder.setTitleText(d);
            } else if (c != 0) {
                builder.setTitleText(c);
            }
            if (e != null) {
                builder.setSelection(e);
            }
            return new t_2(builder.build());
        }
    }
}
