/*
 * Test helpers that launch the app under Robolectric and drive it through its views. start builds
 * Splash, makes its timer thread finish and builds MenuActivity from the intent it left. open, tap
 * and current then click menu items or grid tiles and read the fragment in R.id.main_fragment.
 * Every click is followed by idle, because the work it causes waits on the main looper until run.
 * The database helpers point at the same file the splash copies, so a test can change what the
 * screens read later.
 */
package in.zenrira.obera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.special.ResideMenu.ResideMenuItem;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;

/** Drives the app as a user does: from the launcher Splash to MenuActivity, then its menus. */
final class App {
    private App() {
    }

    /** Starts Splash; its timer, cut short, opens MenuActivity as it does after 4000 ms. */
    static MenuActivity start() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Interrupting and then joining ensures the timer thread has ended, and so has recorded
        // its start of MenuActivity, before the intent is read.
        splash.timer.interrupt();
        splash.timer.join();
        return menuOpenedBy(splash);
    }

    /** The MenuActivity that the splash's timer started. */
    static MenuActivity menuOpenedBy(Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        // Runs what MenuActivity queued while starting, so its first fragment is in place before
        // callers look.
        idle();
        return menu;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File database(Context context) {
        // Chooses the folder the same way the splash does: external storage when FuncUtils reports
        // it available, else the app's files dir.
        File storage = FuncUtils.externalMemoryAvailable()
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        return new File(storage, "Obera Data/obera.sqlite");
    }

    /** Changes the database copy that the app reads. */
    static void execSql(Context context, String sql, Object... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(database(context).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql, args);
        db.close();
    }

    /** The menu items in the order they stand, left menu first. */
    static List<ResideMenuItem> menuItems(View root) {
        List<ResideMenuItem> items = new ArrayList<>();
        // Walks the tree depth-first in child index order, which yields the items in the order
        // they stand; an item's own children are not searched.
        if (root instanceof ResideMenuItem) {
            items.add((ResideMenuItem) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                items.addAll(menuItems(((ViewGroup) root).getChildAt(i)));
            }
        }
        return items;
    }

    static String title(ResideMenuItem item) {
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i) instanceof TextView) {
                return ((TextView) item.getChildAt(i)).getText().toString();
            }
        }
        // null when the item has no TextView child, and null never equals a title passed to item.
        return null;
    }

    static ResideMenuItem item(MenuActivity menu, String title) {
        for (ResideMenuItem item : menuItems(menu.getResideMenu())) {
            if (title.equals(title(item))) {
                return item;
            }
        }
        // Failing with the title names the missing item in the test report.
        throw new AssertionError("no menu item " + title);
    }

    /** Taps a menu item and returns the screen it shows. */
    static Fragment open(MenuActivity menu, String title) {
        item(menu, title).performClick();
        idle();
        return current(menu);
    }

    static Fragment current(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Every adapter item is cast to Category, so this suits only grids whose adapters hold
            // Category rows.
            names.add(((Category) grid.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** A tile of the grid as its adapter makes it. */
    static View tile(GridView grid, int position) {
        // With no view to reuse, getView builds a fresh tile on each call, separate from any tile
        // on screen.
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Taps a tile's view and returns the screen it shows. */
    static Fragment tap(MenuActivity menu, GridView grid, int position, int viewId) {
        // The click reaches whatever listener getView set on that child view, and idle then lets
        // the resulting fragment change land.
        tile(grid, position).findViewById(viewId).performClick();
        idle();
        return current(menu);
    }
}
