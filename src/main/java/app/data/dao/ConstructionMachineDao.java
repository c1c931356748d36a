/*
 * Reads and writes the links between machines and constructions, and reports the machines linked
 * to one construction. The constructor builds two adapters holding the insert and delete
 * statements for the cross-reference table, and the insert and delete methods hand an Interval to
 * them, either directly or inside a Callable. The report methods run one query on the construction
 * table, collect each returned constructionId into a LongSparseArray of empty lists, and pass that
 * map to fillMachines, which fills the lists from a join of the cross-reference and machine
 * tables. Every database method puts its o() call last inside a try and its k() call in a finally,
 * so k() runs on success and failure while o() runs only after the body completes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import app.construction2.Investor;
import app.construction2.Locality;
import converter.UuidConverter;
import app.core.Support;

import app.adapter.b0_2;
import app.adapter.d0_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import model.Interval;
import model.MachineList;
import state.ConstructionStateConverter;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

/**
 * Holds the database handle and the two statement adapters, which every method below shares.
 */
public final class ConstructionMachineDao implements ConstructionMachineDaoContract {
   /**
    * Passed to every adapter, cursor query and wrapper call below; each method calls a() and j()
    * on it before its work.
    */
   public final b0_2 __db;
   public final app.adapter.m_2 __insertionAdapterOfMachineConstructionEntity;
   public final app.adapter.m_2 __deletionAdapterOfMachineConstructionEntity;
   /**
    * Only passed to Objects.requireNonNull before each UUID parse; the text is turned into a UUID
    * by UUID.fromString directly, not through this converter.
    */
   public final UuidConverter __uuidConverter = new UuidConverter();

   public ConstructionMachineDao(final b0_2 __db) {
      this.__db = __db;
      // Binds an Interval's start as machineId and its end as constructionId; for example, an
      // Interval with start 12 and end 7 inserts the link from machine 12 to construction 7.
      this.__insertionAdapterOfMachineConstructionEntity = new app.adapter.m_2(__db) {
         @Override
         public String c() {
            // OR ABORT makes SQLite abort the statement with an error when the row breaks a table
            // constraint, such as a repeated key.
            return "INSERT OR ABORT INTO `MachineConstructionCrossRef` (`machineId`,`constructionId`) VALUES (?,?)";
         }

         @Override
         public void e(final n1.f_2 statement, final Object entity) {
            // The cast means any entity other than an Interval fails here with a
            // ClassCastException.
            Interval value = (Interval) entity;
            statement.V(1, value.start);
            statement.V(2, value.end);
         }
      };
      // Uses the same binding order as the insert adapter, so an Interval given to deleteAsync
      // must carry machineId in start and constructionId in end to match a row inserted earlier.
      this.__deletionAdapterOfMachineConstructionEntity = new app.adapter.m_2(__db) {
         @Override
         public String c() {
            // Both columns must match, so only that one link row is removed; a pair with no row
            // deletes nothing.
            return "DELETE FROM `MachineConstructionCrossRef` WHERE `machineId` = ? AND `constructionId` = ?";
         }

         @Override
         public void e(final n1.f_2 statement, final Object entity) {
            Interval value = (Interval) entity;
            statement.V(1, value.start);
            statement.V(2, value.end);
         }
      };
   }

