/*
 * Immutable record of one construction: a numeric id, a UUID, a name, an int state code, a
 * Locality and an Investor. The constructor runs a null check on each reference parameter and a
 * Support check on the state before assigning the final fields. equals, hashCode and toString all
 * walk the six fields in the same order, so two entities are equal only when every field matches.
 */
package app.construction2;

import androidx.activity.EnumNames;
import androidx.activity.StringBuilders;
import androidx.appcompat.widget.HashUtils;

import app.core.Support;

import java.util.UUID;

import n3.Intrinsics;

import solver.BitFlags;

public final class ConstructionEntity {
    public final UUID uuid;
    public final Locality locality;
    public final long constructionId;
    public final String name;
    /**
     * Kept as a raw int; toString prints it through EnumNames.constructionStateName rather than as
     * a number.
     */
    public final int constructionState;
    public final Investor investor;

    public ConstructionEntity(long constructionId, UUID uuid, String name, int constructionState, Locality locality, Investor investor) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Support.checkNotNull(constructionState, "constructionState");
        Intrinsics.checkNotNullParameter(locality, "locality");
        Intrinsics.checkNotNullParameter(investor, "investor");
        this.constructionId = constructionId;
        this.uuid = uuid;
        this.name = name;
        this.constructionState = constructionState;
        this.locality = locality;
        this.investor = investor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstructionEntity)) {
            return false;
        }
        ConstructionEntity other = (ConstructionEntity) o;
        // The two primitive fields are compared with != directly, while the four reference fields
        // go through Intrinsics.areEqual.
        if (constructionId != other.constructionId) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (constructionState != other.constructionState) {
            return false;
        }
        if (!Intrinsics.areEqual(locality, other.locality)) {
            return false;
        }
        if (!Intrinsics.areEqual(investor, other.investor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = constructionId;
        // The 64-bit id is folded to an int by XORing its high and low halves, and each further
        // field is then added to the running value times 31; for id 1 the fold gives 1, so hash
        // becomes (uuid.hashCode() + 31) * 31.
        int hash = (uuid.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
        int nameHash = HashUtils.combine(name, hash, 31);
        int stateHash = (BitFlags.hash(constructionState) + nameHash) * 31;
        int localityHash = (locality.hashCode() + stateHash) * 31;
        return investor.hashCode() + localityHash;
    }

    @Override
    public String toString() {
        return StringBuilders.create("ConstructionEntity(constructionId=").append(constructionId).append(", uuid=").append(uuid)
                .append(", name=").append(name).append(", constructionState=").append(EnumNames.constructionStateName(constructionState))
                .append(", locality=").append(locality).append(", investor=").append(investor).append(')').toString();
    }
}
