// Stand-in for xUtils 2 (com.lidroid.xutils.DbUtils), written for this project from its callers.
// Entities are stored for real in an SQLite database file (android.database.sqlite) at
// <dbDir>/<dbName>, or at context.getDatabasePath(dbName) when no dir is given.
// Mapping (what the app's one entity, User, needs): one table per entity class, named by the
// class's full name with '.' replaced by '_'; one column per int or String instance field, named as
// the field. The int field "id" is the auto-increment primary key: save() leaves it out and sets
// the new row id on the entity.
// All values are bound as parameters. One instance is kept per database file.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each entity class maps, through a Table of its reflected fields cached once per class, to SQL
 * that execWrite binds and runs, and query turns each cursor row into a new instance made by the
 * class's no-argument constructor; both reach the database through db(), which reopens it if it
 * was closed.
 */
public class DbUtils {

    private static final HashMap<String, DbUtils> DAO_MAP = new HashMap<String, DbUtils>();
    private static final HashMap<Class<?>, Table> TABLES = new HashMap<Class<?>, Table>();

    private final File dbFile;
    private SQLiteDatabase database;
    private boolean allowTransaction = false;

    private DbUtils(File dbFile) {
        this.dbFile = dbFile;
        this.database = open(dbFile);
    }

    public static DbUtils create(Context context, String dbDir, String dbName) {
        DaoConfig config = new DaoConfig(context);
        config.setDbDir(dbDir);
        config.setDbName(dbName);
        return create(config);
    }

    public static synchronized DbUtils create(DaoConfig daoConfig) {
        File file = daoConfig.getDbFile();
        String key = file.getAbsolutePath();
        DbUtils dao = DAO_MAP.get(key);
        if (dao == null || !dao.database.isOpen() || !file.exists()) {
            dao = new DbUtils(file);
            DAO_MAP.put(key, dao);
        }
        return dao;
    }

