/*
 * Runnable whose kind selects one of three actions on target with arg. Kind 0 logs a fragment
 * strict-mode violation and rethrows it. Kind 1 opens the image screen for a description's Uri.
 * Any other kind adds a material photo. All casts are unchecked, so target and arg must match the
 * kind given at construction.
 */
package strictmode;

import android.net.Uri;
import android.util.Log;

import app.core.AppDirections;

import n3.r0_2;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;

public final class DeathPenaltyRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeathPenaltyRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, target is the String appended to the log prefix.
                String s = (String) this.target;
                FragmentViolation violation = (FragmentViolation) arg;
                r0_2.j(violation, "$violation");
                Log.e("FragmentStrictMode", r0_2.B("Policy violation with PENALTY_DEATH in ", s), violation);
                // The violation propagates out of run to whatever thread executes it; the error
                // log is written first so the cause is recorded.
                throw violation;
            case 1:
                ((EditDescriptionsFragment) ((DescriptionAdapter) this.target).listener).getRouter().navigate(AppDirections.showImage((Uri) this.arg));
                break;
            // Every kind other than 0 and 1 lands here, so target must then be a MaterialAdapter
            // whose listener is an EditMaterialsFragment.
            default:
                ((EditMaterialsFragment) ((MaterialAdapter) this.target).listener).addMaterialPhoto((Material) this.arg, true);
                break;
        }
    }
}
