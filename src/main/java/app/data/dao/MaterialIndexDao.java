/*
 * Declares batch insert, deferred upsert and observation of NameValue material index entries.
 */
package app.data.dao;

import model.NameValue;

import java.util.List;

public interface MaterialIndexDao {
  void insertAll(List<NameValue> list);

  p8.a_2 upsertAsync(List<NameValue> materialIndices);

  p8.p<List<NameValue>> observeAll();
}