   @Override
   public p8.k_2<MachineList> observeReport(final long constructionId) {
      // select * returns every construction column, so the callable below looks up all ten column
      // indexes by name; the machines come from the second query in fillMachines.
      final String _sql = "select * from construction where constructionId=?";
      final d0_2 _statement = d0_2.v(_sql, 1);
      int _argIndex = 1;
      _statement.V(_argIndex, constructionId);
      // The three table names cover every table read here or in fillMachines: construction by this
      // query, and MachineConstructionCrossRef and machine by the join.
      return k1.f_2.a(this.__db, true, new String[]{"MachineConstructionCrossRef", "machine", "construction"}, new Callable<MachineList>() {
         @Override
         public MachineList call() throws Exception {
            // Unlike getReport, the callable does not call b() first; it starts with a() and j().
            ConstructionMachineDao.this.__db.a();
            ConstructionMachineDao.this.__db.j();

            MachineList _result;
            try {
               // The boolean argument is true here and false in fillMachines.
               Cursor _cursor = l1.c_2.b(ConstructionMachineDao.this.__db, _statement, true, null);

               try {
                  int _cursorIndexOfConstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionId");
                  int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfConstructionState = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionState");
                  int _cursorIndexOfLocalityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_address");
                  int _cursorIndexOfLocalityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_latitude");
                  int _cursorIndexOfLocalityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_longitude");
                  int _cursorIndexOfInvestorName = CursorUtil.getColumnIndexOrThrow(_cursor, "investor_name");
                  int _cursorIndexOfInvestorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "investor_email");
                  int _cursorIndexOfInvestorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "investor_phoneNumber");
                  // Keys are construction ids, and each value starts as an empty list that
                  // fillMachines appends to, so the lists must exist before that call.
                  LongSparseArray _collectionMachines = new LongSparseArray(10);

                  ArrayList _tmpM;
                  // First pass: one entry per distinct non-null constructionId; a repeated id
                  // finds its list already present and adds nothing, and a row with a null id gets
                  // no entry.
                  while(_cursor.moveToNext()) {
                     if (!_cursor.isNull(_cursorIndexOfConstructionId)) {
                        long _tmpKey = _cursor.getLong(_cursorIndexOfConstructionId);
                        _tmpM = (ArrayList)_collectionMachines.get(_tmpKey);
                        if (_tmpM == null) {
                           _tmpM = new ArrayList();
                           _collectionMachines.put(_tmpKey, _tmpM);
                        }
                     }
                  }

                  // Rewinds the cursor after the first pass has run past the last row.
                  _cursor.moveToPosition(-1);
                  // Runs the join while the cursor is still open and fills the lists held in the
                  // map in place; the call returns nothing.
                  ConstructionMachineDao.this.fillMachines(_collectionMachines);
                  // Only the first row becomes a result; an empty query result returns null rather
                  // than an empty MachineList.
                  if (_cursor.moveToFirst()) {
                     // The construction columns are only read and checked; the result keeps just the machines.
                     if (!_cursor.isNull(_cursorIndexOfConstructionId) || !_cursor.isNull(_cursorIndexOfUuid) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfConstructionState) || !_cursor.isNull(_cursorIndexOfLocalityAddress) || !_cursor.isNull(_cursorIndexOfLocalityLatitude) || !_cursor.isNull(_cursorIndexOfLocalityLongitude) || !_cursor.isNull(_cursorIndexOfInvestorName) || !_cursor.isNull(_cursorIndexOfInvestorEmail) || !_cursor.isNull(_cursorIndexOfInvestorPhoneNumber)) {
                        _cursor.getLong(_cursorIndexOfConstructionId);
                        String _tmpUuid_1;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                           _tmpUuid_1 = null;
                        } else {
                           _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid);
                        }

                        Objects.requireNonNull(ConstructionMachineDao.this.__uuidConverter);
                        // A uuid column holding text not in UUID form makes UUID.fromString throw
                        // IllegalArgumentException, which leaves the callable through the finally
                        // blocks.
                        UUID _tmpUuid = UUID.fromString(_tmpUuid_1);
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                           _tmpName = null;
                        } else {
                           _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        int _tmpConstructionState;
                        String _tmpToConstructionState_1;
                        if (_cursor.isNull(_cursorIndexOfConstructionState)) {
                           _tmpToConstructionState_1 = null;
                        } else {
                           _tmpToConstructionState_1 = _cursor.getString(_cursorIndexOfConstructionState);
                        }

                        // The state text is mapped to an int, which is used only for the check
                        // further down.
                        _tmpConstructionState = ConstructionStateConverter.fromString(_tmpToConstructionState_1);
                        Locality _tmpLocality;
                        // A Locality is built unless all three locality columns are null, so an
                        // address with both coordinates null still yields one.
                        if (_cursor.isNull(_cursorIndexOfLocalityAddress) && _cursor.isNull(_cursorIndexOfLocalityLatitude) && _cursor.isNull(_cursorIndexOfLocalityLongitude)) {
                           _tmpLocality = null;
                        } else {
                           String _tmpAdress;
                           if (_cursor.isNull(_cursorIndexOfLocalityAddress)) {
                              _tmpAdress = null;
                           } else {
                              _tmpAdress = _cursor.getString(_cursorIndexOfLocalityAddress);
                           }

                           double _tmpLat;
                           _tmpLat = _cursor.getDouble(_cursorIndexOfLocalityLatitude);
                           double _tmpLng;
                           _tmpLng = _cursor.getDouble(_cursorIndexOfLocalityLongitude);
                           _tmpLocality = new Locality(_tmpAdress, _tmpLat, _tmpLng);
                        }

                        Investor _tmpInvestor = null;
                        // An Investor is built when at least one of its three columns is non-null;
                        // getReport writes the same test as all three being null for the opposite
                        // branch.
                        if (!_cursor.isNull(_cursorIndexOfInvestorName) || !_cursor.isNull(_cursorIndexOfInvestorEmail) || !_cursor.isNull(_cursorIndexOfInvestorPhoneNumber)) {
                           String _tmpName_1;
                           if (_cursor.isNull(_cursorIndexOfInvestorName)) {
                              _tmpName_1 = null;
                           } else {
                              _tmpName_1 = _cursor.getString(_cursorIndexOfInvestorName);
                           }

                           String _tmpEmail;
                           if (_cursor.isNull(_cursorIndexOfInvestorEmail)) {
                              _tmpEmail = null;
                           } else {
                              _tmpEmail = _cursor.getString(_cursorIndexOfInvestorEmail);
                           }

                           String _tmpPhoneNumber;
                           if (_cursor.isNull(_cursorIndexOfInvestorPhoneNumber)) {
                              _tmpPhoneNumber = null;
                           } else {
                              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfInvestorPhoneNumber);
                           }

                           _tmpInvestor = new Investor(_tmpName_1, _tmpEmail, _tmpPhoneNumber);
                        }

                        n3.r0_2.j(_tmpUuid, "uuid");
                        n3.r0_2.j(_tmpName, "name");
                        Support.checkNotNull(_tmpConstructionState, "constructionState");
                        n3.r0_2.j(_tmpLocality, "locality");
                        n3.r0_2.j(_tmpInvestor, "investor");
                     }

                     // A null id on the first row skips the map lookup, and the null list is
                     // replaced by an empty one below, so the result then holds zero machines.
                     if (_cursor.isNull(_cursorIndexOfConstructionId)) {
                        _tmpM = null;
                     } else {
                        long _tmpKey_1 = _cursor.getLong(_cursorIndexOfConstructionId);
                        _tmpM = (ArrayList)_collectionMachines.get(_tmpKey_1);
                     }

                     ArrayList<MachineEntity> _tmpMachinesCollection = _tmpM;
                     if (_tmpM == null) {
                        _tmpMachinesCollection = new ArrayList<>();
                     }

                     // The MachineList holds the list object from the map itself, the same one
                     // fillMachines appended to.
                     MachineList _tmpMachineList = new MachineList();
                     _tmpMachineList.machines = _tmpMachinesCollection;
                     _result = _tmpMachineList;
                  } else {
                     _result = null;
                  }

