/*
 * Stores search-history records in SQLite without a fixed schema: each record class gets a table
 * named after its simple class name, created on first access, with four text columns. Writes read
 * the record's getters by reflection into ContentValues; reads instantiate the class through its
 * no-argument constructor and fill it through its setters in column order. Query and delete both
 * filter on the same userId and searchType pair.
 */
package com.dorvolio.video_interview.db.help;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvolio.video_interview.utils.UIUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地搜索历史的存取，存在应用的SQLite数据库里。
 * 每个记录类一张表，表名就是类名；记录类都有 id、keyWords、userId、searchType 四个字符串属性（带get/set）
 */
public class BaseDbHelper {

    /**
     * 记录类的属性，也是表的列名
     */
    private static final String[] COLUMNS = {"id", "keyWords", "userId", "searchType"};

    /**
     * Shared by query and delete, so the two select the same set of rows for a given user and
     * type.
     */
    private static final String WHERE_USER_AND_TYPE = "userId = ? AND searchType = ?";

    private final DbOpenHelper openHelper;

    /**
     * @param dbName        数据库文件名
     * @param schemaVersion 数据库版本
     */
    public BaseDbHelper(String dbName, int schemaVersion) {
        openHelper = new DbOpenHelper(UIUtil.getContext(), dbName, schemaVersion);
    }

    /**
     * 查询某个用户某种搜索类型的全部记录，按插入顺序排列。
     * 返回新建的可修改列表，里面是新建的记录对象，和数据库没有关联
     */
    public <T> List<T> queryRealmObjects(Class<T> cls, String userId, String searchType) {
        SQLiteDatabase db = getDatabase(cls);
        List<T> list = new ArrayList<>();
        // The projection is COLUMNS itself, so cursor index i lines up with COLUMNS[i] in the loop
        // below.
        Cursor cursor = db.query(cls.getSimpleName(), COLUMNS, WHERE_USER_AND_TYPE,
                new String[]{userId, searchType}, null, null, "rowid ASC");
        try {
            while (cursor.moveToNext()) {
                // Needs an accessible no-argument constructor; without one the error is rethrown
                // as IllegalArgumentException and the cursor is still closed by finally.
                T record = cls.newInstance();
                for (int i = 0; i < COLUMNS.length; i++) {
                    setProperty(record, COLUMNS[i], cursor.getString(i));
                }
                list.add(record);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 插入一条记录：保存的是对象当前属性值的拷贝，之后再改这个对象不影响已保存的数据
     */
    public void insertRealmObject(Object object) {
        // The table is chosen by the runtime class, so a subclass instance lands in its own table,
        // not its parent's.
        SQLiteDatabase db = getDatabase(object.getClass());
        ContentValues values = new ContentValues();
        for (String column : COLUMNS) {
            values.put(column, getProperty(object, column));
        }
        db.insert(object.getClass().getSimpleName(), null, values);
    }

    /**
     * 删除某个用户某种搜索类型的全部记录
     */
    public void deletedAllRealmDate(Class<?> cls, String userId, String searchType) {
        SQLiteDatabase db = getDatabase(cls);
        db.delete(cls.getSimpleName(), WHERE_USER_AND_TYPE, new String[]{userId, searchType});
    }

    /**
     * 打开数据库，记录类对应的表不存在时先建表
     */
    private SQLiteDatabase getDatabase(Class<?> cls) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // Runs on every access; IF NOT EXISTS makes repeat calls do nothing, and two record
        // classes sharing a simple name would share one table.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName()
                + " (id TEXT, keyWords TEXT, userId TEXT, searchType TEXT)");
        return db;
    }

    private static String getProperty(Object object, String name) {
        try {
            // Example: column keyWords becomes getKeyWords; a missing method or a non-String
            // return value surfaces as IllegalArgumentException.
            Method getter = object.getClass().getMethod("get" + capitalize(name));
            return (String) getter.invoke(object);
        } catch (Exception e) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no String get" + capitalize(name) + "()", e);
        }
    }

    private static void setProperty(Object object, String name, String value) {
        try {
            Method setter = object.getClass().getMethod("set" + capitalize(name), String.class);
            setter.invoke(object, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no set" + capitalize(name) + "(String)", e);
        }
    }

    /**
     * Uppercases only the first character; every column name is non-empty, so charAt(0) is valid
     * here.
     */
    private static String capitalize(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * 表在第一次用到时创建（见getDatabase），所以建库和升级时都不需要做什么
     */
    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
