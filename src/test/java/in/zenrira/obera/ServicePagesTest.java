/*
 * Opens each service page of the right menu and checks its header, content and grid tile names.
 * All of them are read through the shared champignheader, champigncontent and champigngallery ids.
 * Tiles are then tapped to check which sub-service or product they open. The last test deletes a
 * service row from the app's database copy to see the page left empty.
 */
package in.zenrira.obera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The six service pages of the right menu, and the liquor detail. */
@RunWith(RobolectricTestRunner.class)
public class ServicePagesTest {
    private MenuActivity menu;

    @Before
    public void start() throws Exception {
        menu = App.start();
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static GridView grid(Fragment page) {
        return page.getView().findViewById(R.id.champigngallery);
    }

    /**
     * One check fits every page shape, because all pages, the liquor detail included, share these
     * three view ids; tiles are compared in adapter order.
     */
    private void assertPage(Fragment page, String header, String content, List<String> tiles) {
        assertEquals(header, text(page, R.id.champignheader));
        assertEquals(content, text(page, R.id.champigncontent));
        assertEquals(tiles, App.names(grid(page)));
    }

    @Test
    public void engravingPagesShowTheirServiceAndATileOpensItsSubService() {
        Fragment champagne = App.open(menu, "Champagne-Engraving");
        assertPage(champagne, "Champagne-Engraving",
                "Names, dates and logos engraved on champagne bottles of every size.",
                Arrays.asList("Magnum Bottle", "Flute Set", "Anniversary Bottle"));
        // Champagne's tiles are sub-services 1 to 3, so the third tile's more button opens 3.
        SubService1 sub = (SubService1) App.tap(menu, grid(champagne), 2, R.id.griditem_more);
        assertEquals(3, sub.getArguments().getInt("subservice"));

        Fragment wine = App.open(menu, "Wine-Engraving");
        assertPage(wine, "Wine-Engraving",
                "Red, white and rose wine bottles engraved and painted for weddings and birthdays.",
                Arrays.asList("Wedding Wine", "Birthday Wine"));
        // Wine's first tile is 4, following champagne's three.
        sub = (SubService1) App.tap(menu, grid(wine), 0, R.id.griditem_img);
        assertEquals(4, sub.getArguments().getInt("subservice"));

        Fragment others = App.open(menu, "Others-Engraving");
        assertPage(others, "Others-Engraving", "Decanters, glasses and crystal engraved with your design.",
                Arrays.asList("Crystal Decanter", "Beer Mug"));
        sub = (SubService1) App.tap(menu, grid(others), 1, R.id.griditem_img);
        // Others' second tile is 7, after its first at 6.
        assertEquals(7, sub.getArguments().getInt("subservice"));
    }

    @Test
    public void aLiquorTileOpensItsProductWithItsGallery() {
        Fragment liquor = App.open(menu, "Liquor Selection");
        assertPage(liquor, "Liquor Selection",
                "Spirits we stock for engraving: pick a bottle and we engrave it.",
                Arrays.asList("Single Malt Whisky", "Premium Vodka"));
        // A liquor tile opens a Liquerselection fragment for that product instead of a
        // SubService1.
        Fragment detail = App.tap(menu, grid(liquor), 0, R.id.griditem_img);
        assertTrue(detail instanceof Liquerselection);
        assertPage(detail, "Single Malt Whisky", "A 12 year old single malt, 700 ml.",
                Arrays.asList("Single malt in its box", "Single malt engraved"));
    }

    @Test
    public void aProductWithoutPicturesShowsAnEmptyGallery() {
        Fragment detail = App.tap(menu, grid(App.open(menu, "Liquor Selection")), 1, R.id.griditem_more);
        // The second product has no pictures: the grid still gets an adapter, just one with no
        // items.
        assertPage(detail, "Premium Vodka", "A triple distilled vodka, 750 ml.", Collections.<String>emptyList());
    }

    @Test
    public void selectionPagesShowTheirGridWithoutMore() {
        Fragment others = App.open(menu, "Others Selection");
        assertPage(others, "Others Selection", "Glasses, flutes and decanters ready for engraving.",
                Arrays.asList("Whisky Glasses", "Champagne Flutes"));
        // Selection tiles hide the more button, so only the image is there to tap.
        assertEquals(View.GONE, App.tile(grid(others), 0).findViewById(R.id.griditem_more).getVisibility());

        Fragment boxes = App.open(menu, "BOX Selection");
        assertPage(boxes, "BOX Selection", "Gift boxes to send an engraved bottle in.",
                Arrays.asList("Wooden Box", "Leather Box"));
        assertEquals(View.GONE, App.tile(grid(boxes), 1).findViewById(R.id.griditem_more).getVisibility());
    }

    @Test
    public void aServiceWithoutItsRowKeepsAnEmptyPage() {
        // Runs after the splash has copied the database, so the change lands in the file the page
        // reads when it opens.
        App.execSql(menu, "DELETE FROM tbl_service WHERE _id = ?", 1);
        Fragment champagne = App.open(menu, "Champagne-Engraving");
        assertEquals("", text(champagne, R.id.champignheader));
        // With no service row the header stays empty and no adapter is set at all, rather than an
        // empty one.
        assertNull(grid(champagne).getAdapter());
    }
}
