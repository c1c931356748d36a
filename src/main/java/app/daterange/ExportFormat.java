/*
 * Two export formats that travel through Parcels as their constant name, written by writeToParcel
 * and turned back into the constant by CREATOR.
 */
package app.daterange;

import android.os.Parcel;
import android.os.Parcelable;

import n3.r0_2;

public enum ExportFormat implements Parcelable {
    PDF,
    XLSX;

    public static final Parcelable.Creator<ExportFormat> CREATOR = new Parcelable.Creator<ExportFormat>() {
        @Override
        public ExportFormat createFromParcel(Parcel parcel) {
            r0_2.j(parcel, "parcel");
            // valueOf needs the exact name that writeToParcel wrote, so renaming a constant
            // changes what both sides handle.
            return ExportFormat.valueOf(parcel.readString());
        }

        @Override
        public ExportFormat[] newArray(int i) {
            return new ExportFormat[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        r0_2.j(out, "out");
        out.writeString(name());
    }
}
