// Stands in for Material's MaterialPickerOnPositiveButtonClickListener under its obfuscated name:
// a(selection) is onPositiveButtonClick.
package com.google.android.material.datepicker;

public interface v_2 extends MaterialPickerOnPositiveButtonClickListener<Object> {
    void a(Object selection);

    @Override
    default void onPositiveButtonClick(Object selection) {
        a(selection);
    }
}
