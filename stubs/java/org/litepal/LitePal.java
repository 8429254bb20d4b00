// Stand-in for LitePal's org.litepal.LitePal (the ORM library is not served here): queries over
// the device's SQLite database, values bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.Tables;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.Arrays;
import java.util.List;

/**
 * Static entry of the database. initialize(Context) must be called first (by the Application);
 * tables are made when a model class is first used (see org.litepal.crud.Tables).
 */
public class LitePal {
    private static volatile SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /**
     * conditions: a where clause with ? placeholders, then one value for each.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /**
     * column: an order-by clause, e.g. "sort asc".
     */
    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(Class<T> modelClass) {
        return new FluentQuery().findAsync(modelClass);
    }

    /**
     * Deletes the class's rows matching conditions (all of them when none is given); returns the
     * number deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        String table = Tables.ensure(db, modelClass);
        if (conditions.length == 0) {
            return db.delete(table, null, null);
        }
        return db.delete(table, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
