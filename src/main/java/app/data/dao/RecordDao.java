/*
 * Declares the reads and writes over records (JobDetails) used elsewhere: paged, per-project and
 * date-range listings, summaries, ids, counts, inserts and deletes. Results come either directly,
 * as lists, ids and counts, or through the p8 wrapper types, and writes return p8.a_2. Several
 * operations exist in both forms, such as insertRecord and insertRecordAsync.
 */
package app.data.dao;

import java.time.LocalDateTime;

import model.DateTimeWrapper;
import model.MaterialSummary;
import model.JobDetails;
import model.JobSummary;
import model.Summary;

import java.util.List;

public interface RecordDao {
  p8.p<DateTimeWrapper> getSummary();

  p8.p<DateTimeWrapper> getLastSummary();

  /**
   * Paging takes a long limit plus int page and pageSize. The range variants take a projectId, an
   * int limit, a page, and from and to instead.
   */
  p8.k_2<List<JobDetails>> getRecordsPage(long limit, int page, int pageSize);

  p8.k_2<List<JobDetails>> observeRecordsPageInRangeDesc(long projectId, int limit, int page,
                                             LocalDateTime from, LocalDateTime to);

  p8.p<DateTimeWrapper> getSummaryFor(long projectId);

  p8.a_2 insertTotal(JobSummary total);

  p8.a_2 insertItem(Summary item);

  p8.p<Long> insertRecordAsync(JobDetails record);

  long insertRecord(JobDetails record);

  p8.p<JobDetails> getRecordAsync(long recordId);

  List<JobDetails> getRecordsInRange(long projectId, LocalDateTime start,
                                 LocalDateTime end);

  List<JobDetails> getRecordsForProject(long projectId);

  List<JobDetails> getRecordsBetween(long projectId, LocalDateTime from,
                                 LocalDateTime to);

  p8.p<LocalDateTime> observeEarliestDate(long projectId);

  p8.k_2<JobDetails> observeRecord(long id);

  p8.k_2<List<JobDetails>> observeRecordsByMachine(long machineId);

  int count();

  List<java.lang.Long> getAllIds();

  p8.p<List<Long>> observeIdsFrom(long limit, LocalDateTime start);

  p8.p<List<Long>> observeIdsFromDesc(long limit, LocalDateTime fromDate);

  p8.k_2<List<JobDetails>> observeRecordsPage(long limit, int page, int pageSize);

  p8.k_2<List<JobDetails>> observeRecordsPageInRange(long projectId, int limit, int page,
                                                 LocalDateTime from, LocalDateTime to);

  p8.a_2 saveSummary(MaterialSummary summary);

  p8.a_2 deleteRecord(long recordId);

  p8.p<List<JobDetails>> findRecords(long constructionId);

  p8.p<app.construction2.ConstructionEntity> findConstruction(long constructionId);
}
