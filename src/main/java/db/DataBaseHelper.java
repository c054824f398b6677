/*
 * Opens the app's SQLite database, which is seeded from a file in assets instead of being built
 * with SQL. The constructor copies that asset to the database path when no file is there yet. As a
 * result, later getReadableDatabase and getWritableDatabase calls open the copied tables, and
 * onCreate and onUpgrade have nothing to do. The string constants name the tables and columns that
 * the query layer and the fragments refer to.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper. Raising it triggers onUpgrade, which is empty, so the existing
     * file and its rows are kept as they are.
     */
    public static final int DB_VERSION=2;
    public static final String DB_NAME="country.db";
    /**
     * True only when the file was already present at construction. It stays false after a fresh
     * copy or after a failed one.
     */
    public boolean alreadyExists;

    //COUNTRY TABLE
    public static final String TABLE_COUNTRY="COUNTRY_INFO";
    public static final String COUNTRY_ID="ID";
    public static final String COUNTRY_NAME="COUNTRY_NAME";
    public static final String COUNTRY_LOCALE="COUNTRY_LOCALE";

    //LINKS
    public static final String TABLE_LINKS="LINKS_INFO";
    public static final String _ID="_id";
    public static final String LINKS="links";
    public static final String PAPER_NAME="paper_name";
    public static final String LINKS_FOREIGN_KEY="LINKS_ID";

    //USER
    public static final String USER_INFO="person_info";
    public static final String _EMAILID="_emailid";
    public static final String USER_NAME="name";
    public static final String USER_PASSWORD="password";

    //FAVOURITE_NEWS
    public static final String FAVOURITE_NEWS="FAVOURITE_NEWS";
    public static final String NEWS_TITLE="title";
    public static final String NEWS_DESCRIPTION="description";
    public static final String IMAGE_URL="imageurl";
    public static final String NEWS_URL="newsurl";

    //COUNTRY_LOCALE & PAPER_NAME AND LINKS FOR COUNTRY
    public static final String F_PAPER_NAME="PAPER_NAME";
    public static final String F_PAPER_LINK="PAPER_LINK";
    public static final String F_COUNTRY_LOCALE="COUNTRY_LOCALE";
    public static final String F_COUNTRY_FLAG_ID="COUNTRY_FLAG";




    public DataBaseHelper( Context context) {
        super(context, DB_NAME,null, DB_VERSION);
        // The super constructor does not open the database, so the copy finishes before any open
        // call. Every new helper repeats the existence check, and only the first one copies.
        copyInDB(context);
    }

    /**
     * Empty because the tables come from the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // Copies the bundled database from assets on first use
    private void copyInDB(Context context){
        FileOutputStream fileOutputStream=null;
        InputStream inputStream = null;
        SQLiteDatabase sqLiteDatabase=null;
        try {
            File file = context.getDatabasePath(DB_NAME);
            if (file.exists()){
                alreadyExists=true;
                return;
            }
            inputStream = context.getAssets().open(DB_NAME);
            // available() is taken as the full size of the asset, and the buffer is sized to
            // match.
            int size = inputStream.available();

            byte[] bytes= new byte[size];
            // One read may stop short of the end, so the buffer is filled in as many as it takes.
            new DataInputStream(inputStream).readFully(bytes);

            String absPath = file.getPath();
            // Opens or creates a database at the target path before the asset bytes are written
            // over that file. The handle is closed in finally.
            sqLiteDatabase=context.openOrCreateDatabase(absPath, Context.MODE_PRIVATE,null);
            fileOutputStream = new FileOutputStream(absPath);
            // Writes the whole asset in one call, replacing the file just created.
            fileOutputStream.write(bytes);

        }catch (Exception e){
            // Failures are printed and swallowed, so the constructor never throws because of the
            // copy. A partly written file is deleted, so the next start copies the asset again.
            e.printStackTrace();
            context.getDatabasePath(DB_NAME).delete();
        }
        finally {
            // Each resource is closed in its own check, so a failed close on one still lets the
            // others close.
            if (sqLiteDatabase!=null){

                sqLiteDatabase.close();
            }
            if (fileOutputStream!=null){
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }


}
