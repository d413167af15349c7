// Stands in for LitePal (org.litepal, not served): one SQLite database ("litepal.db") with a table
// per saved class, its columns the class's public fields; where(...).find(...) and deleteAll.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<String> TABLES = new HashSet<>();

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** conditions: the where clause with "?" marks, then its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static synchronized int deleteAll(Class<?> type, String... conditions) {
        return database(type).delete(table(type), conditions.length == 0 ? null : conditions[0], args(conditions));
    }

    public static final class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            synchronized (LitePal.class) {
                List<T> out = new ArrayList<>();
                try (Cursor c = database(type).query(table(type), null, conditions.length == 0 ? null : conditions[0],
                        args(conditions), null, null, "id")) {
                    while (c.moveToNext()) {
                        T row = type.getDeclaredConstructor().newInstance();
                        for (Field f : fields(type)) read(c, c.getColumnIndexOrThrow(f.getName()), f, row);
                        ((org.litepal.crud.LitePalSupport) row).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
                        out.add(row);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return out;
            }
        }
    }

    /** Inserts the row, or updates the rows the conditions select when there are any. */
    public static synchronized boolean store(Object row, String... conditions) {
        Class<?> type = row.getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(type)) {
                Object v = f.get(row);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase d = database(type);
        if (conditions.length > 0 && d.update(table(type), values, conditions[0], args(conditions)) > 0) return true;
        long id = d.insert(table(type), null, values);
        if (id >= 0) ((org.litepal.crud.LitePalSupport) row).baseObjId = id;
        return id >= 0;
    }

    private static String[] args(String[] conditions) {
        if (conditions.length < 2) return null;
        String[] a = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, a, 0, a.length);
        return a;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /**
     * Only public instance fields become columns in this stub, while LitePal also maps a model's
     * private fields, so a model with private fields gets a table holding just its id.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Field f : type.getFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) out.add(f);
        }
        return out;
    }

    /**
     * Only String, int, long, boolean and double fields and their boxed forms are read back here;
     * a float, short or Date field keeps its default, unlike LitePal, which maps those types.
     */
    private static void read(Cursor c, int i, Field f, Object row) throws IllegalAccessException {
        if (c.isNull(i)) return;
        Class<?> t = f.getType();
        if (t == String.class) f.set(row, c.getString(i));
        else if (t == int.class || t == Integer.class) f.set(row, c.getInt(i));
        else if (t == long.class || t == Long.class) f.set(row, c.getLong(i));
        else if (t == boolean.class || t == Boolean.class) f.set(row, c.getInt(i) != 0);
        else if (t == double.class || t == Double.class) f.set(row, c.getDouble(i));
    }

    /**
     * Tables are made on each class's first use, without reading litepal.xml as LitePal does, and
     * a table made once never gains columns for fields added later.
     */
    private static SQLiteDatabase database(Class<?> type) {
        if (db == null) {
            Context ctx = context != null ? context : Utils.getApp();
            db = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("litepal.db").getPath(), null);
        }
        if (TABLES.add(table(type))) {
            StringBuilder sql = new StringBuilder("create table if not exists " + table(type)
                    + " (id integer primary key autoincrement");
            for (Field f : fields(type)) sql.append(", ").append(f.getName());
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }
}
