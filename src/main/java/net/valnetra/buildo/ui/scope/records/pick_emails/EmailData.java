/*
 * An immutable value for one email choice, made of a name, an address and whether it is selected.
 * equals compares all three fields, and hashCode mixes the same three. toString prints them,
 * labelling the flag isSelected. EMPTY holds a blank name and email and is not selected.
 */
package net.valnetra.buildo.ui.scope.records.pick_emails;

import androidx.appcompat.widget.o_2;

import n3.r0_2;

import x9.e;

public final class EmailData {

    public static final Companion Companion = new Companion(null);

    public static final EmailData EMPTY = new EmailData("", "", false);

    public final String name;

    public final String email;

    public final boolean selected;

    public EmailData(String name, String email, boolean selected) {
        r0_2.j(name, "name");
        r0_2.j(email, "email");
        this.name = name;
        this.email = email;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EmailData)) {
            return false;
        }

        EmailData emailData = (EmailData) other;

        if (!r0_2.b(name, emailData.name)) {
            return false;
        }

        if (!r0_2.b(email, emailData.email)) {
            return false;
        }

        return selected == emailData.selected;
    }

    @Override
    public int hashCode() {
        // Name and email set the base value; the selected flag is added last.
        int result = name.hashCode() * 31;
        result = o_2.b(email, result, 31);
        int selectedHash = selected ? 1 : 0;
        // This adds 1 when selected and 0 otherwise. Two entries that differ only in selected
        // therefore hash one apart, which agrees with equals also comparing selected.
        return result + (selectedHash != 0 ? 1 : selectedHash);
    }

    @Override
    public String toString() {
        return "EmailData(name=" + name + ", email=" + email + ", isSelected=" + selected + ')';
    }

    public static final class Companion {

        /**
         * The marker argument is ignored, so new Companion(null) is enough to build the instance.
         */
        public Companion(e marker) {
        }
    }

}