                  // Reached only when nothing above threw; an exception skips it and goes straight
                  // to the finally blocks.
                  ConstructionMachineDao.this.__db.o();
               } finally {
                  _cursor.close();
               }
            } finally {
               // Runs after the cursor is closed, whether the body completed or threw.
               ConstructionMachineDao.this.__db.k();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Here x() is called from finalize, while getReport calls it in its own finally right
            // after closing the cursor.
            _statement.x();
         }
      });
   }

   @Override
   public MachineList getReport(final long constructionId) {
      final String _sql = "select * from construction where constructionId=?";
      final d0_2 _statement = d0_2.v(_sql, 1);
      int _argIndex = 1;
      _statement.V(_argIndex, constructionId);
      this.__db.b();
      this.__db.a();
      this.__db.j();

      MachineList _result;
      try {
         Cursor _cursor = l1.c_2.b(this.__db, _statement, true, null);

         try {
            int _cursorIndexOfConstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionId");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfConstructionState = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionState");
            int _cursorIndexOfLocalityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_address");
            int _cursorIndexOfLocalityLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_latitude");
            int _cursorIndexOfLocalityLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_longitude");
            int _cursorIndexOfInvestorName = CursorUtil.getColumnIndexOrThrow(_cursor, "investor_name");
            int _cursorIndexOfInvestorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "investor_email");
            int _cursorIndexOfInvestorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "investor_phoneNumber");
            LongSparseArray _collectionMachines = new LongSparseArray(10);

            ArrayList _tmpM;
            while(_cursor.moveToNext()) {
               if (!_cursor.isNull(_cursorIndexOfConstructionId)) {
                  long _tmpKey = _cursor.getLong(_cursorIndexOfConstructionId);
                  _tmpM = (ArrayList)_collectionMachines.get(_tmpKey);
                  if (_tmpM == null) {
                     _tmpM = new ArrayList();
                     _collectionMachines.put(_tmpKey, _tmpM);
                  }
               }
            }

            _cursor.moveToPosition(-1);
            this.fillMachines(_collectionMachines);
            // Rows after the first are used only as keys for fillMachines; their machines are
            // loaded but not returned.
            if (_cursor.moveToFirst()) {
               // The construction columns are only read and checked; the result keeps just the machines.
               if (!_cursor.isNull(_cursorIndexOfConstructionId) || !_cursor.isNull(_cursorIndexOfUuid) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfConstructionState) || !_cursor.isNull(_cursorIndexOfLocalityAddress) || !_cursor.isNull(_cursorIndexOfLocalityLatitude) || !_cursor.isNull(_cursorIndexOfLocalityLongitude) || !_cursor.isNull(_cursorIndexOfInvestorName) || !_cursor.isNull(_cursorIndexOfInvestorEmail) || !_cursor.isNull(_cursorIndexOfInvestorPhoneNumber)) {
                  _cursor.getLong(_cursorIndexOfConstructionId);
                  String _tmpUuid_1;
                  if (_cursor.isNull(_cursorIndexOfUuid)) {
                     _tmpUuid_1 = null;
                  } else {
                     _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid);
                  }

                  Objects.requireNonNull(this.__uuidConverter);
                  UUID _tmpUuid = UUID.fromString(_tmpUuid_1);
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpConstructionState;
                  String _tmpToState;
                  if (_cursor.isNull(_cursorIndexOfConstructionState)) {
                     _tmpToState = null;
                  } else {
                     _tmpToState = _cursor.getString(_cursorIndexOfConstructionState);
                  }

                  _tmpConstructionState = ConstructionStateConverter.fromString(_tmpToState);
                  Locality _tmpLocality;
                  if (_cursor.isNull(_cursorIndexOfLocalityAddress) && _cursor.isNull(_cursorIndexOfLocalityLatitude) && _cursor.isNull(_cursorIndexOfLocalityLongitude)) {
                     _tmpLocality = null;
                  } else {
                     String _tmpAdress;
                     if (_cursor.isNull(_cursorIndexOfLocalityAddress)) {
                        _tmpAdress = null;
                     } else {
                        _tmpAdress = _cursor.getString(_cursorIndexOfLocalityAddress);
                     }

                     double _tmpLat;
                     _tmpLat = _cursor.getDouble(_cursorIndexOfLocalityLatitude);
                     double _tmpLng;
                     _tmpLng = _cursor.getDouble(_cursorIndexOfLocalityLongitude);
                     _tmpLocality = new Locality(_tmpAdress, _tmpLat, _tmpLng);
                  }

                  Investor _tmpInv;
                  // Leaves the investor null when all three investor columns are null, the same
                  // condition observeReport uses.
                  if (_cursor.isNull(_cursorIndexOfInvestorName) && _cursor.isNull(_cursorIndexOfInvestorEmail) && _cursor.isNull(_cursorIndexOfInvestorPhoneNumber)) {
                     _tmpInv = null;
                  } else {
                     String _tmpName_1;
                     if (_cursor.isNull(_cursorIndexOfInvestorName)) {
                        _tmpName_1 = null;
                     } else {
                        _tmpName_1 = _cursor.getString(_cursorIndexOfInvestorName);
                     }

                     String _tmpEmail;
                     if (_cursor.isNull(_cursorIndexOfInvestorEmail)) {
                        _tmpEmail = null;
                     } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfInvestorEmail);
                     }

                     String _tmpPhoneNumber;
                     if (_cursor.isNull(_cursorIndexOfInvestorPhoneNumber)) {
                        _tmpPhoneNumber = null;
                     } else {
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfInvestorPhoneNumber);
                     }

                     _tmpInv = new Investor(_tmpName_1, _tmpEmail, _tmpPhoneNumber);
                  }

                  n3.r0_2.j(_tmpUuid, "uuid");
                  n3.r0_2.j(_tmpName, "name");
                  Support.checkNotNull(_tmpConstructionState, "constructionState");
                  n3.r0_2.j(_tmpLocality, "locality");
                  n3.r0_2.j(_tmpInv, "investor");
               }

               if (_cursor.isNull(_cursorIndexOfConstructionId)) {
                  _tmpM = null;
               } else {
                  long _tmpKey_1 = _cursor.getLong(_cursorIndexOfConstructionId);
                  _tmpM = (ArrayList)_collectionMachines.get(_tmpKey_1);
               }

               ArrayList<MachineEntity> _tmpMachinesCollection = _tmpM;
               if (_tmpM == null) {
                  _tmpMachinesCollection = new ArrayList<>();
               }

               MachineList _tmpMachineList = new MachineList();
               _tmpMachineList.machines = _tmpMachinesCollection;
               _result = _tmpMachineList;
            } else {
               _result = null;
            }

            this.__db.o();
         } finally {
            _cursor.close();
            // x() is called in the same finally as the cursor close, so it runs even when reading
            // a row throws.
            _statement.x();
         }
      } finally {
         this.__db.k();
      }

      return _result;
   }

   @Override
   public p8.a_2 insertAsync(final Interval bridge) {
      return new x8.g_2(new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            ConstructionMachineDao.this.__db.a();
            ConstructionMachineDao.this.__db.j();

            try {
               // If h throws, the o() call on the next line is skipped and only k() in the finally
               // runs.
               ConstructionMachineDao.this.__insertionAdapterOfMachineConstructionEntity.h(bridge);
               ConstructionMachineDao.this.__db.o();
            } finally {
               ConstructionMachineDao.this.__db.k();
            }

            // A Void callable has to return null; the result carries no value.
            return null;
         }
      });
   }

   @Override
   public p8.a_2 deleteAsync(final Interval refs) {
      return new x8.g_2(new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            ConstructionMachineDao.this.__db.a();
            ConstructionMachineDao.this.__db.j();

            try {
               ConstructionMachineDao.this.__deletionAdapterOfMachineConstructionEntity.f(refs);
               ConstructionMachineDao.this.__db.o();
            } finally {
               ConstructionMachineDao.this.__db.k();
            }

            return null;
         }
      });
   }

   @Override
   public void insert(final Interval bridge) {
      this.__db.b();
      this.__db.a();
      this.__db.j();

      try {
         this.__insertionAdapterOfMachineConstructionEntity.h(bridge);
         this.__db.o();
      } finally {
         this.__db.k();
      }

   }

   // Fills each construction's machine list, querying at most 999 keys at a time.
   public final void fillMachines(final LongSparseArray<ArrayList<MachineEntity>> map) {
      // An empty map returns at once without a query, so callers can pass the map even when the
      // construction query found no ids.
      if (!map.isEmpty()) {
         // Larger maps are split into chunks of 999 that are each passed back to fillMachines; for
         // 2500 keys the loop makes calls with 999, 999 and then 502 keys.
         if (map.size() > 999) {
            LongSparseArray<ArrayList<MachineEntity>> _tmpInnerMap = new LongSparseArray(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            int _limit = map.size();

            while(true) {
               while(_mapIndex < _limit) {
                  // The chunk holds the same list objects as the outer map, so rows added during
                  // the recursive call land in the caller's lists.
                  _tmpInnerMap.put(map.keyAt(_mapIndex), (ArrayList)map.valueAt(_mapIndex));
                  ++_tmpIndex;
                  ++_mapIndex;
                  // At 999 entries the chunk is queried and replaced by a fresh one; the recursive
                  // call takes the else branch because its size is not above 999.
                  if (_tmpIndex == 999) {
                     this.fillMachines(_tmpInnerMap);
                     _tmpInnerMap = new LongSparseArray(999);
                     _tmpIndex = 0;
                  }
               }

               // Queries the remainder; when the size is an exact multiple of 999, such as 1998,
               // the counter is 0 here and no extra call is made.
               if (_tmpIndex > 0) {
                  this.fillMachines(_tmpInnerMap);
               }

               // The while(true) runs a single round, and this return ends it after the last
               // chunk.
               return;
            }
         } else {
            StringBuilder _stringBuilder = new StringBuilder();
            // The selected column order fixes the indexes used below: machine columns 0 to 3, then
            // the junction's constructionId at 4.
            _stringBuilder.append("SELECT `machine`.`machineId` AS `machineId`,`machine`.`uuid` AS `uuid`,`machine`.`name` AS `name`,`machine`.`unitOfMeasure` AS `unitOfMeasure`,_junction.`constructionId` FROM `MachineConstructionCrossRef` AS _junction INNER JOIN `machine` ON (_junction.`machineId` = `machine`.`machineId`) WHERE _junction.`constructionId` IN (");
            int _inputSize = map.size();
            // One ? per key, separated by commas, so for three keys the clause becomes IN (?,?,?).
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            d0_2 _stmt = d0_2.v(_sql, _argCount);
            int _argIndex = 1;

            // Binds keys in the map's index order starting at argument 1, so the number of bound
            // values equals the number of placeholders, map.size().
            for(int _i = 0; _i < map.size(); ++_i) {
               long _item = map.keyAt(_i);
               _stmt.V(_argIndex, _item);
               ++_argIndex;
            }

            Cursor _cursor = l1.c_2.b(this.__db, _stmt, false, null);

            try {
               // Indexes are fixed by the SELECT list rather than looked up by name as in the
               // report methods.
               int _itemKeyIndex = 4;
               int _cursorIndexOfMachineId = 0;
               int _cursorIndexOfUuid = 1;
               int _cursorIndexOfName = 2;
               int _cursorIndexOfUnitOfMeasure = 3;

               while(_cursor.moveToNext()) {
                  // Rows whose junction key is null or not in the map are skipped; a machine
                  // linked to two requested constructions comes back in two rows and is added to
                  // both lists.
                  if (!_cursor.isNull(_itemKeyIndex)) {
                     long _tmpKey = _cursor.getLong(_itemKeyIndex);
                     ArrayList<MachineEntity> _tmpRelation = (ArrayList)map.get(_tmpKey);
                     if (_tmpRelation != null) {
                        long _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
                        String _tmpUuid_1;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                           _tmpUuid_1 = null;
                        } else {
                           _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid);
                        }

                        Objects.requireNonNull(this.__uuidConverter);
                        UUID _tmpUuid = UUID.fromString(_tmpUuid_1);
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                           _tmpName = null;
                        } else {
                           _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        String _tmpUnitOfMeasure;
                        if (_cursor.isNull(_cursorIndexOfUnitOfMeasure)) {
                           _tmpUnitOfMeasure = null;
                        } else {
                           _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure);
                        }

                        // Each row creates a new MachineEntity, so the same machine in two lists
                        // is two separate objects.
                        MachineEntity _item_1 = new MachineEntity(_tmpMachineId, _tmpUuid, _tmpName, _tmpUnitOfMeasure);
                        _tmpRelation.add(_item_1);
                     }
                  }
               }

            } finally {
               // Closed in finally so a failing UUID parse still closes the cursor; the exception
               // then propagates to the report method.
               _cursor.close();
            }
         }
      }
   }
}
