/*
 * Maps DiagnosisTable objects to DIAGNOSIS_TABLE rows for greenDAO's AbstractDao, keyed by an
 * auto-incremented integer _id. createTable fixes the nine columns and the Properties ordinals
 * record their positions. bindValues and readEntity copy fields to and from SQL in exactly that
 * order. When an entity is inserted without an id, SQLite picks one and updateKeyAfterInsert
 * stores it in the entity, so later operations by key can find the row.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "DIAGNOSIS_TABLE".
*/
public class DiagnosisTableDao extends AbstractDao<DiagnosisTable, Long> {

    public static final String TABLENAME = "DIAGNOSIS_TABLE";

    /**
     * Properties of entity DiagnosisTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are cursor positions relative to the read offset, and the matching bind
         * parameters run from 1 to 9. For example, DiseaseName is column 3 and parameter 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property DiseaseCode = new Property(2, String.class, "diseaseCode", false, "DISEASE_CODE");
        public final static Property DiseaseName = new Property(3, String.class, "diseaseName", false, "DISEASE_NAME");
        public final static Property DiseaseType = new Property(4, String.class, "diseaseType", false, "DISEASE_TYPE");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property PrescriptionType = new Property(6, String.class, "prescriptionType", false, "PRESCRIPTION_TYPE");
        public final static Property Frequency = new Property(7, int.class, "frequency", false, "FREQUENCY");
        public final static Property UpdateTimeStamp = new Property(8, long.class, "updateTimeStamp", false, "UPDATE_TIME_STAMP");
    }



    public DiagnosisTableDao(DaoConfig config) {
        super(config);
    }
    
    public DiagnosisTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix makes repeated creation harmless when ifNotExists is true.
        // Without it, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. FREQUENCY and
        // UPDATE_TIME_STAMP are NOT NULL because they map to Java primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"DIAGNOSIS_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"DISEASE_CODE\" TEXT," + // 2: diseaseCode
                "\"DISEASE_NAME\" TEXT," + // 3: diseaseName
                "\"DISEASE_TYPE\" TEXT," + // 4: diseaseType
                "\"TYPE\" TEXT," + // 5: type
                "\"PRESCRIPTION_TYPE\" TEXT," + // 6: prescriptionType
                "\"FREQUENCY\" INTEGER NOT NULL ," + // 7: frequency
                "\"UPDATE_TIME_STAMP\" INTEGER NOT NULL);"); // 8: updateTimeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIAGNOSIS_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Bindings are cleared first, so a null id or text field leaves its parameter NULL. A NULL _id
     * on insert lets SQLite choose the id. frequency and updateTimeStamp are always bound because
     * primitives cannot be null, and frequency is widened to long.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DiagnosisTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }

        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(3, diseaseCode);
        }

        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(4, diseaseName);
        }

        String diseaseType = entity.getDiseaseType();
        if (diseaseType != null) {
            stmt.bindString(5, diseaseType);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        String prescriptionType = entity.getPrescriptionType();
        if (prescriptionType != null) {
            stmt.bindString(7, prescriptionType);
        }
        stmt.bindLong(8, entity.getFrequency());
        stmt.bindLong(9, entity.getUpdateTimeStamp());
    }

    /**
     * Mirrors the DatabaseStatement overload parameter for parameter, so keep both in step when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DiagnosisTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }

        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(3, diseaseCode);
        }

        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(4, diseaseName);
        }

        String diseaseType = entity.getDiseaseType();
        if (diseaseType != null) {
            stmt.bindString(5, diseaseType);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        String prescriptionType = entity.getPrescriptionType();
        if (prescriptionType != null) {
            stmt.bindString(7, prescriptionType);
        }
        stmt.bindLong(8, entity.getFrequency());
        stmt.bindLong(9, entity.getUpdateTimeStamp());
    }

    /**
     * Reads only the _id column at offset, and gives null rather than 0 for a NULL cell.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The id and text columns become null when their cells are NULL. frequency and updateTimeStamp
     * are read without a null check, relying on their NOT NULL columns.
     */
    @Override
    public DiagnosisTable readEntity(Cursor cursor, int offset) {
        DiagnosisTable entity = new DiagnosisTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // diseaseCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // diseaseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // diseaseType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // prescriptionType
            cursor.getInt(offset + 7), // frequency
            cursor.getLong(offset + 8) // updateTimeStamp
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, using the same per-column rules as the
     * constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, DiagnosisTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDiseaseCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiseaseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDiseaseType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrescriptionType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFrequency(cursor.getInt(offset + 7));
        entity.setUpdateTimeStamp(cursor.getLong(offset + 8));
     }
    
    /**
     * For example, inserting an entity with a null id that SQLite stores as row 12 sets the
     * entity's id to 12 and returns 12 as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DiagnosisTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(DiagnosisTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on the argument directly, so entity must not be null. A false result means the
     * entity carries no id yet.
     */
    @Override
    public boolean hasKey(DiagnosisTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
