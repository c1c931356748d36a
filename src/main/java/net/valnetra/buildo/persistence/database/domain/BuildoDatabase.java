/*
 * Declares nine abstract DAO accessors, one per DAO type, on a subclass of b0_2, and leaves their
 * implementations to a concrete subclass.
 */
package net.valnetra.buildo.persistence.database.domain;

import app.data.dao.ConstructionDao;
import app.data.dao.MachineDao2;
import app.data.dao.MachineDao;
import app.data.dao.MaterialIndexDao;
import app.data.dao.RecordDao;
import app.data.dao.ReportDao;
import app.data.dao.ScheduleDao;
import app.data.dao.ConstructionDao2;
import app.data.dao.WorkerDao;

import app.adapter.b0_2;

public abstract class BuildoDatabase extends b0_2 {
        /**
         * Method names do not follow the return types: getScheduleDao yields ConstructionDao2
         * while getCacheDao yields ScheduleDao, so choose an accessor by its type.
         */
        public abstract MachineDao2 getPageDao();

        public abstract ConstructionDao getEntryDao();

        public abstract ReportDao getHistoryDao();

        public abstract ScheduleDao getCacheDao();

        public abstract ConstructionDao2 getScheduleDao();

        public abstract MaterialIndexDao getReminderDao();

        public abstract WorkerDao getSyncDao();

        public abstract RecordDao getTagDao();

        public abstract MachineDao getSettingsDao();
}
