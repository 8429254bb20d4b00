// Part of the stand-in for LitePal (the ORM library is not served here): maps a model class to its
// table by reflection.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A model class's table is named after the class and has the primary key "id" plus one column per
 * declared field of a plain type (String, the numbers, boolean and their boxes), named after the
 * field; static and transient fields and other types (lists, other models) are not stored. A
 * field named "id" of an integer type holds the row id; one of another type is not stored.
 */
public final class Tables {

    private Tables() {
    }

    /**
     * Creates the class's table when it is missing; returns its name.
     */
    public static String ensure(SQLiteDatabase db, Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name(modelClass)))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!isIdField(field)) {
                sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());
        return name(modelClass);
    }

    public static String name(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                if (isIdField(field)) {
                    continue;
                }
                Object value = field.get(model);
                String column = field.getName();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
        try {
            for (Field field : fields(model.getClass())) {
                if (isIdField(field)) {
                    setNumber(field, model, id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads every row of the cursor into a new object of the class (through its no-argument
     * constructor).
     */
    public static <T> List<T> read(Cursor cursor, Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = fields(modelClass);
            int idColumn = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(isIdField(field) ? "id" : field.getName());
                    if (column < 0 || cursor.isNull(column)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(model, cursor.getString(column));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(model, cursor.getInt(column) != 0);
                    } else if (type == float.class || type == Float.class) {
                        field.set(model, cursor.getFloat(column));
                    } else if (type == double.class || type == Double.class) {
                        field.set(model, cursor.getDouble(column));
                    } else {
                        setNumber(field, model, cursor.getLong(column));
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(idColumn);
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return list;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null
                        || (field.getName().equalsIgnoreCase("id") && !isInteger(field.getType()))) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isIdField(Field field) {
        return field.getName().equalsIgnoreCase("id");
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (isInteger(type) || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void setNumber(Field field, Object model, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(model, (int) value);
        } else if (type == short.class || type == Short.class) {
            field.set(model, (short) value);
        } else {
            field.set(model, value);
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
