package photo;

import android.net.Uri;

import androidx.activity.f_2;

import n3.r0_2;

/**
 * A photo known both by its local file name and by its remote ID.
 */
public final class RemotePhoto {
    /** Local file name of the photo on the device */
    public final String localFileName;
    /** Remote ID of the photo */
    public final Uri remoteId;

    public RemotePhoto(String localFileName, Uri remoteId) {
        this.localFileName = localFileName;
        this.remoteId = remoteId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemotePhoto)) {
            return false;
        }
        RemotePhoto other = (RemotePhoto) o;
        if (!r0_2.b(localFileName, other.localFileName)) {
            return false;
        }
        if (!r0_2.b(remoteId, other.remoteId)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields must be non-null here, or this throws NullPointerException. Equal photos give
     * equal hashes because both fields are combined.
     */
    @Override
    public int hashCode() {
        // The result is localFileName hash times 31 plus the remoteId hash. For hashes 2 and 5
        // this gives 2*31+5 = 67.
        int result = localFileName.hashCode() * 31;
        return remoteId.hashCode() + result;
    }

    @Override
    public String toString() {
        return f_2.g("RemotePhoto(localFileName=").append(localFileName).append(", remoteId=").append(remoteId).append(')').toString();
    }
}
