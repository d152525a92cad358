package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;

public class DbAdapter {

    private static final String DB_NAME = "training.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_FILES = "files";
    private static final String TABLE_VIEW_FILE = "view_file";
    private static final String TABLE_CHANNEL = "channel";
    private static final String SUB_TRAIN_EMPTY = "(id_sub_train IS NULL OR id_sub_train = '')";

    private final DatabaseHelper helper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = new DatabaseHelper(context.getApplicationContext());
    }

    public DbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    public void DELETE_ALL_DATA_TABLE(String table) {
        db.delete(table, null, null);
    }

    public void INSERT_Files(Obj_File file) {
        ContentValues values = new ContentValues();
        values.put("id", file.getId());
        values.put("user_id", file.getUser_id());
        values.put("name", file.getName());
        values.put("status", file.getStatus());
        values.put("token", file.getToken());
        values.put("img", file.getImg());
        values.put("description", file.getDescription());
        values.put("size", file.getSize());
        values.put("time", file.getTime());
        values.put("type", file.getType());
        values.put("sort", file.getSort());
        values.put("is_free", file.getIs_free());
        values.put("watermarkable", file.getWatermarkable());
        values.put("keyNumber", file.getKeyNumber());
        values.put("id_course", file.getId_course());
        values.put("name_course", file.getName_course());
        values.put("course_img", file.getCourse_img());
        values.put("sort_course", file.getSort_course());
        values.put("id_train", file.getId_train());
        values.put("name_train", file.getName_train());
        values.put("img_train", file.getImg_train());
        values.put("sort_train", file.getSort_train());
        values.put("id_sub_train", file.getId_sub_train());
        values.put("title_sub_train", file.getTitle_sub_train());
        values.put("img_sub_train", file.getImg_sub_train());
        values.put("sort_sub_train", file.getSort_sub_train());
        db.insert(TABLE_FILES, null, values);
    }

    public void UPDATE_FILE(String token, int watermarkable) {
        ContentValues values = new ContentValues();
        values.put("status", 2);
        values.put("watermarkable", watermarkable);
        db.update(TABLE_FILES, values, "token = ?", new String[]{token});
    }

    public void UPDATE_STATUS_DOWNLOAD(String token, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        db.update(TABLE_FILES, values, "token = ?", new String[]{token});
    }

    public void DELETE_BYID_File(String fileUuid) {
        db.delete(TABLE_FILES, "id = ?", new String[]{fileUuid});
    }

    public int getIdFileMediaByLink(String token) {
        try (Cursor c = db.query(TABLE_FILES, new String[]{"id_col"}, "token = ?", new String[]{token}, null, null, null, "1")) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public String Select_Id_Course(String fileUuid) {
        if (fileUuid == null) return null;
        try (Cursor c = db.query(TABLE_FILES, new String[]{"id_course"}, "id = ?", new String[]{fileUuid}, null, null, null, "1")) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public List<Obj_File> SELECT_LISTMEDIA(String courseUuid) {
        try (Cursor c = db.query(TABLE_FILES, null, "id_course = ?", new String[]{courseUuid}, null, null, "sort")) {
            return readFiles(c);
        }
    }

    public List<Obj_File> SELECT_LISTFile(String courseUuid, String userUuid) {
        try (Cursor c = db.query(TABLE_FILES, null, "id_course = ? AND user_id = ? AND status = 2",
                new String[]{courseUuid, userUuid}, null, null, "sort")) {
            return readFiles(c);
        }
    }

    public List<Obj_File> SELECT_LIST_DOWNLOAD(String userUuid) {
        try (Cursor c = db.query(TABLE_FILES, null, "user_id = ? AND status != 2",
                new String[]{userUuid}, null, null, "id_col")) {
            return readFiles(c);
        }
    }

    public List<Obj_Data> SELECT_LISTTrain(String userUuid) {
        List<Obj_Data> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT id_train, name_train, img_train, sort_train FROM files"
                + " WHERE user_id = ? AND status = 2 GROUP BY id_train ORDER BY sort_train", new String[]{userUuid})) {
            while (c.moveToNext()) {
                Obj_Data data = new Obj_Data();
                data.setUuid(c.getString(0));
                data.setTitle(c.getString(1));
                data.setImagePath(c.getString(2));
                data.setSort(c.getInt(3));
                list.add(data);
            }
        }
        return list;
    }

    public List<Obj_Data> SELECT_LISTCourse(String trainUuid, String userUuid) {
        return selectCourses("id_train = ? AND user_id = ? AND status = 2",
                "CASE WHEN " + SUB_TRAIN_EMPTY + " THEN id_course ELSE id_sub_train END",
                "CASE WHEN " + SUB_TRAIN_EMPTY + " THEN sort_course ELSE sort_sub_train END",
                trainUuid, userUuid);
    }

    public List<Obj_Data> SELECT_LISTSubCourse(String subTrainUuid, String userUuid) {
        return selectCourses("id_sub_train = ? AND user_id = ? AND status = 2", "id_course", "sort_course",
                subTrainUuid, userUuid);
    }

    private List<Obj_Data> selectCourses(String where, String groupBy, String orderBy, String... args) {
        List<Obj_Data> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT id_course, name_course, course_img, sort_course, id_sub_train,"
                + " title_sub_train, img_sub_train, sort_sub_train FROM files WHERE " + where
                + " GROUP BY " + groupBy + " ORDER BY " + orderBy, args)) {
            while (c.moveToNext()) {
                Obj_Data data = new Obj_Data();
                data.setUuid(c.getString(0));
                data.setTitle(c.getString(1));
                data.setImagePath(c.getString(2));
                data.setSort(c.getInt(3));
                data.setSubTrainId(c.getString(4));
                data.setSubTrainName(c.getString(5));
                data.setSubTrainImage(c.getString(6));
                data.setSubTrainSort(c.getInt(7));
                list.add(data);
            }
        }
        return list;
    }

    private List<Obj_File> readFiles(Cursor c) {
        List<Obj_File> list = new ArrayList<>();
        while (c.moveToNext()) {
            Obj_File file = new Obj_File();
            file.setId_col(c.getInt(c.getColumnIndexOrThrow("id_col")));
            file.setId(c.getString(c.getColumnIndexOrThrow("id")));
            file.setUser_id(c.getString(c.getColumnIndexOrThrow("user_id")));
            file.setName(c.getString(c.getColumnIndexOrThrow("name")));
            file.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
            file.setToken(c.getString(c.getColumnIndexOrThrow("token")));
            file.setImg(c.getString(c.getColumnIndexOrThrow("img")));
            file.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
            file.setSize(c.getString(c.getColumnIndexOrThrow("size")));
            file.setTime(c.getString(c.getColumnIndexOrThrow("time")));
            file.setType(c.getInt(c.getColumnIndexOrThrow("type")));
            file.setSort(c.getInt(c.getColumnIndexOrThrow("sort")));
            file.setIs_free(c.getInt(c.getColumnIndexOrThrow("is_free")));
            file.setWatermarkable(c.getInt(c.getColumnIndexOrThrow("watermarkable")));
            file.setKeyNumber(c.getInt(c.getColumnIndexOrThrow("keyNumber")));
            file.setId_course(c.getString(c.getColumnIndexOrThrow("id_course")));
            file.setName_course(c.getString(c.getColumnIndexOrThrow("name_course")));
            file.setCourse_img(c.getString(c.getColumnIndexOrThrow("course_img")));
            file.setSort_course(c.getInt(c.getColumnIndexOrThrow("sort_course")));
            file.setId_train(c.getString(c.getColumnIndexOrThrow("id_train")));
            file.setName_train(c.getString(c.getColumnIndexOrThrow("name_train")));
            file.setImg_train(c.getString(c.getColumnIndexOrThrow("img_train")));
            file.setSort_train(c.getInt(c.getColumnIndexOrThrow("sort_train")));
            file.setId_sub_train(c.getString(c.getColumnIndexOrThrow("id_sub_train")));
            file.setTitle_sub_train(c.getString(c.getColumnIndexOrThrow("title_sub_train")));
            file.setImg_sub_train(c.getString(c.getColumnIndexOrThrow("img_sub_train")));
            file.setSort_sub_train(c.getInt(c.getColumnIndexOrThrow("sort_sub_train")));
            list.add(file);
        }
        return list;
    }

    public List<Ser_Single_Channel> SELECT_List_CHANNEL() {
        List<Ser_Single_Channel> list = new ArrayList<>();
        try (Cursor c = db.query(TABLE_CHANNEL, new String[]{"uuid", "last_update_message"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                Ser_Single_Channel channel = new Ser_Single_Channel();
                channel.setUuid(c.getString(0));
                channel.setLast_update_message(c.getString(1));
                list.add(channel);
            }
        }
        return list;
    }

    public void INSERT_ViewFile(Obj_ViewFile file) {
        ContentValues values = new ContentValues();
        values.put("id_file", file.getId_file());
        values.put("id_user", file.getId_user());
        values.put("count_view", file.getCount_view());
        values.put("source", file.getSource());
        values.put("time", file.getTime());
        values.put("type_file", file.getType_file());
        values.put("start_date", file.getStart_date());
        values.put("end_date", file.getEnd_date());
        values.put("count_complete", file.getCount_complete());
        values.put("percent_watch", file.getPercent_watch());
        values.put("arrayWatchTime", file.getArrayWatchTime());
        values.put("isSend", file.getIsSend());
        db.insert(TABLE_VIEW_FILE, null, values);
    }

    public Obj_ViewFile SELECT_ViewFile(String userUuid, String fileUuid) {
        try (Cursor c = db.query(TABLE_VIEW_FILE, null, "id_user = ? AND id_file = ?",
                new String[]{userUuid, fileUuid}, null, null, null, "1")) {
            List<Obj_ViewFile> list = readViewFiles(c);
            return list.isEmpty() ? new Obj_ViewFile() : list.get(0);
        }
    }

    public List<Obj_ViewFile> SELECT_ViewFile_BySend(String isSend) {
        try (Cursor c = db.query(TABLE_VIEW_FILE, null, "isSend = ?", new String[]{isSend}, null, null, null)) {
            return readViewFiles(c);
        }
    }

    public void UPDATE_Count_ViewFile(String userUuid, String fileUuid, String isSend, String newIsSend, String percent) {
        ContentValues values = new ContentValues();
        values.put("isSend", newIsSend);
        values.put("percent_watch", percent);
        db.update(TABLE_VIEW_FILE, values, "id_user = ? AND id_file = ? AND isSend = ?",
                new String[]{userUuid, fileUuid, isSend});
    }

    public void UPDATE_ViewFile_final(String userUuid, String fileUuid, String percent, String arrayWatchTime,
                                      String countComplete, String isSend, int time, String source) {
        ContentValues values = new ContentValues();
        values.put("percent_watch", percent);
        values.put("arrayWatchTime", arrayWatchTime);
        values.put("count_complete", countComplete);
        values.put("isSend", isSend);
        values.put("time", String.valueOf(time));
        values.put("source", source);
        db.update(TABLE_VIEW_FILE, values, "id_user = ? AND id_file = ?", new String[]{userUuid, fileUuid});
    }

    private List<Obj_ViewFile> readViewFiles(Cursor c) {
        List<Obj_ViewFile> list = new ArrayList<>();
        while (c.moveToNext()) {
            Obj_ViewFile file = new Obj_ViewFile();
            file.setId_file(c.getString(c.getColumnIndexOrThrow("id_file")));
            file.setId_user(c.getString(c.getColumnIndexOrThrow("id_user")));
            file.setCount_view(c.getInt(c.getColumnIndexOrThrow("count_view")));
            file.setSource(c.getString(c.getColumnIndexOrThrow("source")));
            file.setTime(c.getString(c.getColumnIndexOrThrow("time")));
            file.setType_file(c.getString(c.getColumnIndexOrThrow("type_file")));
            file.setStart_date(c.getString(c.getColumnIndexOrThrow("start_date")));
            file.setEnd_date(c.getString(c.getColumnIndexOrThrow("end_date")));
            file.setCount_complete(c.getString(c.getColumnIndexOrThrow("count_complete")));
            file.setPercent_watch(c.getString(c.getColumnIndexOrThrow("percent_watch")));
            file.setArrayWatchTime(c.getString(c.getColumnIndexOrThrow("arrayWatchTime")));
            file.setIsSend(c.getString(c.getColumnIndexOrThrow("isSend")));
            list.add(file);
        }
        return list;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE files (id_col INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, user_id TEXT,"
                    + " name TEXT, status INTEGER, token TEXT, img TEXT, description TEXT, size TEXT, time TEXT,"
                    + " type INTEGER, sort INTEGER, is_free INTEGER, watermarkable INTEGER, keyNumber INTEGER,"
                    + " id_course TEXT, name_course TEXT, course_img TEXT, sort_course INTEGER,"
                    + " id_train TEXT, name_train TEXT, img_train TEXT, sort_train INTEGER,"
                    + " id_sub_train TEXT, title_sub_train TEXT, img_sub_train TEXT, sort_sub_train INTEGER)");
            db.execSQL("CREATE TABLE view_file (id_col INTEGER PRIMARY KEY AUTOINCREMENT, id_file TEXT, id_user TEXT,"
                    + " count_view INTEGER, source TEXT, time TEXT, type_file TEXT, start_date TEXT, end_date TEXT,"
                    + " count_complete TEXT, percent_watch TEXT, arrayWatchTime TEXT, isSend TEXT)");
            db.execSQL("CREATE TABLE channel (id_col INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, last_update_message TEXT)");
            db.execSQL("CREATE TABLE fav_file (id_col INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, user_id TEXT)");
            db.execSQL("CREATE TABLE story (id_col INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
