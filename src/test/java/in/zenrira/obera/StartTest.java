/*
 * Follows Splash from creation to handover. It copies the bundled obera.sqlite asset into "Obera
 * Data" under the files dir, or under external storage when that is mounted. A copy already there
 * is kept. After its timer thread runs out, Splash starts MenuActivity and finishes. Back during
 * the splash, and a folder that cannot be created, are checked too. Each test builds its own
 * Splash, and bundledDatabase reads the asset bytes to compare the copy against.
 */
package in.zenrira.obera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.widget.TextView;

import com.romainpiel.shimmer.ShimmerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import in.zenrira.data_utils.StaticDBFunctions;
import in.zenrira.func_utils.FuncUtils;

/** The splash copies the bundled database and opens the menu after its timer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static byte[] bundledDatabase(Splash splash) throws Exception {
        try (InputStream in = splash.getAssets().open("obera.sqlite")) {
            return in.readAllBytes();
        }
    }

    @Test
    public void splashCopiesTheDatabaseAndOpensTheMenuAfterItsTimer() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.findViewById(R.id.textView4) instanceof ShimmerTextView);
        assertEquals("Obera", ((TextView) splash.findViewById(R.id.textView4)).getText().toString());
        // External storage is not mounted here, so the copy lands in the files dir.
        File copy = new File(splash.getFilesDir(), "Obera Data/obera.sqlite");
        assertArrayEquals(bundledDatabase(splash), Files.readAllBytes(copy.toPath()));

        long started = System.currentTimeMillis();
        splash.timer.join();
        // The timer is joined, not interrupted, so at least 3500 ms of its delay must pass.
        assertTrue(System.currentTimeMillis() - started >= 3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // The menu opens with the slide_forward enter animation, and the splash finishes.
        assertEquals(R.anim.slide_forward, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void databaseGoesToExternalStorageWhenMounted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        File copy = new File(Environment.getExternalStorageDirectory(), "Obera Data/obera.sqlite");
        assertArrayEquals(bundledDatabase(splash), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void anExistingCopyIsKept() throws Exception {
        // build without setup gives the files dir before onCreate runs, so the copy can be placed
        // before the splash looks for it.
        File copy = new File(Robolectric.buildActivity(Splash.class).get().getFilesDir(),
                "Obera Data/obera.sqlite");
        copy.getParentFile().mkdirs();
        Files.write(copy.toPath(), new byte[] {1, 2, 3});
        Robolectric.buildActivity(Splash.class).setup();
        // Three bytes that form no database survive: an existing file is kept, whatever it holds.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void backDuringTheSplashClosesItWithoutOpeningTheMenu() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        splash.timer.join();
        // After back the timer still runs to its end, yet starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aCopyThatCannotBeWrittenLeavesTheSplashRunningAndTheDatabaseSaysSo() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Obera Data");
        // A plain file in place of the folder means the copy cannot be written there.
        Files.write(folder.toPath(), new byte[] {1});
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The splash neither closes nor hands over: its timer is still running.
        assertTrue(splash.timer.isAlive());
        assertThrows(SQLiteException.class, () -> new FuncUtils(splash).getAboutUsContent());
        // Both database readers fail instead of reading: FuncUtils with an SQLiteException, and
        // StaticDBFunctions.createDatabase with an Error.
        assertThrows(Error.class, () -> new StaticDBFunctions(splash).createDatabase());
    }
}
