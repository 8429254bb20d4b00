// Stand-in for LitePal's org.litepal.crud.LitePalSupport (the ORM library is not served here).
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

/**
 * Base of the classes stored in the device's SQLite database, one table per class (see Tables).
 * An object read from the database or saved once keeps its row id, so save() on it updates that
 * row.
 */
public class LitePalSupport {
    /**
     * Row id, 0 while not stored. Transient, so Gson and the table mapping leave it alone.
     */
    transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Inserts the object, or updates its row when it is already stored.
     */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = Tables.ensure(db, getClass());
        if (baseObjId > 0 && db.update(table, Tables.values(this), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, Tables.values(this));
        if (id == -1) {
            return false;
        }
        Tables.setId(this, id);
        return true;
    }

    /**
     * Deletes the object's row; returns the number of rows deleted.
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        String table = Tables.ensure(db, getClass());
        int rows = db.delete(table, "id = ?", new String[]{String.valueOf(baseObjId)});
        Tables.setId(this, 0);
        return rows;
    }
}
