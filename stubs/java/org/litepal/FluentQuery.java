// Stand-in for LitePal's org.litepal.FluentQuery (the ORM library is not served here).
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Tables;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A query being put together: where(...) and order(...) narrow it, find(...) runs it. Rows come
 * back as new objects of the model class; find never returns null.
 */
public class FluentQuery {
    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        if (conditions.length > 0) {
            selection = conditions[0];
            selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = Tables.ensure(db, modelClass);
        try (Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, orderBy)) {
            return Tables.read(cursor, modelClass);
        }
    }

    /**
     * Runs the query on a worker thread once a callback is given to listen(...).
     */
    public <T> FindMultiExecutor<T> findAsync(final Class<T> modelClass) {
        return new FindMultiExecutor<>(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return find(modelClass);
            }
        });
    }
}
