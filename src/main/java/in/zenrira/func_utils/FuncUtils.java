/*
 * Gathers app-wide helpers around one Context: styling TextViews with bundled fonts, reading text
 * assets, checking network state, and reading rows from the local database into Category,
 * ServicesPojo and ProductPojo lists. Every database getter opens the shared StaticDBFunctions
 * helper, reads one cursor, closes the cursor and then the helper, so calls never overlap and
 * callers never manage the connection. Several helpers pick image addresses, sizes and margins
 * from the screen's density bucket through getMyScreenSize. copyfilefromassets places the bundled
 * database file on external storage when it is mounted, or in the app's files directory otherwise,
 * and checkDataBase and isDBExistsAlready look for it in that same place.
 */
package in.zenrira.func_utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import in.zenrira.data_utils.StaticDBFunctions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class FuncUtils {
    /**
     * Supplies assets, resources, system services and preferences to every instance method, and is
     * passed to the database helper in the constructor.
     */
    Context context;
    /**
     * Filled lazily by getSPref; stays null until that method is first called.
     */
    SharedPreferences pref;
    /**
     * Must equal "/" + db_first_half + "/" + db_second_half: checkDataBase and isDBExistsAlready
     * use this full path, while copyfilefromassets builds the path from the two halves.
     */
    public static String db_complete_path = "/Obera Data/obera.sqlite";
    public static String db_first_half = "Obera Data";
    public static String db_second_half = "obera.sqlite";
    /**
     * Keys passed to StaticDBFunctions.getContent by the matching content getters below.
     */
    public static String content_about_us = "about_us";
    public static String content_contact_us = "contact_us";
    public static String content_orderpolicy = "order_policy";
    public static String content_fb_page = "facebook";
    public static String content_faq = "faq";
    public static String slide_contact_us = "tbl_slider";



    /**
     * Shared database helper; each getter pairs open() with close() on it.
     */
    StaticDBFunctions sdb;

    /**
     * Reads a text asset line by line and joins the lines with nothing between them, because
     * readLine drops line endings: "{\"a\":\n1}" becomes "{\"a\":1}". If the asset is missing or
     * reading fails, the exception is swallowed and whatever was read so far is returned, so the
     * result may be an empty string.
     */
    public static String readJsonFromFile(Context context,String fileName)
    {
        InputStream is = null;
        BufferedReader bufferReader = null;
        InputStreamReader ireader =null;
        String returnString = "";
        StringBuilder returnBuilder = new StringBuilder();
        try {
            is = context.getResources().getAssets().open(fileName, AssetManager.ACCESS_STREAMING);
            ireader = new InputStreamReader(is);
            bufferReader = new BufferedReader(ireader);
            String receiveString = "";
            while ((receiveString = bufferReader.readLine()) != null) {
                returnBuilder.append(receiveString);
            }

        }
        catch (Exception e) {
          e.getMessage();
        }
        finally {
            // ireader is closed first, which also closes is; the later close calls act on streams
            // that are already closed.
            try {
                if (ireader != null) {
                    ireader.close();
                }
                if (is != null) {
                    is.close();
                }
                if (bufferReader != null) {
                    bufferReader.close();
                }
            }catch (Exception e)
            {
             e.getMessage();
            }
        }
        returnString = returnBuilder.toString();
        return returnString;
    }


    /**
     * Creates a new StaticDBFunctions for this instance; it is not opened until a getter runs.
     */
    public FuncUtils(Context context) {
        super();
        this.context = context;
        sdb = new StaticDBFunctions(this.context);
    }

    /**
     * Returns the app's default preferences, fetching them only on the first call and reusing the
     * cached field afterwards.
     */
    public SharedPreferences getSPref() {
        if (pref == null) {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return pref;
    }

    /**
     * Each call loads the font from assets again, because no Typeface is cached between calls.
     */
    public void setContentTypeFace(TextView view) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/Dosis_Regular.otf");
        // Applying font
        view.setTextColor(Color.parseColor("#483D8B"));
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setTypeface(tf);
    }
    /**
     * The cast throws ClassCastException if the view is not a TextView, and the same holds for the
     * other View-taking styling methods.
     */
    public void setContentTypeFace2(View view) {
        TextView mytview = (TextView) view;
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/Dosis_Regular.otf");
        // Applying font
        mytview.setTextColor(Color.parseColor("#483D8B"));
        mytview.setBackgroundColor(Color.TRANSPARENT);
        mytview.setTypeface(tf);
        // Applies the bold style on top of the font just loaded; on a regular font file this may
        // be a synthesized bold.
        mytview.setTypeface(mytview.getTypeface(),Typeface.BOLD);
    }
    public void setSubHeadTypeFace(View view) {
        TextView mytview = (TextView) view;
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/Dosis_Medium.otf");
        // Applying font
        mytview.setTextColor(Color.parseColor("#009ade"));
        mytview.setBackgroundColor(Color.TRANSPARENT);
        // setTextSize(float) takes scaled pixels, so the text also follows the user's font-size
        // setting.
        mytview.setTextSize(15);
        mytview.setTypeface(tf);
        mytview.setTypeface(mytview.getTypeface(),Typeface.BOLD);
    }
    /**
     * Same font, color and size as setProductHeaderTypeFace, so the two produce the same look.
     */
    public void setHeaderTypeFace(View view) {
        TextView mytview = (TextView) view;
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/GreatVibes_Regular.otf");
        // Applying font
        mytview.setTextColor(Color.parseColor("#009ade"));
        mytview.setTextSize(22);
        mytview.setBackgroundColor(Color.TRANSPARENT);
        mytview.setTypeface(tf);
        mytview.setTypeface(mytview.getTypeface(), Typeface.BOLD);
    }
    public void setProductHeaderTypeFace(View view) {
        TextView mytview = (TextView) view;
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/GreatVibes_Regular.otf");
        // Applying font
        mytview.setTextColor(Color.parseColor("#009ade"));
        mytview.setTextSize(22);
        mytview.setBackgroundColor(Color.TRANSPARENT);
        mytview.setTypeface(tf);
        mytview.setTypeface(mytview.getTypeface(), Typeface.BOLD);

    }
    public void setHeaderTypeFace1(View view) {
        TextView mytview = (TextView) view;
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/Dosis_Bold.otf");
        // Applying font
        mytview.setTextColor(Color.parseColor("#009ade"));
        mytview.setBackgroundColor(Color.TRANSPARENT);
        mytview.setTypeface(tf);
    }
    /**
     * Only changes the font; color, size and background are left as they were.
     */
    public void setMainHeaderTypeFace(View mytview) {
        TextView mytview1 = (TextView) mytview;
        Typeface tf = Typeface.createFromAsset(context.getAssets(),"fonts/Dosis_Bold.otf");
        // Applying font
        mytview1.setTypeface(tf);
    }

    /**
     * Returns true as soon as getActiveNetworkInfo returns any record, and false only when it
     * returns null.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        if (netWorkInfo != null) {
            return true;
        }
        return false;
    }
    /**
     * Opens the helper, fetches the row stored under content_about_us, and closes the helper
     * before returning, so the caller gets a plain String and no open connection.
     */
    public String getAboutUsContent()
    {
        sdb.open();
        String res = sdb.getContent(content_about_us);
        sdb.close();
        return res;
    }
    /**
     * Uses the literal key "home" rather than one of the content_ constants.
     */
    public String getHomeContent()
    {
        sdb.open();
        String res = sdb.getContent("home");
        sdb.close();
        return res;
    }
    /**
     * Builds one Category per cursor row, taking id, name and content from columns 0, 1 and 2,
     * with image and parent id set to empty strings. An empty cursor gives an empty list.
     */
    public ArrayList<Category> GetMainService() {
        ArrayList<Category> category = new ArrayList<Category>(3);
        sdb.open();
        Cursor cur = sdb.getMainService();
        if (cur != null && cur.moveToFirst())
        {
            do
            {
                Category cat = new Category();
                cat.setId(cur.getInt(0));
                cat.setName(cur.getString(1));
                cat.setContent(cur.getString(2));
                cat.setImage("");
                cat.setPrentid("");
                category.add(cat);
            }while(cur.moveToNext());
        }
        cur.close();
        sdb.close();
        return category;
    }
    /**
     * Overwrites the same Category for every row, so if several rows match, the last row's values
     * remain. With no rows, a Category in its default state is returned.
     */
    public Category GetMainService(int id) {
        Category cat = new Category();
        sdb.open();
        Cursor cur = sdb.getMainService(id);
        if (cur != null && cur.moveToFirst())
        {
            do
            {
                cat.setId(cur.getInt(0));
                cat.setName(cur.getString(1));
                cat.setContent(cur.getString(2));
                cat.setImage("");
                cat.setPrentid("");
            }while(cur.moveToNext());
        }
        cur.close();
        sdb.close();
        return cat;
    }
    /**
     * Column order here differs from GetMainService: 0 is id, 1 is name, 2 is image, 3 is parent
     * id, and content is left empty.
     */
    public ArrayList<Category> GetSubService(String sid) {
        ArrayList<Category> category = new ArrayList<Category>(3);
        sdb.open();
        Cursor cur = sdb.getSubService(sid);
        if (cur != null && cur.moveToFirst())
        {
            do
            {
                Category cat = new Category();
                cat.setId(cur.getInt(0));
                cat.setName(cur.getString(1));
                cat.setImage(cur.getString(2));
                cat.setPrentid(cur.getString(3));
                cat.setContent("");
                category.add(cat);
            }while(cur.moveToNext());
        }
        cur.close();
        sdb.close();
        return category;
    }
    /**
     * Reads id, name and image from columns 0 to 2 of the gallery query for the given id and
     * leaves parent id and content empty.
     */
    public ArrayList<Category> GetGallery(String sid) {
        ArrayList<Category> category = new ArrayList<Category>(3);
        sdb.open();
        Cursor cur = sdb.getGalleryimage(sid);
        if (cur != null && cur.moveToFirst())
        {
            do
            {
                Category cat = new Category();
                cat.setId(cur.getInt(0));
                cat.setName(cur.getString(1));
                cat.setImage(cur.getString(2));
                cat.setPrentid("");
                cat.setContent("");
                category.add(cat);
            }while(cur.moveToNext());
        }
        cur.close();
        sdb.close();
        return category;
    }
    /**
     * Keeps only id and name from columns 0 and 1; all other fields are empty strings.
     */
    public ArrayList<Category> GetSubServicelist(String sid) {
        ArrayList<Category> category = new ArrayList<Category>(3);
        sdb.open();
        Cursor cur = sdb.getSubServicelist(sid);
        if (cur != null && cur.moveToFirst())
        {
            do
            {
                Category cat = new Category();
                cat.setId(cur.getInt(0));
                cat.setName(cur.getString(1));
                cat.setImage("");
                cat.setPrentid("");
                cat.setContent("");
                category.add(cat);
            }while(cur.moveToNext());
        }
        cur.close();
        sdb.close();
        return category;
    }
    /**
     * Runs the same getSubServicelist query as GetSubServicelist but keeps a single Category, so
     * the last row's id and name are what is returned.
     */
    public Category GetGalleryid(String sid) {
        Category cat = new Category();

        sdb.open();
        Cursor cur = sdb.getSubServicelist(sid);
        if (cur != null && cur.moveToFirst())
        {
            do
            {

                cat.setId(cur.getInt(0));
                cat.setName(cur.getString(1));
                cat.setImage("");
                cat.setPrentid("");
                cat.setContent("");
            }while(cur.moveToNext());
        }
        cur.close();
        sdb.close();
        return cat;
    }
    /**
     * For this query, column 2 holds content, 3 holds image and 4 holds parent id, unlike
     * GetSubService. The last row wins if several are returned.
     */
    public Category GetProductinfo(String sid) {
        Category cat = new Category();
        sdb.open();
        Cursor cur = sdb.getProductInfo(sid);
        if (cur != null && cur.moveToFirst())
        {
            do
            {

                cat.setId(cur.getInt(0));
                cat.setName(cur.getString(1));
                cat.setImage(cur.getString(3));
                cat.setPrentid(cur.getString(4));
                cat.setContent(cur.getString(2));
            }while(cur.moveToNext());
        }
        cur.close();
        sdb.close();
        return cat;
    }
    public String getContactUsContent()
    {
        sdb.open();
        String res = sdb.getContent(content_contact_us);
        sdb.close();
        return res;
    }
    public String getFaqsContent()
    {
        sdb.open();
        String res = sdb.getContent(content_faq);
        sdb.close();
        return res;
    }
    public String getFBContent()
    {
        sdb.open();
        String res = sdb.getContent(content_fb_page);
        sdb.close();
        return res;
    }
    public String getOrderPolicyContent()
    {
        sdb.open();
        String res = sdb.getContent(content_orderpolicy);
        sdb.close();
        return res;
    }
    /**
     * Keys are built as the 1-based row number, a space, and column 0, so "1 Spa" and "2 Spa" stay
     * separate even when names repeat. A HashMap keeps no order, so the numeric prefix is the only
     * way to recover row order. Values are column 1 with WIDTH and HEIGHT filled in for this
     * screen.
     */
    public HashMap<String, String> getHomeSlides() {
        HashMap<String, String> fileMaps = new HashMap<String, String>();
        sdb.open();
        Cursor cursor = sdb.getHomeSlides();
        if (cursor.moveToFirst()) {
            int tempCount = 0;
            do {
                fileMaps.put((tempCount + 1) + " " + cursor.getString(0),
                        getCorrectedHomeSlide(cursor.getString(1)));
                tempCount++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        sdb.close();
        return fileMaps;
    }
    /**
     * The returned cursor is still open, so the caller must close it.
     */
    public Cursor getServiceDetails() {
        sdb.open();
        Cursor cursor = sdb.getServiceDetail();
        // reads the rows into the cursor before the database closes
        cursor.getCount();
        sdb.close();
        return cursor;
    }
    /**
     * Maps column 0 to name and column 1 to image for each gallery row.
     */
    public ArrayList<ServicesPojo> getProductgallery() {
        ArrayList<ServicesPojo> result = new ArrayList<>();
        sdb.open();
        Cursor cursor = sdb.getGallery();
        if (cursor.moveToFirst()) {
            do {
                ServicesPojo pojo = new ServicesPojo();
                pojo.setName(cursor.getString(0));
                pojo.setImage(cursor.getString(1));
                result.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sdb.close();
        return result;
    }
    /**
     * Column mapping for the product query: 0 is id, 1 is name, 2 is image, 3 is content, 4 is
     * price (kept as a String), and 5 is category id.
     */
    public ArrayList<ProductPojo> getProductAndPrice(String id) {
        ArrayList<ProductPojo> result = new ArrayList<>();
        sdb.open();
        Cursor cursor = sdb.getProductDetail(id);
        if (cursor.moveToFirst()) {
            do {
                ProductPojo pojo = new ProductPojo();
                pojo.setId(cursor.getInt(0));
                pojo.setName(cursor.getString(1));
                pojo.setImage(cursor.getString(2));
                pojo.setPrice(cursor.getString(4));
                pojo.setContent(cursor.getString(3
                ));
                pojo.setCat_id(cursor.getString(5));
                result.add(pojo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sdb.close();
        return result;
    }
    /**
     * Returns the screen density in dots per inch, not a physical size; the switch methods below
     * compare it with the DisplayMetrics density constants.
     */
    public int getMyScreenSize() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
    /**
     * Puts a density folder between the base address and the file name. Low and medium both use
     * MDPI, and any value not listed, such as 420 or 640 dpi, falls to XXHDPI. For example, with
     * base "b", name "x.png" and density 240, the result is "b/HDPI/x.png".
     */
    public String getCorrectedImageURL(String baseURL, String imageName) {

        String newURl = "";
        switch (getMyScreenSize()) {
            case DisplayMetrics.DENSITY_LOW:
                newURl = baseURL + "/" + "MDPI/" + imageName;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                newURl = baseURL + "/" + "MDPI/" + imageName;

                break;
            case DisplayMetrics.DENSITY_HIGH:

                newURl = baseURL + "/" + "HDPI/" + imageName;
                break;
            case DisplayMetrics.DENSITY_XHIGH:

                newURl = baseURL + "/" + "XHDPI/" + imageName;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                newURl = baseURL + "/" + "XXHDPI/" + imageName;

                break;
            default:
                newURl = baseURL + "/" + "XXHDPI/" + imageName;

                break;

        }

        return newURl;
    }
    /**
     * Every branch performs the same replacement, so the result does not depend on density: each
     * occurrence of "DENSITY" in url becomes "promotion_image".
     */
    public String getCorrectedPromotionImageURL(String url) {

        String corURL = "";
        switch (getMyScreenSize()) {
            case DisplayMetrics.DENSITY_LOW:
                corURL = url.replace("DENSITY", "promotion_image");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                corURL = url.replace("DENSITY", "promotion_image");

                break;
            case DisplayMetrics.DENSITY_HIGH:
                corURL = url.replace("DENSITY", "promotion_image");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                corURL = url.replace("DENSITY", "promotion_image");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                corURL = url.replace("DENSITY", "promotion_image");

                break;
            default:
                corURL = url.replace("DENSITY", "promotion_image");

                break;

        }

        return corURL;
    }
    /**
     * Replaces the WIDTH and HEIGHT tokens with a size for the density bucket. At 320 dpi,
     * "img?w=WIDTH&h=HEIGHT" becomes "img?w=720&h=360". Low and medium share 320x150, and unlisted
     * densities get 1000x460.
     */
    public String getCorrectedHomeSlide(String baseURL) {
        String corURL = "";
        switch (getMyScreenSize()) {
            case DisplayMetrics.DENSITY_LOW:
                corURL = baseURL.replace("WIDTH", "320").replace("HEIGHT",
                        "150");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                corURL = baseURL.replace("WIDTH", "320").replace("HEIGHT",
                        "150");

                break;
            case DisplayMetrics.DENSITY_HIGH:

                corURL = baseURL.replace("WIDTH", "480").replace("HEIGHT",
                        "230");
                break;
            case DisplayMetrics.DENSITY_XHIGH:

                corURL = baseURL.replace("WIDTH", "720").replace("HEIGHT",
                        "360");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                corURL = baseURL.replace("WIDTH", "1000").replace("HEIGHT",
                        "460");

                break;
            default:
                corURL = baseURL.replace("WIDTH", "1000").replace("HEIGHT",
                        "460");

                break;

        }

        return corURL;
    }
    /**
     * Every branch does the same thing, so the caller's w and h are used whatever the density.
     * WIDTH is replaced before HEIGHT, so a w value that contains "HEIGHT" would be replaced
     * again.
     */
    public String getCorrectedHomeSlide(String baseURL,String w, String h) {
        String corURL = "";
        switch (getMyScreenSize()) {
            case DisplayMetrics.DENSITY_LOW:
                corURL = baseURL.replace("WIDTH", w).replace("HEIGHT",
                        h);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                corURL = baseURL.replace("WIDTH", w).replace("HEIGHT",
                        h);

                break;
            case DisplayMetrics.DENSITY_HIGH:

                corURL = baseURL.replace("WIDTH", w).replace("HEIGHT",
                        h);
                break;
            case DisplayMetrics.DENSITY_XHIGH:

                corURL = baseURL.replace("WIDTH", w).replace("HEIGHT",
                        h);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                corURL = baseURL.replace("WIDTH", w).replace("HEIGHT",
                        h);

                break;
            default:
                corURL = baseURL.replace("WIDTH", w).replace("HEIGHT",
                        h);

                break;

        }

        return corURL;
    }
    /**
     * Returns a fixed widget address for each density bucket. The size figure in each address
     * equals what getImagesize returns for the same bucket, so the two methods must be changed
     * together.
     */
    public String getCorrectedGalleryURL() {
        String corURL = "";
        switch (getMyScreenSize()) {
            case DisplayMetrics.DENSITY_LOW:
                corURL = "http://widget.websta.me/in/tag:examplesalon?s=140&w=2&h=44&b=0&bg=FFFFFF&p=4";

                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                corURL = "http://widget.websta.me/in/tag:examplesalon?s=160&w=2&h=44&b=0&bg=FFFFFF&p=4";

                break;
            case DisplayMetrics.DENSITY_HIGH:
                corURL = "http://widget.websta.me/in/tag:examplesalon?s=160&w=2&h=44&b=0&bg=FFFFFF&p=4";

                break;
            case DisplayMetrics.DENSITY_XHIGH:
                corURL = "http://widget.websta.me/in/tag:examplesalon?s=150&w=3&h=30&b=0&bg=FFFFFF&p=4";

                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                corURL = "http://widget.websta.me/in/tag:examplesalon?s=150&w=3&h=30&b=0&bg=FFFFFF&p=4";

                break;
            default:
                corURL = "http://widget.websta.me/in/tag:examplesalon?s=200&w=3&h=30&b=0&bg=FFFFFF&p=4";

                break;

        }

        return corURL;
    }
    /**
     * The starting value of 200 is always overwritten by the switch; the default branch sets 200
     * again for unlisted densities.
     */
    public int getImagesize() {
        int size = 200;
        switch (getMyScreenSize()) {
            case DisplayMetrics.DENSITY_LOW:
                size = 140;

                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                size = 160;

                break;
            case DisplayMetrics.DENSITY_HIGH:
                size = 160;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                size = 150;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                size = 150;

                break;
            default:
                size =200;

                break;

        }

        return size;
    }
    /**
     * Checks the same location as checkDataBase: external storage when it is mounted, otherwise
     * the app's files directory. If the storage state changes between copying and checking, a
     * different directory is looked at.
     */
    public boolean isDBExistsAlready()
    {
        File myFile = null;
        File storageDir = null;
        if(externalMemoryAvailable())
        {
            storageDir  = Environment.getExternalStorageDirectory();
        }
        else
        {
            storageDir = context.getFilesDir();
        }

        myFile = new File(storageDir.getAbsolutePath() + db_complete_path);
        return  myFile.exists();
    }
    /**
     * True only when the state is exactly MEDIA_MOUNTED; a read-only mount counts as unavailable.
     */
    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }
    /**
     * Splits on the platform line separator and drops lines that are blank or whitespace-only.
     * Kept lines are joined with a newline, but a line that follows one or more blank lines gets
     * two newlines and three tabs instead. For example, "a", "", "", "b" gives "a\n\n\t\t\tb".
     * Leading blank lines add nothing, because result is still empty when the first kept line
     * arrives.
     */
    public String removeSpaces(String arg) {
        String result = "";

        String[] lines = arg.split(System.getProperty("line.separator"));
        boolean shouldAddTab = false;
        for (int i = 0; i < lines.length; i++) {
            // shouldAddTab records that at least one blank line came before the current line; it
            // is reset once that line is appended.
            if (lines[i].trim().length() != 0 && shouldAddTab == true) {
                shouldAddTab = false;
                if (result.length() != 0) {
                    result += "\n\n\t\t\t" + lines[i];
                } else {
                    result = lines[i];
                }
            } else if (lines[i].trim().length() != 0 && shouldAddTab == false) {
                if (result.length() != 0) {
                    result += "\n" + lines[i];
                } else {
                    result = lines[i];
                }

            } else {

                shouldAddTab = true;
            }
        }
        return result;
    }
    /**
     * Same blank-line collapsing as removeSpaces, but the gap after blank lines is two newlines
     * with no tabs, so "a", "", "b" gives "a\n\nb".
     */
    public String removeSpaces1(String arg) {
        String result = "";

        String[] lines = arg.split(System.getProperty("line.separator"));
        boolean shouldAddTab = false;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].trim().length() != 0 && shouldAddTab == true) {
                shouldAddTab = false;
                if (result.length() != 0) {
                    result += "\n\n" + lines[i];
                } else {
                    result = lines[i];
                }
            } else if (lines[i].trim().length() != 0 && shouldAddTab == false) {
                if (result.length() != 0) {
                    result += "\n" + lines[i];
                } else {
                    result = lines[i];
                }

            } else {

                shouldAddTab = true;
            }
        }
        return result;
    }
    /**
     * Shows a dialog that cannot be dismissed by back or an outside tap, so only Settings or
     * Ignore closes it. Any exception while building or showing it is printed and not rethrown.
     */
    public static  void ShowGPSAlert(final Context context) {

        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle("Location services disabled");

            alertDialogBuilder.setMessage("Please turn on location access ,To view our location").

                    setPositiveButton("Settings",

                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent intent = new Intent(

                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // NEW_TASK lets the settings screen start even when the given
                                    // context is not an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);

                                    dialog.cancel();

                                }

                            })


                    .setNegativeButton("Ignore",

                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                }

                            });

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.setCancelable(false);
            alertDialog.show();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }
    /**
     * Maps the density bucket to a margin value, for example 240 dpi gives 15 and any unlisted
     * density gives 50. No unit is applied here; the caller decides how to use the number.
     */
    public int getLinearMargin() {
        int result;
        switch (getMyScreenSize()) {
            case DisplayMetrics.DENSITY_LOW:
                result=8;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                result=10;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                result=15;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                result=25;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                result=35;
                break;
            default:
                result=50;
        }
        return result;
    }

    /**
     * Copies the bundled database asset to "<storage>/" + db_first_half + "/" + db_second_half. It
     * creates the folder if needed and deletes any existing file first, so the copy always
     * replaces the old database rather than appending to it. If opening the asset throws
     * IOException, the error is printed and in stays null.
     */
    public void copyfilefromassets(Context context)
    {
        AssetManager assetManager = context.getAssets();

        InputStream in = null;
        try {
            in = assetManager.open("obera.sqlite");
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        File storageDir = null;
        if(externalMemoryAvailable())
        {
            storageDir  = Environment.getExternalStorageDirectory();
        }
        else
        {
            storageDir = context.getFilesDir();
        }
        // Storage is chosen the same way as in checkDataBase, so the file is written where that
        // method looks for it.
        File dbDir = new File(storageDir+"/"+db_first_half);
        if (!dbDir.exists()){
            dbDir.mkdirs();
        }
        String filename = db_second_half;
        File dir = dbDir;
        if (!dir.exists()){
            dir.mkdirs();
        }
        if(new File(dir, filename).exists())
        {
            new File(dir, filename).delete();
        }
        File file = new File(dir, filename);


        // try-with-resources closes both the asset stream and the file stream, including when the
        // copy fails.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            copyFile(input, out);
        } catch (IOException e) {
            e.printStackTrace();
            // a partial copy would pass checkDataBase on every later start
            file.delete();
        }

    }
    /**
     * Copies in 1 KB chunks until read returns -1, and writes only the bytes actually read, so a
     * short final chunk adds no stray bytes.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }

    }
    /**
     * Finds the file through db_complete_path, while copyfilefromassets builds the path from the
     * two halves, so the three path constants must stay consistent.
     */
    public boolean checkDataBase()
    {
        File storageDir = null;
        if(externalMemoryAvailable())
        {
            storageDir  = Environment.getExternalStorageDirectory();
        }
        else
        {
            storageDir = context.getFilesDir();
        }
        String dbPath = storageDir+db_complete_path;
        File dbFile = new File(dbPath);
        return dbFile.exists();
    }

    public String getHtmlData(String data) {

        String head = "<head><style>"
                + "@font-face {font-family: 'Roboto';src: url('file:///android_asset/fonts/Roboto_Medium.ttf');}"
                + "body {font-family: 'Roboto';src: url('file:///android_asset/fonts/Roboto_Regular.ttf');}"
                + "</style></head>";
        String htmlData = "<html>" + head + "<body>" + data + "</body></html>";
        return htmlData;
    }

}
