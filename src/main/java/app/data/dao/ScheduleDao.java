/*
 * Declares the schedule data operations without implementing them: plain List results for one-off
 * reads, p8.k_2-wrapped lists for the observe methods, and p8.a_2 results for both entry inserts
 * and for deleteLink. replaceEntries returns nothing. Range reads take a pair of LocalDateTime
 * bounds, and the methods named for a construction also take its id.
 */
package app.data.dao;

import java.time.LocalDateTime;

import java.util.List;

import model.Sample;
import model.TimedLabel;
import usage.WorkerUsage;
import app.construction2.WorkerRecordAttendance;

public interface ScheduleDao {
    List<WorkerUsage> getEventsInRange(LocalDateTime _from, LocalDateTime _to);

    List<WorkerUsage> getAllEvents();

    List<TimedLabel> getEventsBetween(long constructionId, LocalDateTime _from,
                                      LocalDateTime _to);

    List<TimedLabel> getEventsByEntry(long constructionId);

    p8.k_2<List<TimedLabel>> observeLinks(long id);

    p8.k_2<List<TimedLabel>> observeEventsByEntry(long constructionId);

    p8.k_2<List<WorkerRecordAttendance>> observeCostsByEntry(long id);

    List<Sample> getAllEntries();

    p8.a_2 insertEntryAsync(Sample entry);

    p8.a_2 insertEntry(Sample entry);

    List<Sample> getEntriesByWorker(long workerId);

    void replaceEntries(List<Sample> list);

    List<TimedLabel> getEntryEventsBetween(long id, LocalDateTime from, LocalDateTime to);

    p8.k_2<List<Sample>> observeEntries(long workerId);

    p8.a_2 deleteLink(long id, long id1);
}
