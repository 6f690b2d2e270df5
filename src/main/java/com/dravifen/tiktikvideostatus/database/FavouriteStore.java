/*
 * Keeps two SQLite tables of the same shape in the database "specialcate", one for downloaded
 * videos and one for liked videos, each row holding text columns. Inserts append rows without
 * checking for an existing videoid, and lookups match on videoid. The list readers copy each row
 * into model objects whose setters receive the columns under other names. Every method except the
 * two inserts closes the database handle it opened before returning.
 */
package com.dravifen.tiktikvideostatus.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dravifen.tiktikvideostatus.model.VideoDetails;
import com.dravifen.tiktikvideostatus.model.VideoMetadata;

import java.util.ArrayList;

public class FavouriteStore extends SQLiteOpenHelper {
    public FavouriteStore(Context context) {
        // At version 1, onCreate runs when the database file is first created; onUpgrade runs only
        // after a higher version is passed here.
        super(context, "specialcate", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // id INTEGER PRIMARY KEY aliases SQLite's rowid, so inserts that leave id out get one
        // assigned automatically.
        sQLiteDatabase.execSQL("CREATE TABLE tbl_download_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
        sQLiteDatabase.execSQL("CREATE TABLE tbl_liked_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        onCreate(sQLiteDatabase);
    }

    /**
     * Each value is put under its own column name, so the argument order need not match the
     * table's column order. The same videoId can be inserted more than once.
     */
    public void insertDownloadedVideo(String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("videoid", videoId);
        contentValues.put("videopath", videoPath);
        contentValues.put("imagepath", imagePath);
        contentValues.put("views", views);
        contentValues.put("download", download);
        contentValues.put("liked", liked);
        contentValues.put("videotitle", videoTitle);
        writableDatabase.insert("tbl_download_video", null, contentValues);
    }

    /**
     * Writes the same columns as insertDownloadedVideo, but to tbl_liked_video; a second row for
     * an id already present is accepted.
     */
    public void addFavourite(String videoId, String videoPath, String imagePath, String views, String download, String liked, String videoTitle) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("videoid", videoId);
        contentValues.put("videopath", videoPath);
        contentValues.put("imagepath", imagePath);
        contentValues.put("views", views);
        contentValues.put("download", download);
        contentValues.put("liked", liked);
        contentValues.put("videotitle", videoTitle);
        writableDatabase.insert("tbl_liked_video", null, contentValues);
    }

    public boolean isFavourite(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Only the row count is used: any count above zero, duplicates included, gives true.
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video  WHERE videoid = ? ", new String[]{videoId});
        // Logs the match count at verbose level under the tag "getcountt".
        Log.v("getcountt", rawQuery.getCount() + "");
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            writableDatabase.close();
            return false;
        }
        rawQuery.close();
        writableDatabase.close();
        return true;
    }


    public boolean isDownloaded(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_download_video  WHERE videoid = ? ", new String[]{videoId});
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            writableDatabase.close();
            return false;
        }
        rawQuery.close();
        writableDatabase.close();
        return true;
    }

    public ArrayList<VideoMetadata> getDownloads() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_download_video", null);
        ArrayList<VideoMetadata> arrayList = new ArrayList<>();
        if (rawQuery.getCount() > 0) {
            // The cursor starts before the first row, so moveToNext before each read makes pass i
            // read row i; an empty table returns an empty list.
            for (int i = 0; i < rawQuery.getCount(); i++) {
                rawQuery.moveToNext();
                VideoMetadata videoMetadata = new VideoMetadata();
                // Columns go into fields with other names: title gets id, description gets
                // videoid, date gets videopath, url gets imagepath, thumbnail gets download,
                // author gets liked, tags gets views, and category gets videotitle.
                videoMetadata.setTitle(rawQuery.getString(rawQuery.getColumnIndex("id")));
                videoMetadata.setDescription(rawQuery.getString(rawQuery.getColumnIndex("videoid")));
                videoMetadata.setDate(rawQuery.getString(rawQuery.getColumnIndex("videopath")));
                videoMetadata.setUrl(rawQuery.getString(rawQuery.getColumnIndex("imagepath")));
                videoMetadata.setThumbnail(rawQuery.getString(rawQuery.getColumnIndex("download")));
                videoMetadata.setAuthor(rawQuery.getString(rawQuery.getColumnIndex("liked")));
                videoMetadata.setTags(rawQuery.getString(rawQuery.getColumnIndex("views")));
                videoMetadata.setCategory(rawQuery.getString(rawQuery.getColumnIndex("videotitle")));
                arrayList.add(videoMetadata);
            }
        }
        rawQuery.close();
        writableDatabase.close();
        return arrayList;
    }

    public ArrayList<VideoDetails> getFavourites() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video", null);
        ArrayList<VideoDetails> arrayList = new ArrayList<>();
        if (rawQuery.getCount() > 0) {
            for (int i = 0; i < rawQuery.getCount(); i++) {
                rawQuery.moveToNext();
                VideoDetails videoDetails = new VideoDetails();
                // The same remapping onto VideoDetails: token gets id, shareUrl gets videoid,
                // likes gets videopath, videoUrl gets imagepath, coverUrl gets download, duration
                // gets liked, comments gets views, and views gets videotitle.
                videoDetails.setToken(rawQuery.getString(rawQuery.getColumnIndex("id")));
                videoDetails.setShareUrl(rawQuery.getString(rawQuery.getColumnIndex("videoid")));
                videoDetails.setLikes(rawQuery.getString(rawQuery.getColumnIndex("videopath")));
                videoDetails.setVideoUrl(rawQuery.getString(rawQuery.getColumnIndex("imagepath")));
                videoDetails.setCoverUrl(rawQuery.getString(rawQuery.getColumnIndex("download")));
                videoDetails.setDuration(rawQuery.getString(rawQuery.getColumnIndex("liked")));
                videoDetails.setComments(rawQuery.getString(rawQuery.getColumnIndex("views")));
                videoDetails.setViews(rawQuery.getString(rawQuery.getColumnIndex("videotitle")));
                arrayList.add(videoDetails);
            }
        }
        rawQuery.close();
        writableDatabase.close();
        return arrayList;
    }

    public void removeFavourite(String videoId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM tbl_liked_video WHERE videoid = ?", new String[]{videoId});
        // moveToFirst below moves the cursor again, so this step does not change which row is
        // read.
        rawQuery.moveToNext();
        String t_id = "0";
        // Only the first matching row's id is taken, so with duplicate favourites one call deletes
        // one row. With no match, t_id stays "0" and the delete matches only a row whose id is 0.
        if (rawQuery.moveToFirst())
            t_id = rawQuery.getString(rawQuery.getColumnIndex("id"));
        rawQuery.close();

        writableDatabase.execSQL("DELETE FROM tbl_liked_video WHERE id=?", new Object[]{t_id});
        writableDatabase.close();
    }

}
