/*
 * Stores ad unit ids and a web link in a local SQLite database, version 1, with one table, adview,
 * of nine columns. Each public method acts only when its key equals "ad"; with any other key it
 * does nothing or returns null. onCreate makes the table on first open. insertAdView appends a
 * row, clearAdView deletes every row, and queryAdView returns all rows.
 */
package com.dalnozo.positivethoughts.Utility;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdCacheHelper extends SQLiteOpenHelper {
    static String databaseName = "datadaily";

    public AdCacheHelper(Context context) {
        super(context, databaseName, null, 1);
    }

    /**
     * Returns a cursor over every row of adview, in column order, for key "ad", and the caller
     * reads it and closes it. Any other key yields null.
     */
    public Cursor queryAdView(String key)
    {
        if(key.equals("ad"))
        {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("select * from adview", null);
            return cursor;
        }
        return null;
    }

    public void insertAdView(String key,String amobBanner,String amobInter,String amobBanner2,String amobInter2,String fbBanner,String fbInter,String fbbanner2,String fbInter2,String wlink){
        if(key.equals("ad"))
        {
            // This concatenated text feeds only the log line below; the stored values go through
            // the bound arguments.
            String qry = "insert into adview values('"+amobBanner+"','"+amobInter+"','"+amobBanner2+"','"+amobInter2+"','"+fbBanner+"','"+fbInter+"','"+fbbanner2+"','"+fbInter2+"','"+wlink+"')";
            SQLiteDatabase database = getWritableDatabase();
            Log.d("Quryy",qry);
            // Values are bound as arguments; String.valueOf keeps null stored as "null" text.
            database.execSQL("insert into adview values(?,?,?,?,?,?,?,?,?)", new Object[]{
                    String.valueOf(amobBanner), String.valueOf(amobInter), String.valueOf(amobBanner2),
                    String.valueOf(amobInter2), String.valueOf(fbBanner), String.valueOf(fbInter),
                    String.valueOf(fbbanner2), String.valueOf(fbInter2), String.valueOf(wlink)});
        }
    }

    public void clearAdView(String key){
        if(key.equals("ad")) {
            SQLiteDatabase database = getWritableDatabase();
            try{
                database.execSQL("delete from adview");
            }catch(Exception ee){

            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order matches the order of the nine insert values, so insertAdView's parameter
        // order decides which column gets each id.
        sqLiteDatabase.execSQL("create table adview (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,web_link)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

}
