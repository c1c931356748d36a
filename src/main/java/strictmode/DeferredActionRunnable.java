/*
 * Runnable that carries a deferred action selected by kind. The actions are: passing a fragment
 * violation to a policy's handler, finishing a scheduler job, passing a payload to a map entry's
 * key, adding media to a description, or showing a material image. Every kind casts target and arg
 * without checks, so a mismatched pair throws ClassCastException when run, not when constructed.
 */
package strictmode;

import android.app.job.JobParameters;
import android.net.Uri;

import app.core.AppDirections;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Map;

import n3.r0_2;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DeferredActionRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // kind selects which deferred action runs on target with arg
        switch (this.kind) {
            case 0:
                StrictModeSettings.ViolationPolicy policy = (StrictModeSettings.ViolationPolicy) this.target;
                FragmentViolation violation = (FragmentViolation) this.arg;
                r0_2.j(policy, "$policy");
                r0_2.j(violation, "$violation");
                // The violation is handed to the policy's handler rather than thrown, unlike kind
                // 0 of DeathPenaltyRunnable.
                policy.handler.handle(violation);
                break;
            case 1:
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.arg;
                // Passing false to jobFinished tells JobScheduler that the job does not need
                // rescheduling.
                service.jobFinished(params, false);
                break;
            case 2:
                // Only the entry's key is used; its value is ignored.
                Map.Entry entry = (Map.Entry) this.target;
                i7.a_2 payload = (i7.a_2) this.arg;
                ((i7.b_2) entry.getKey()).a(payload);
                break;
            case 3:
                ((EditDescriptionsFragment) ((DescriptionAdapter) this.target).listener).addMedia((Description) this.arg, false);
                break;
            // Any kind outside 0 to 3 lands here, so an out-of-range kind still casts target to
            // MaterialAdapter.
            default:
                MaterialAdapter adapter = (MaterialAdapter) this.target;
                ((EditMaterialsFragment) adapter.listener).getRouter().navigate(AppDirections.showImage((Uri) this.arg));
                break;
        }
    }
}
