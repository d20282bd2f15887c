/*
 * Finds the prebuilt SQLite file and gives StaticDBFunctions handles on it. The constructor picks
 * a storage root, external storage when it is mounted and the app files directory otherwise, and
 * stores it in the static DB_PATH. createDataBase copies the file into the app database path only
 * when DB_PATH + DB_NAME is missing. getDataBase opens the file at the storage root plus
 * FuncUtils.db_complete_path. onCreate and onUpgrade are empty, so the helper never builds or
 * migrates a schema itself.
 */
package in.zenrira.data_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import in.zenrira.func_utils.FuncUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("SdCardPath")
public class StaticDBHelper extends SQLiteOpenHelper {
	/**
	 * Static, so each new helper overwrites the value that all instances see.
	 */
	private static String DB_PATH = "";
	private static String DB_NAME = "obera.sqlite";
	private SQLiteDatabase mDataBase;
	Context mContext;

	public StaticDBHelper(Context context) {

		super(context, DB_NAME, null, 1);
		mContext = context;
		if (FuncUtils.externalMemoryAvailable()) {
			DB_PATH = Environment.getExternalStorageDirectory().toString() + "/" + FuncUtils.db_first_half
					+ "/";
		} else {
			DB_PATH = context.getFilesDir().toString() + "/" + FuncUtils.db_first_half
					+ "/";
		}
		mContext = context;
	}

	public void createDataBase() throws IOException {
		boolean mDataBaseExist = checkDataBase();
		if (!mDataBaseExist) {
			// Opening and closing a readable database first makes SQLiteOpenHelper create the
			// database file and its folder, which the copy then overwrites.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();
			} catch (Exception mIOException) {
				mIOException.printStackTrace();
				throw mIOException;
			}
		}
	}

	private boolean checkDataBase() {
		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();
	}

	private void copyDataBase() throws IOException {
		try {
			File sd = null;

			if (FuncUtils.externalMemoryAvailable()) {
				sd = Environment.getExternalStorageDirectory();
			} else {
				sd = mContext.getFilesDir();
			}
			String fileName = FuncUtils.db_complete_path;
			File dest = new File(sd, fileName);
			try (InputStream mInput = new FileInputStream(dest);
					OutputStream mOutput = new FileOutputStream(mContext.getDatabasePath(DB_NAME))) {
				byte[] mBuffer = new byte[1024];
				int mLength;
				// read returns -1 at end of stream, which ends the loop; a 2500-byte file is
				// copied as 1024, 1024 and 452 bytes.
				while ((mLength = mInput.read(mBuffer)) > 0) {
					mOutput.write(mBuffer, 0, mLength);
				}
				mOutput.flush();
			}

		} catch (Exception e) {

			e.printStackTrace();
			throw e;
		}
	}

	public boolean openDataBase() throws SQLException {
		mDataBase = getDataBase();
		return mDataBase != null ? true : false;
	}

	@Override
	public synchronized void close() {
		if (mDataBase != null)
			mDataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public SQLiteDatabase getDataBase() {
		File sd = null;
		if (externalMemoryAvailable()) {
			sd = Environment.getExternalStorageDirectory();
		} else {
			sd = mContext.getFilesDir();
		}
		String path = sd + FuncUtils.db_complete_path;
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				new File(path), null);
		return db;
	}

	public boolean externalMemoryAvailable() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
}
