/*
 * Email payload of a subject, a body and a photo list, with value equality over all three fields.
 * Subject and body are checked non-null on construction. photos keeps the caller's list reference,
 * so later changes to that list show through this object and through its equality and hash.
 */
package export;

import androidx.activity.f_2;
import androidx.appcompat.widget.o_2;
import androidx.fragment.app.r0_2;

import java.util.List;

import n3.Intrinsics;

public final class EmailData {

    public final String emailSubject;

    public final String emailBody;

    /**
     * Stored by reference, with no null check in the constructor.
     */
    public final List<String> photos;

    public EmailData(String emailSubject, String emailBody, List<String> photos) {
        Intrinsics.checkNotNullParameter(emailSubject, "emailSubject");
        Intrinsics.checkNotNullParameter(emailBody, "emailBody");
        this.emailSubject = emailSubject;
        this.emailBody = emailBody;
        this.photos = photos;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailData)) {
            return false;
        }
        EmailData emailData = (EmailData) obj;
        if (!Intrinsics.areEqual(this.emailSubject, emailData.emailSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailBody, emailData.emailBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.photos, emailData.photos);
    }

    @Override
    public int hashCode() {
        // Combines subject, body and photos with the multiplier 31, covering the same three fields
        // that equals compares.
        return this.photos.hashCode() + o_2.b(this.emailBody, this.emailSubject.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = f_2.g("EmailData(emailSubject=");
        builder.append(this.emailSubject);
        builder.append(", emailBody=");
        builder.append(this.emailBody);
        builder.append(", photos=");
        return r0_2.h(builder, this.photos, ')');
    }
}
