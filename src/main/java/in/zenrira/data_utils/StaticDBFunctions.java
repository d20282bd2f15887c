/*
 * Wraps one SQLiteDatabase handle and offers read-only queries over the bundled content tables.
 * Call createDatabase and then open before any query, because open sets mDb and every query method
 * uses it, so a query run first throws a NullPointerException. Apart from getContent, the queries
 * hand back the live Cursor, and the caller must close it. close releases the helper first and
 * then mDb.
 */
package in.zenrira.data_utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public class StaticDBFunctions {
	private final Context mContext;
	/**
	 * Set by open and released by close; it is null until open runs.
	 */
	private SQLiteDatabase mDb;
	private StaticDBHelper mDbHelper;

	public StaticDBFunctions(Context context) {
		this.mContext = context;
		mDbHelper = new StaticDBHelper(mContext);
	}

	/**
	 * Any IOException from the copy becomes an Error, so callers see an unchecked failure.
	 * Returning this allows chaining, e.g. new StaticDBFunctions(ctx).createDatabase().open().
	 */
	public StaticDBFunctions createDatabase() throws SQLException {
		try {
			mDbHelper.createDataBase();
		} catch (IOException mIOException) {
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public StaticDBFunctions open() throws SQLException {
		try {
			mDbHelper.openDataBase();
			// getDataBase opens a new handle on each call, so mDb is a different object from the
			// one openDataBase stored in the helper. Closing the helper next releases only that
			// first handle and leaves mDb open.
			mDb = mDbHelper.getDataBase();
			mDbHelper.close();
		} catch (Exception mSQLException) {
			mSQLException.printStackTrace();
			throw mSQLException;
		}
		return this;
	}

	public void close() {
		try {
			mDbHelper.close();
			if (mDb != null)
				mDb.close();
		} catch (Exception mSQLException) {
			mSQLException.printStackTrace();

		}

	}

	public String getContent(String type) {
		String sql = "SELECT content FROM tbl_settings WHERE type=?;";
		try (Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(type) })) {
			// With no matching row the result is an empty string, not null. The try-with-resources
			// closes the cursor on either path.
			if (mCur != null && mCur.moveToFirst()) {
				return mCur.getString(0);
			} else {
				return "";
			}

		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	/**
	 * Returns every service row; the cursor stays open for the caller to iterate and close.
	 */
	public Cursor getMainService() {
		try {
			String sql = "SELECT _id,name,content FROM tbl_service";
			Cursor mCur = mDb.rawQuery(sql, null);
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	/**
	 * The int id is written straight into the SQL text, so id 6 gives "... where _id=6".
	 */
	public Cursor getMainService(int id) {
		try {
			String sql = "SELECT _id,name,content FROM tbl_service where _id="
					+ id;
			Cursor mCur = mDb.rawQuery(sql, null);
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	public Cursor getSubService(String sid) {
		try {
			String sql = "SELECT _id,name,image,s_id FROM tbl_servicelists where s_id=?";
			Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(sid) });
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	public Cursor getSubServicelist(String sid) {
		try {
			String sql = "SELECT _id,name FROM tbl_category where p_id=?";
			Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(sid) });
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	
	public Cursor getProductInfo(String sid) {
		try {
			String sql = "SELECT _id,name,content,image,l_id FROM tbl_subservicelist where l_id=?";
			Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(sid) });
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	public Cursor getGalleryimage(String sid) {
		try {
			String sql = "SELECT _id,name,image,p_id FROM tbl_gallery where p_id=?";
			Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(sid) });
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	/**
	 * The table name is quoted into the SQL text because SQLite cannot bind table names as
	 * parameters. getSlides("tbl_slider") reads the same columns as getHomeSlides.
	 */
	public Cursor getSlides(String tableName) {
		try {
			String sql = "SELECT name,url FROM '" + tableName + "';";
			Cursor mCur = mDb.rawQuery(sql, null);
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}
	
	public Cursor getHomeSlides() {
		try {
			String sql = "SELECT name,url FROM tbl_slider;";
			Cursor mCur = mDb.rawQuery(sql, null);
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	
	public Cursor getServiceDetail() {
		try {
			String sql = "SELECT services FROM tbl_content;";
			Cursor mCur = mDb.rawQuery(sql, null);
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	public Cursor getGallery() {
		try {
			String sql = "SELECT image_title, image_url  FROM tbl_gallery;";
			Cursor mCur = mDb.rawQuery(sql, null);
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}

	/**
	 * Products of one category, matched on cat_id and bound as a parameter.
	 */
	public Cursor getProductDetail(String serviceID) {
		try {
			String sql = "SELECT  _id,name,image,content,price,cat_id  FROM tbl_products WHERE cat_id=?;";
			Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(serviceID) });
			return mCur;
		} catch (SQLException mSQLException) {
			throw mSQLException;
		}
	}
}
