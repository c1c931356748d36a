package app.data.dao;

import j$.time.LocalDateTime;

import model.DateTimeWrapper;
import model.MaterialSummary;
import entity.Record;
import entity.RecordItem;
import model.Summary;

import java.util.List;

/**
 * Record access in two forms: plain methods return results directly, the others wrap them in p8
 * types.
 */
public interface RecordDao {
  p8.p<DateTimeWrapper> getSummary();

  p8.p<DateTimeWrapper> getGlobalSummary();

  p8.k_2<List<Record>> getRecordsPage(long limit, int page, int pageSize);

  /**
   * projectId and the from/to range narrow the page; limit is an int here but a long in
   * getRecordsPage.
   */
  p8.k_2<List<Record>> getRecordsPageInRange(long projectId, int limit, int page,
                                             LocalDateTime from, LocalDateTime to);

  p8.p<DateTimeWrapper> getSummaryFor(long projectId);

  p8.a_2 insertTotal(Summary total);

  p8.a_2 insertItem(RecordItem item);

  /**
   * insertRecordAsync wraps in a p8 type the same kind of long id that insertRecord returns
   * directly.
   */
  p8.p<Long> insertRecordAsync(Record record);

  long insertRecord(Record record);

  p8.p<Record> getRecordAsync(long recordId);

  List<Record> getRecordsInRange(long projectId, LocalDateTime start,
                                 LocalDateTime end);

  List<Record> getRecordsForProject(long projectId);

  List<Record> getRecordsBetween(long projectId, LocalDateTime from,
                                 LocalDateTime to);

  p8.p<LocalDateTime> observeLatestDate(long projectId);

  p8.k_2<Record> observeRecord(long id);

  p8.k_2<List<Record>> observeRecordsByMachine(long machineId);

  int count2();

  List<java.lang.Long> getAllIds();

  p8.p<List<Long>> observeIdsFrom(long limit, LocalDateTime start);

  p8.p<List<Long>> observeIdsFromDesc(long limit, LocalDateTime fromDate);

  p8.k_2<List<Record>> observeRecordsPage(long limit, int page, int pageSize);

  p8.k_2<List<Record>> observeRecordsPageInRange(long projectId, int limit, int page,
                                                 LocalDateTime from, LocalDateTime to);

  p8.a_2 saveSummary(MaterialSummary summary);

  p8.a_2 deleteRecord(long recordId);
}