    private static SQLiteDatabase open(File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    /** When true, every write runs inside its own transaction. */
    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public synchronized boolean tableIsExist(Class<?> entityType) throws DbException {
        Table table = table(entityType);
        Cursor cursor = null;
        try {
            cursor = db().rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table.name});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public synchronized void createTableIfNotExist(Class<?> entityType) throws DbException {
        Table table = table(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table.name)).append(" (");
        sql.append(quote(table.id.getName())).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : table.columns) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        sql.append(')');
        exec(sql.toString());
    }

    public synchronized void dropTable(Class<?> entityType) throws DbException {
        exec("DROP TABLE IF EXISTS " + quote(table(entityType).name));
    }

    public synchronized void save(Object entity) throws DbException {
        Table table = table(entity.getClass());
        createTableIfNotExist(entity.getClass());
        List<Field> fields = table.columns;
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(table.name)).append(" (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) {
                sql.append(", ");
                values.append(", ");
            }
            sql.append(quote(fields.get(i).getName()));
            values.append('?');
        }
        sql.append(") VALUES (").append(values).append(')');
        List<Object> args = new ArrayList<Object>();
        for (Field f : fields) {
            args.add(get(f, entity));
        }
        long rowId = execWrite(sql.toString(), args, true);
        if (rowId == -1) {
            throw new DbException("insert into " + table.name + " failed");
        }
        setId(table.id, entity, rowId);
    }

    /** Writes every column of the row whose id equals the entity's id. */
    public synchronized void update(Object entity) throws DbException {
        Table table = table(entity.getClass());
        if (!tableIsExist(entity.getClass())) {
            return;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(quote(table.name)).append(" SET ");
        for (int i = 0; i < table.columns.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(quote(table.columns.get(i).getName())).append(" = ?");
        }
        sql.append(" WHERE ").append(quote(table.id.getName())).append(" = ?");
        List<Object> args = new ArrayList<Object>();
        for (Field f : table.columns) {
            args.add(get(f, entity));
        }
        args.add(get(table.id, entity));
        execWrite(sql.toString(), args, false);
    }

    /** Removes the row whose id equals the entity's id. */
    public synchronized void delete(Object entity) throws DbException {
        Table table = table(entity.getClass());
        if (!tableIsExist(entity.getClass())) {
            return;
        }
        List<Object> args = new ArrayList<Object>();
        args.add(get(table.id, entity));
        execWrite("DELETE FROM " + quote(table.name) + " WHERE " + quote(table.id.getName()) + " = ?", args, false);
    }

    public synchronized void deleteAll(Class<?> entityType) throws DbException {
        if (!tableIsExist(entityType)) {
            return;
        }
        execWrite("DELETE FROM " + quote(table(entityType).name), new ArrayList<Object>(), false);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        if (idValue == null || !tableIsExist(entityType)) {
            return null;
        }
        Table table = table(entityType);
        List<?> rows = query("SELECT * FROM " + quote(table.name) + " WHERE " + quote(table.id.getName())
                + " = ? LIMIT 1", new String[]{String.valueOf(idValue)}, entityType);
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T findFirst(Selector selector) throws DbException {
        Class<?> entityType = selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return null;
        }
        // Only the selector's entity type is used here: any where clause or ordering on it is
        // ignored and the first row in table order comes back, unlike xUtils, whose findFirst
        // applies the selector's conditions.
        List<?> rows = query("SELECT * FROM " + quote(table(entityType).name) + " LIMIT 1", null, entityType);
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    /** Every row of the table (an empty list when it has none or does not exist). */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> entityType = selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return new ArrayList<T>();
        }
        // The selector's conditions are ignored here too, so every row of the table comes back,
        // whereas xUtils filters and orders the rows as the selector says.
        return (List<T>) query("SELECT * FROM " + quote(table(entityType).name), null, entityType);
    }

    // ---- internals ----

    private SQLiteDatabase db() {
        if (!database.isOpen()) {
            database = open(dbFile);
        }
        return database;
    }

    private void begin(SQLiteDatabase db) {
        if (allowTransaction) {
            db.beginTransaction();
        }
    }

    private void success(SQLiteDatabase db) {
        if (allowTransaction) {
            db.setTransactionSuccessful();
        }
    }

    private void end(SQLiteDatabase db) {
        if (allowTransaction) {
            db.endTransaction();
        }
    }

    private void exec(String sql) throws DbException {
        execWrite(sql, new ArrayList<Object>(), false);
    }

    /** Runs one statement with its values bound, in a transaction when allowed; an insert answers its new row id (-1 if none). */
    private long execWrite(String sql, List<Object> args, boolean insert) throws DbException {
        SQLiteDatabase db = db();
        begin(db);
        try {
            SQLiteStatement statement = db.compileStatement(sql);
            long rowId = -1;
            try {
                for (int i = 0; i < args.size(); i++) {
                    bind(statement, i + 1, args.get(i));
                }
                if (insert) {
                    rowId = statement.executeInsert();
                } else {
                    statement.execute();
                }
            } finally {
                statement.close();
            }
            success(db);
            return rowId;
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            end(db);
        }
    }

    private List<Object> query(String sql, String[] args, Class<?> entityType) throws DbException {
        Table table = table(entityType);
        List<Object> result = new ArrayList<Object>();
        Cursor cursor = null;
        try {
            cursor = db().rawQuery(sql, args);
            Constructor<?> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                Object entity = constructor.newInstance();
                read(cursor, table.id, entity);
                for (Field f : table.columns) {
                    read(cursor, f, entity);
                }
                result.add(entity);
            }
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private static void read(Cursor cursor, Field f, Object entity) throws IllegalAccessException {
        int index = cursor.getColumnIndex(f.getName());
        if (index < 0) {
            return;
        }
        if (f.getType() == int.class) {
            f.setInt(entity, cursor.getInt(index));
        } else {
            f.set(entity, cursor.getString(index));
        }
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Integer) {
            statement.bindLong(index, (Integer) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static Object get(Field f, Object entity) throws DbException {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private static void setId(Field id, Object entity, long rowId) throws DbException {
        try {
            id.setInt(entity, (int) rowId);
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String sqlType(Class<?> type) {
        return type == String.class ? "TEXT" : "INTEGER";
    }

    private static Table table(Class<?> entityType) throws DbException {
        synchronized (TABLES) {
            Table table = TABLES.get(entityType);
            if (table == null) {
                table = new Table(entityType);
                TABLES.put(entityType, table);
            }
            return table;
        }
    }

    /** The table that one entity class maps to. */
    private static final class Table {
        final String name;
        final Field id;
        final List<Field> columns = new ArrayList<Field>();

        Table(Class<?> entityType) throws DbException {
            name = entityType.getName().replace('.', '_');
            Field idField = null;
            for (Field f : entityType.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || (f.getType() != int.class && f.getType() != String.class)) {
                    continue;
                }
                f.setAccessible(true);
                if ("id".equals(f.getName())) {
                    idField = f;
                } else {
                    columns.add(f);
                }
            }
            if (idField == null) {
                throw new DbException(entityType.getName() + " has no id field");
            }
            id = idField;
        }
    }

    /** Where the database file lives. */
    public static class DaoConfig {
        private final Context context;
        private String dbDir;
        private String dbName;

        public DaoConfig(Context context) {
            this.context = context;
        }

        public void setDbDir(String dbDir) {
            this.dbDir = dbDir;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        File getDbFile() {
            if (dbDir != null) {
                return new File(dbDir, dbName);
            }
            return context.getDatabasePath(dbName);
        }
    }
}
