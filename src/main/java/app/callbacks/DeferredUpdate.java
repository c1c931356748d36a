/*
 * Packages a kind, an owner, a payload and a long so one object can serve either as a task-queue
 * callback or as a consumer. execute reads the owner as a SyncManager and sets the payload
 * result's next call time in its event store. accept hands the received list, the payload and the
 * long to a save method on the owner view model. The SyncManager constructor fixes kind 0, while
 * the other constructor takes kind from its caller.
 */
package app.callbacks;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

import transport.OperationResult;

import core.functional.ThrowingConsumer;

import queue.TaskQueue;

import app.core.DisposableViewModel;

public final class DeferredUpdate implements TaskQueue.Callback, ThrowingConsumer {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final long timestamp;

    public DeferredUpdate(final SyncManager owner, final OperationResult payload, final long timestamp) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public void accept(final Object value) {
        // Kind 1 saves descriptions; every other kind, including 0, takes the material photo
        // branch.
        switch (this.kind) {
            case 1: {
                ((DescriptionViewModel) this.owner).saveDescription(this.timestamp, (Description) this.payload, (List) value);
                break;
            }
            default: {
                ((MaterialViewModel) this.owner).saveMaterialPhotos(this.timestamp, (Material) this.payload, (List) value);
                break;
            }
        }
    }

    @Override
    public Object execute() {
        final SyncManager syncManager = (SyncManager) this.owner;
        final OperationResult operationResult = (OperationResult) this.payload;
        final long timestamp = this.timestamp;
        // The long is an offset from the clock: at time 1000 with 500 stored, the next call time
        // becomes 1500.
        syncManager.eventStore.setNextCallTime(operationResult, syncManager.clock.getTime() + timestamp);
        return null;
    }

    public DeferredUpdate(final DisposableViewModel disposableViewModel, final long timestamp, final Object payload, final int kind) {
        this.kind = kind;
        this.owner = disposableViewModel;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
