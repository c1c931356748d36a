/*
 * Immutable pair of flags, premium and active, with equality on both, a hash from their bits and a
 * string form listing them.
 */
package app.ui.callbacks;

public final class GoogleDriveState {

    public final boolean isPremium;
    public final boolean isActive;

    public GoogleDriveState(boolean isPremium, boolean isActive) {
        this.isPremium = isPremium;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleDriveState)) {
            return false;
        }

        GoogleDriveState object = (GoogleDriveState) other;
        if (this.isPremium != object.isPremium) {
            return false;
        }

        if (this.isActive != object.isActive) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int premium = this.isPremium ? 1 : 0;
        // Each flag maps to 0 or 1 and premium is weighted by 31, giving 0, 1, 31 or 32; e.g.
        // premium true and active false hashes to 31.
        int result = (premium != 0 ? 1 : premium) * 31;
        int active = this.isActive ? 1 : 0;
        return result + (active == 0 ? active : 1);
    }

    @Override
    public String toString() {
        // The string names the class and both flag values, e.g. GoogleDriveState(isPremium=true,
        // isActive=false).
        StringBuilder sb = new StringBuilder("GoogleDriveState");
        sb.append("(isPremium=");
        sb.append(this.isPremium);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(')');
        return sb.toString();
    }
}
