/*
 * Reads country names, locales and paper links from the bundled database, and reads, adds and
 * deletes saved favourite news rows. The country methods use the helper made in the constructor
 * and hand back open cursors, so they leave the database open for the caller to read. The
 * favourite methods build a fresh helper on every call, and the insert and delete close it before
 * returning. Every method reassigns the shared database field, so it holds whichever handle was
 * opened last.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

/**
 * Query layer over the bundled country.db. Each method opens the database through a helper and
 * returns cursors or counts to the caller, which reads and closes the cursor.
 */
public class DataBaseAdapter {

    /**
     * Handle from the most recent call. The country queries never close it, because the cursors
     * they return still read through it.
     */
    SQLiteDatabase database;
    DataBaseHelper dataBaseHelper;
    Context context;

    public DataBaseAdapter(Context context) {
        this.dataBaseHelper = new DataBaseHelper(context);
        this.context=context;

    }

    /**
     * Returns the COUNTRY_NAME of every row, sorted ascending by name through the orderBy
     * argument. The caller must close the cursor.
     */
    public Cursor getCountryName() {
        this.database = this.dataBaseHelper.getReadableDatabase();

        String[] columnsNames = {DataBaseHelper.COUNTRY_NAME};
        return this.database.query(DataBaseHelper.TABLE_COUNTRY, columnsNames, null, null, null, null, DataBaseHelper.COUNTRY_NAME);

    }

    /**
     * Matches the name exactly and reads only the first matching row's locale. Returns null when
     * the query gives no cursor or no row matches.
     */
    public String getCountryLocale(String defaultCountry) {
        String locale = null;
        this.database = this.dataBaseHelper.getReadableDatabase();

        String[] columnsNames = {DataBaseHelper.COUNTRY_LOCALE};

        String[] selectionArgs = {defaultCountry};
        Cursor cursor = this.database.query(DataBaseHelper.TABLE_COUNTRY, columnsNames, DataBaseHelper.COUNTRY_NAME+"=?", selectionArgs, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                locale = cursor.getString(cursor.getColumnIndex(DataBaseHelper.COUNTRY_LOCALE));
            }
            cursor.close();
        } else {
            // The toast appears only when the query returns no cursor at all. A cursor with zero
            // rows leaves locale null without any message.
            Toast.makeText(context, "Data is unable to fetch...", Toast.LENGTH_SHORT).show();
        }
        return locale;

    }

    /**
     * Lists the two tables in the FROM clause and joins them through the selection string. Each
     * country's ID is paired with the link rows whose LINKS_ID equals it, and the rows are
     * filtered to the given name. The cursor may be null after the toast, and the caller closes
     * it.
     */
    public Cursor getPaperNameAndPaperLink(String countryName) {
        this.database = this.dataBaseHelper.getReadableDatabase();
        String[] columnNames = {DataBaseHelper.LINKS, DataBaseHelper.PAPER_NAME};

        // The column names are written out here rather than taken from COUNTRY_ID,
        // LINKS_FOREIGN_KEY and COUNTRY_NAME, so renaming those constants does not change this
        // string.
        String selection = "ID= LINKS_ID AND COUNTRY_NAME= ?";
        String[] selectionArgs = {countryName};

        Cursor cursor = this.database.query(DataBaseHelper.TABLE_COUNTRY + "," + DataBaseHelper.TABLE_LINKS, columnNames, selection, selectionArgs, null, null, null);
        if (cursor == null) {
            Toast.makeText(context, "Data is unable to fetch", Toast.LENGTH_LONG).show();
        }
        return cursor;
    }


    public Cursor getAllFavouriteNewsPaper() {
        String[] columnNames = {DataBaseHelper.NEWS_TITLE,DataBaseHelper.NEWS_DESCRIPTION,DataBaseHelper.IMAGE_URL,DataBaseHelper.NEWS_URL};
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this.context);
        this.database = dataBaseHelper.getReadableDatabase();

        Cursor cursor = this.database.query(DataBaseHelper.FAVOURITE_NEWS,columnNames,null,null,null,null,null);
        // An empty table yields null rather than an empty cursor, and the empty cursor is closed
        // first. Callers therefore test for null to detect "no favourites".
        if(cursor!=null && cursor.getCount()>0){
            Log.e("FAVOURTIENEWS:",cursor.getCount()+" ");
        }
        else{
            if (cursor != null) {
                cursor.close();
            }
            cursor = null;
        }
        return cursor;
    }

    /**
     * Returns the new row ID from SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public long addFavouriteNews(String title, String description, String imageUrl, String newsUrl){

        ContentValues contentValues = new ContentValues();
        contentValues.put(DataBaseHelper.NEWS_TITLE,title);
        contentValues.put(DataBaseHelper.NEWS_DESCRIPTION,description);
        contentValues.put(DataBaseHelper.IMAGE_URL,imageUrl);
        contentValues.put(DataBaseHelper.NEWS_URL,newsUrl);

        DataBaseHelper dataBaseHelper = new DataBaseHelper(this.context);
        this.database = dataBaseHelper.getWritableDatabase();


        long count= this.database.insert(DataBaseHelper.FAVOURITE_NEWS,null,contentValues);
        dataBaseHelper.close();
        return count;

    }


    public int deleteFavouriteNews(String deletedNewsTitle){

        DataBaseHelper dataBaseHelper= new DataBaseHelper(this.context);
        this.database  = dataBaseHelper.getWritableDatabase();
        String[] whereArgs = {deletedNewsTitle};
        // Removes every row whose title equals the argument, so duplicate titles all go together.
        // The return value is the number of rows removed, and 0 when nothing matched.
        int count = this.database.delete(DataBaseHelper.FAVOURITE_NEWS,DataBaseHelper.NEWS_TITLE+"=?",whereArgs);
        dataBaseHelper.close();
        return count;
    }

}
