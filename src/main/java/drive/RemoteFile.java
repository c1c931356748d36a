/*
 * Value object for one remote file or folder, compared field by field. equals, hashCode and
 * toString all cover id, name, parentId and kind, so two instances with the same four values
 * behave the same as map keys or list entries. EMPTY is a sentinel with Uri.EMPTY as id and kind
 * 1; DriveFileIds.ROOT uses kind 2.
 */
package drive;

import android.net.Uri;

import androidx.activity.f_2;
import androidx.appcompat.widget.o_2;

import app.core.Support;

import n3.Intrinsics;

import solver.BitFlags;

import x9.Marker;

/**
 * Immutable description of one remote file. Id and name must be non-null, parentId may be null,
 * and kind must pass Support.checkNotNull.
 */
public final class RemoteFile {

    /**
     * Holds no state; DriveFileItemKind's constructor ignores its argument.
     */
    public static final DriveFileItemKind COMPANION = new DriveFileItemKind(null);

    /**
     * Placeholder built in the static block, with an empty name, no parent and kind 1.
     */
    public static final RemoteFile EMPTY;

    public final Uri id;

    public final String name;

    /**
     * Passed through BitFlags.ordinal in hashCode and through o_2.i in toString rather than being
     * used raw.
     */
    public final int kind;

    /**
     * May be null. equals compares it null-aware, and hashCode counts null as 0.
     */
    public final Uri parentId;

    public static final class DriveFileItemKind {
        public DriveFileItemKind(Marker marker) {
        }
    }

    static {
        Uri emptyUri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(emptyUri, "EMPTY");
        EMPTY = new RemoteFile(emptyUri, "", null, 1);
    }

    public RemoteFile(Uri uri, String str, Uri parentId, int kind) {
        Intrinsics.checkNotNullParameter(uri, "id");
        Intrinsics.checkNotNullParameter(str, "name");
        Support.checkNotNull(kind, "kind");
        this.id = uri;
        this.name = str;
        this.parentId = parentId;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteFile)) {
            return false;
        }
        RemoteFile remoteFile = (RemoteFile) obj;
        if (!Intrinsics.areEqual(this.id, remoteFile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, remoteFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, remoteFile.parentId)) {
            return false;
        }
        return this.kind == remoteFile.kind;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them: id, name, parentId, then
        // kind, each step multiplied by 31.
        int nameHash = o_2.b(this.name, this.id.hashCode() * 31, 31);
        Uri uri = this.parentId;
        // kind enters through BitFlags.ordinal, so equal kinds, which equals compares with ==,
        // always give equal hashes.
        return BitFlags.ordinal(this.kind) + ((nameHash + (uri == null ? 0 : uri.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = f_2.g("RemoteFile(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", kind=");
        builder.append(o_2.i(this.kind));
        builder.append(')');
        return builder.toString();
    }
}
