/*
 * Drives the Video View grid and the video player through Robolectric against a local
 * VideoDataServer, which answers the app's stream lookups and serves video bytes. Each test gets a
 * fresh server. The static Video_Url_Generation.feed_base is pointed at that server first and
 * restored afterwards, so no server carries over into the next test. Download tests first point
 * the image column of row _id 14 at the server, so tile 0's download fetches from it.
 */
package in.zenrira.obera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.VideoView;

import com.androidquery.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import videodata.VideoDataServer;

/** Video View, the player with its stream lookup, and the download. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private VideoDataServer server;
    private String feedBase;

    @Before
    public void startServer() throws Exception {
        server = new VideoDataServer();
        // Keep the old base, since feed_base is static and shared; stopServer writes it back
        // before stopping the server.
        feedBase = Video_Url_Generation.feed_base;
        Video_Url_Generation.feed_base = server.getFeedBase();
    }

    @After
    public void stopServer() {
        Video_Url_Generation.feed_base = feedBase;
        server.stop();
    }

    private static GridView videos(Fragment videoView) {
        return videoView.getView().findViewById(R.id.totemgallery);
    }

    /** Taps a tile of Video View and returns the player it opens. */
    private static VideoPlayer_Activity play(MenuActivity menu, int tile) {
        GridView grid = videos(App.open(menu, "Video View"));
        // The tile index serves as both position and id, and App.idle runs before App.current is
        // read and cast to the player.
        grid.performItemClick(App.tile(grid, tile), tile, tile);
        App.idle();
        return (VideoPlayer_Activity) App.current(menu);
    }

    /** Taps Download and returns the toast that ends it. */
    private static String download(VideoPlayer_Activity player) throws InterruptedException {
        player.getView().findViewById(R.id.btn_download).performClick();
        // Polls at most 100 times, 50 ms apart, for about five seconds in all, idling between
        // sleeps; if no toast has come by then, null is returned and the caller's assertEquals
        // fails.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            App.idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void videoViewListsTheVideosWithTheirThumbnails() throws Exception {
        GridView grid = videos(App.open(App.start(), "Video View"));
        assertEquals(java.util.Arrays.asList("Engraving a Magnum", "Painting the Letters"), App.names(grid));
        View tile = App.tile(grid, 1);
        // Thumbnails are img.youtube.com/vi/<video id>/0.jpg, read back from the view's
        // Constants.TAG_URL tag; tile 1's id is ob3raPaint1.
        assertEquals("http://img.youtube.com/vi/ob3raPaint1/0.jpg",
                tile.findViewById(R.id.griditem_img).getTag(Constants.TAG_URL));
        assertEquals(View.GONE, tile.findViewById(R.id.griditem_more).getVisibility());
    }

    @Test
    public void thePlayerPlaysTheMobileStreamTheServerAnswers() throws Exception {
        MenuActivity menu = App.start();
        VideoPlayer_Activity player = play(menu, 0);
        assertEquals("https://www.youtube.com/watch?v=ob3raMagnum", player.getArguments().getString("url_video"));
        VideoView video = player.getView().findViewById(R.id.video);
        // The server's entry for ob3raMagnum lists format 6 at /6/video.3gp and format 1 at
        // /1/video.3gp. The player must pick format 1 (mobile), on the loopback host that the
        // server's rtsp urls name.
        assertEquals("rtsp://127.0.0.1/ob3raMagnum/1/video.3gp", shadowOf(video).getVideoURIString());

        View progress = player.getView().findViewById(R.id.progressBar_Video);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The prepared and error callbacks are fired by hand through the shadow: prepare hides the
        // progress bar, and an error shows a toast.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progress.getVisibility());

        shadowOf(video).getOnErrorListener().onError(null, 1, 0);
        assertEquals("Error occured", ShadowToast.getTextOfLatestToast());

        player.getView().findViewById(R.id.img_Video_back).performClick();
        App.idle();
        assertTrue(App.current(menu) instanceof Videoview);
    }

    @Test
    public void aLookupTheServerRefusesGivesBackTheUrl() {
        String url = "https://www.youtube.com/watch?v=no.such.id";
        // The dots in the id fail the server's id pattern, so the server answers 404, and
        // getUrlVideoRTSP gives back the url it was given.
        assertEquals(url, Video_Url_Generation.getUrlVideoRTSP(url));
    }

    @Test
    public void theDownloadSavesTheVideoOnExternalStorage() throws Exception {
        // Download checks the storage state first; theDownloadNeedsMountedStorage leaves it unset
        // and gets No SD Card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MenuActivity menu = App.start();
        String videoUrl = server.getVideoUrl("ob3raMagnum");
        // Row _id 14 is taken to be tile 0's row: its image column becomes the server's video url,
        // which the download then fetches, while the stream still comes from the watch url.
        App.execSql(menu, "UPDATE tbl_servicelists SET image = ? WHERE _id = ?", videoUrl, 14);
        VideoPlayer_Activity player = play(menu, 0);
        assertEquals("rtsp://127.0.0.1/ob3raMagnum/1/video.3gp",
                shadowOf((VideoView) player.getView().findViewById(R.id.video)).getVideoURIString());

        assertEquals("Completed", download(player));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Obera Data/Video").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().matches("DownloadedFile_[0-9_]+\\.3gp"));
        // A second fetch of the same url gives the same bytes, the id repeated to 64 KiB, so the
        // saved file must match them byte for byte.
        try (InputStream served = new URL(videoUrl).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
    }

    @Test
    public void aDownloadThatFailsSaysSo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MenuActivity menu = App.start();
        // The video request for no.such.id fails the server's id pattern and gets a 404, so the
        // download ends with Error occured.
        App.execSql(menu, "UPDATE tbl_servicelists SET image = ? WHERE _id = ?", server.getVideoUrl("no.such.id"), 14);
        assertEquals("Error occured", download(play(menu, 0)));
    }

    @Test
    public void theDownloadNeedsMountedStorage() throws Exception {
        VideoPlayer_Activity player = play(App.start(), 1);
        player.getView().findViewById(R.id.btn_download).performClick();
        // The toast is read at once, without download()'s polling, so the refusal must happen
        // within the click itself.
        assertEquals("No SD Card", ShadowToast.getTextOfLatestToast());
    }
}
