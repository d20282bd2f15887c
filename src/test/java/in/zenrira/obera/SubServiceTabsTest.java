/*
 * Opens sub-services from a service page and checks SubService1's tabs. The number and kinds of
 * tabs follow from how many categories the sub-service has. Each tab's fragment is then checked
 * for the content it shows. Tabs are read from the pager adapter's titles, paired with the
 * fragments list at the same index. A page is brought up by moving the pager before its view is
 * read.
 */
package in.zenrira.obera;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A sub-service's tabs, chosen by the number of its categories, and their pages. */
@RunWith(RobolectricTestRunner.class)
public class SubServiceTabsTest {
    private MenuActivity menu;

    @Before
    public void start() throws Exception {
        menu = App.start();
    }

    /**
     * Taps the tile's image, which opens the sub-service whose id follows tile order: champagne
     * tiles 0 to 2 are sub-services 1 to 3, and Others' second tile is 7.
     */
    private SubService1 open(String service, int tile) {
        Fragment page = App.open(menu, service);
        return (SubService1) App.tap(menu, (GridView) page.getView().findViewById(R.id.champigngallery),
                tile, R.id.griditem_img);
    }

    private static List<String> tabs(SubService1 sub) {
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < sub.pager.getAdapter().getCount(); i++) {
            // Pairs each title with the fragment class at that position, so the fragments list
            // must line up with the adapter.
            tabs.add(sub.pager.getAdapter().getPageTitle(i) + "=" + sub.fragments.get(i).getClass().getSimpleName());
        }
        return tabs;
    }

    /** Shows the page at that tab and returns its view. */
    private static View page(SubService1 sub, int tab) {
        // No smooth scroll, and idle runs the pending work, so the page's view exists before it is
        // read.
        sub.pager.setCurrentItem(tab, false);
        App.idle();
        return sub.fragments.get(tab).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void twoCategoriesGiveIntroAndFinishedProduct() {
        SubService1 sub = open("Champagne-Engraving", 0);
        assertEquals(Arrays.asList("PRODUCT INTRO=ProductIntro", "FINISHED PRODUCT=FinishedProduct"), tabs(sub));
        View intro = page(sub, 0);
        assertEquals("Magnum Bottle", text(intro, R.id.productheader));
        assertEquals("1.5 litre champagne bottle, engraved and painted in gold.", text(intro, R.id.productcontent));
        assertEquals("Gold lettering", text(intro, R.id.productsubheader));
        assertEquals("http://images.obera.example/gallery/magnum_intro.jpg",
                intro.findViewById(R.id.productimage1).getTag(Constants.TAG_URL));
        assertEquals(Arrays.asList("Magnum for a wedding", "Magnum for a launch"),
                App.names((GridView) page(sub, 1).findViewById(R.id.finishedgallery)));
    }

    @Test
    public void threeCategoriesPutTheTotemDesignBetween() {
        // With three categories the middle one becomes a totem design tab with its own gallery.
        SubService1 sub = open("Champagne-Engraving", 1);
        assertEquals(Arrays.asList("PRODUCT INTRO=ProductIntro", "TOTEM DESIGN=TotemDesign",
                "FINISHED PRODUCT=FinishedProduct"), tabs(sub));
        assertEquals(Arrays.asList("Heart totem", "Ring totem"),
                App.names((GridView) page(sub, 1).findViewById(R.id.totemgallery)));
        assertEquals(Arrays.asList("Finished flutes"),
                App.names((GridView) page(sub, 2).findViewById(R.id.finishedgallery)));
    }

    @Test
    public void fourCategoriesGiveFrameAndIcon() {
        // Four categories give intro, frame, icon and finished, in that order; the icon page's
        // layout holds two children here.
        SubService1 sub = open("Champagne-Engraving", 2);
        assertEquals(Arrays.asList("PRODUCT INTRO=ProductIntro", "FRAME=Frame", "ICON=Icon",
                "FINISHED PRODUCT=FinishedProduct"), tabs(sub));
        // The intro category's first picture has no name: its header and picture are hidden.
        View intro = page(sub, 0);
        assertEquals(View.GONE, intro.findViewById(R.id.productsubheader).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.productimage1).getVisibility());
        assertEquals("http://images.obera.example/gallery/frame_oval.jpg",
                page(sub, 1).findViewById(R.id.frameimageview).getTag(Constants.TAG_URL));
        assertEquals(2, ((LinearLayout) page(sub, 2).findViewById(R.id.iconlayout)).getChildCount());
        assertEquals(Arrays.asList("Silver anniversary"),
                App.names((GridView) page(sub, 3).findViewById(R.id.finishedgallery)));
    }

    @Test
    public void oneCategoryGivesNoTabs() {
        SubService1 sub = open("Others-Engraving", 1);
        // With a single category the pager gets no pages at all, not even an intro.
        assertEquals(0, sub.pager.getAdapter().getCount());
    }
}
