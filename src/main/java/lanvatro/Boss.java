/*
 * Value type for a contact with a name, an email and a phone. equals and toString cover all three
 * fields. hashCode accepts a null phone, which contributes 0, but it calls hashCode on the name
 * directly.
 */
package lanvatro;

import androidx.activity.f_2;
import androidx.appcompat.widget.o_2;

import n3.r0_2;

import app.core.Support;

public final class Boss {
    public final String name;
    public final String email;
    public final String phone;

    public Boss(String name, String email, String phone) {
        r0_2.j(name, "name");
        r0_2.j(email, "email");
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Boss)) return false;
        Boss boss = (Boss) o;
        if (!r0_2.b(name, boss.name)) return false;
        if (!r0_2.b(email, boss.email)) return false;
        if (!r0_2.b(phone, boss.phone)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts at 31 times the name hash. o_2.b then receives the email, that value and
        // 31. The phone hash, or 0 for a null phone, is added last.
        int result = name.hashCode() * 31;
        result = o_2.b(email, result, 31);
        return (phone == null ? 0 : phone.hashCode()) + result;
    }

    @Override
    public String toString() {
        return Support.appendChar(f_2.g("Boss(name=").append(name).append(", email=").append(email).append(", phone="),
                phone, ')');
    }
}
