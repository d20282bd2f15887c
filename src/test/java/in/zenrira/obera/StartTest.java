package in.zenrira.obera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.romainpiel.shimmer.ShimmerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** Job 1: the splash copies the bundled database and opens the menu after its timer. */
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
        File copy = new File(splash.getFilesDir(), "Obera Data/obera.sqlite");
        assertArrayEquals(bundledDatabase(splash), Files.readAllBytes(copy.toPath()));

        long started = System.currentTimeMillis();
        splash.timer.join();
        assertTrue(System.currentTimeMillis() - started >= 3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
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
        File copy = new File(Robolectric.buildActivity(Splash.class).get().getFilesDir(),
                "Obera Data/obera.sqlite");
        copy.getParentFile().mkdirs();
        Files.write(copy.toPath(), new byte[] {1, 2, 3});
        Robolectric.buildActivity(Splash.class).setup();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void backDuringTheSplashClosesIt() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
