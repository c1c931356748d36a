/*
 * Builds one record's e-mail by reading synchronously from several sources, and writes the loaded
 * record and construction back into the shared ExportContext. Each blockingFirst blocks the
 * calling thread until that observable's first emission. The context's ids and sources must
 * therefore be set before call runs. A section with no entries is left out entirely, so an empty
 * record gives only the construction and date lines.
 */
package callables;

import android.content.res.Resources;

import app.construction2.WorkerRecordAttendance;

import dates.DateFormatter;

import export.EmailData;
import export.ExportContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.construction2.MachineRecordAttendance;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

/**
 * Callable over an ExportContext. Kind 2 (the only one used: RecordsLoadCallback, after a record
 * is saved) builds the e-mail of the record: it loads the record (context.endTime) into
 * context.progress and its construction (context.startTime) into context.writer, and returns an
 * EmailData whose subject is "construction – date", whose body lists the workers with their
 * hours, the machines with their amounts, the materials, the work descriptions and the note, and
 * whose photos are the file names of the materials' and descriptions' photos.
 */
public final class ExportCallable implements Callable {
    public final ExportContext context;
    public final int kind;

    public ExportCallable(ExportContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        ExportContext context = this.context;
        Resources resources = context.resources;
        // The record is loaded first because the date, materials, descriptions and note all come
        // from it. If the observable completes without emitting, blockingFirst throws
        // NoSuchElementException.
        context.progress = context.client.observeRecord(context.endTime).blockingFirst();
        context.writer = context.api.getById(context.startTime);
        // Only the date part of scheduledAt is used, so the time of day never reaches the e-mail.
        String date = DateFormatter.formatDate(context.progress.scheduledAt.toLocalDate());
        // When no construction is found, the name falls back to "", so the subject then starts
        // with " – ".
        String constructionName = context.writer != null ? context.writer.name : "";
        StringBuilder body = new StringBuilder();
        body.append(resources.getString(R.string.common_construction)).append(": ").append(constructionName).append('\n');
        body.append(resources.getString(R.string.common_date)).append(": ").append(date).append('\n');
        // The worker and machine lists are only checked with isEmpty, so these observables must
        // emit a non-null list.
        List<WorkerRecordAttendance> workers = context.formatter.observeCostsByEntry(context.endTime).blockingFirst();
        if (!workers.isEmpty()) {
            body.append('\n').append(resources.getString(R.string.common_workers)).append('\n');
            for (WorkerRecordAttendance worker : workers) {
                // formatAmount pairs each worker's hours with the localized hours label as the
                // unit. Machines below pass their own unitOfMeasure instead.
                body.append(worker.name).append(": ").append(DateFormatter.formatAmount(worker.hours, resources.getString(R.string.common_hours))).append('\n');
            }
        }
        List<MachineRecordAttendance> machines = context.store.observeMachines(context.endTime).blockingFirst();
        if (!machines.isEmpty()) {
            body.append('\n').append(resources.getString(R.string.common_machines)).append('\n');
            for (MachineRecordAttendance machine : machines) {
                body.append(machine.name).append(": ").append(DateFormatter.formatAmount(machine.amount, machine.unitOfMeasure)).append('\n');
            }
        }
        // Photos are collected from the materials first, then from the descriptions, each in list
        // order; duplicate file names are kept.
        List<String> photos = new ArrayList<>();
        List<Material> materials = (List<Material>) context.progress.materials.items;
        // A null items list skips the section rather than failing.
        if (materials != null && !materials.isEmpty()) {
            body.append('\n').append(resources.getString(R.string.edit_record_material_list_title)).append('\n');
            for (Material material : materials) {
                body.append(material.getName()).append(": ").append(material.getAmountCompat()).append('\n');
                photos.addAll(material.getPhotos());
            }
        }
        List<Description> descriptions = (List<Description>) context.progress.descriptions.items;
        if (descriptions != null && !descriptions.isEmpty()) {
            body.append('\n').append(resources.getString(R.string.common_work_description)).append('\n');
            for (Description description : descriptions) {
                body.append(description.getContent()).append('\n');
                photos.addAll(description.getPhotos());
            }
        }
        // Only isEmpty is checked, so a note made only of spaces still gets its own section.
        if (context.progress.note != null && !context.progress.note.isEmpty()) {
            body.append('\n').append(resources.getString(R.string.edit_record_note_caption)).append('\n').append(context.progress.note).append('\n');
        }
        // For a construction named "Hall", the subject is "Hall – " followed by the formatted
        // date, joined by a spaced en dash.
        return new EmailData(constructionName + " – " + date, body.toString(), photos);
    }
}
