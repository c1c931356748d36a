package tasks;

import b9.t_2;

import progress.ExportResult;

import reactive.ExportJob;
import reactive.ObservableStream;

/**
 * A task the foreground task service runs: its name, the job doing the work, the stream of its
 * progress, the string resource describing it while it runs, and a second resource shown when it
 * is done (0 for none). The tasks call each of these by several names; a task implements one name
 * of each, and the other names lead round to it.
 */
public interface ExportTask {
    /** No task is scheduled. */
    ExportTask INVALID = new None("INVALID");
    /** The service runs no task. */
    ExportTask IDLE = new None("IDLE");

    default String name() { return getName(); }
    default String getName() { return getTag(); }
    default String getTag() { return getTaskName(); }
    default String getTaskName() { return getId(); }
    default String getId() { return name(); }

    default ExportJob start() { return createJob(); }
    default ExportJob createJob() { return buildDocument(); }
    default ExportJob buildDocument() { return createWork(); }
    default ExportJob createWork() { return createExport(); }
    default ExportJob createExport() { return createTask(); }
    default ExportJob createTask() { return start(); }

    default ObservableStream<ExportResult> observeResult() { return getStateSource(); }
    default ObservableStream<ExportResult> getStateSource() { return getResultStream(); }
    default ObservableStream<ExportResult> getResultStream() { return getProgress(); }
    default ObservableStream<ExportResult> getProgress() { return createInitialProgress(); }
    default ObservableStream<ExportResult> createInitialProgress() { return createProgress(); }
    default ObservableStream<ExportResult> createProgress() { return getSource(); }
    default ObservableStream<ExportResult> getSource() { return createInitialState(); }
    default ObservableStream<ExportResult> createInitialState() { return observeResult(); }

    default int getTitleRes() { return descriptionResId(); }
    default int descriptionResId() { return getProgressDescription(); }
    default int getProgressDescription() { return getProgressMessageResId(); }
    default int getProgressMessageResId() { return getDescriptionRes(); }
    default int getDescriptionRes() { return getProgressDescriptionRes(); }
    default int getProgressDescriptionRes() { return getDescriptionResId(); }
    default int getDescriptionResId() { return getTitleRes(); }

    default int getDoneDescriptionRes() { return priority(); }
    default int priority() { return getPriority(); }
    default int getPriority() { return getMaxRetries(); }
    default int getMaxRetries() { return getSecondaryTextRes(); }
    default int getSecondaryTextRes() { return getProgressOffset(); }
    default int getProgressOffset() { return getFlags(); }
    default int getFlags() { return getDoneDescriptionRes(); }

    /** The placeholder tasks INVALID and IDLE: a job that does nothing and no progress. */
    final class None implements ExportTask {
        public final String name;

        public None(String name) {
            this.name = name;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public ExportJob start() {
            return new x8.f_2(() -> { });
        }

        @Override
        public ObservableStream<ExportResult> observeResult() {
            return new t_2<>(ExportResult.INITIAL);
        }

        @Override
        public int getTitleRes() {
            return 0;
        }

        @Override
        public int getDoneDescriptionRes() {
            return 0;
        }
    }
}
