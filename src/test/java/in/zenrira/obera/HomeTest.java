/*
 * Checks Home as MenuActivity first shows it: the slider's slides, and the three service headers
 * with their sub-service grids. It also checks that a tile opens its sub-service. A horizontal
 * swipe must open the reside menu except when it starts on the slider. Each test starts from a
 * fresh MenuActivity and its HomeFragment.
 */
package in.zenrira.obera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Home shows the slides and the first three services with their sub-services. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MenuActivity menu;
    private HomeFragment home;

    @Before
    public void start() throws Exception {
        menu = App.start();
        home = (HomeFragment) App.current(menu);
    }

    @Test
    public void showsTheSlidesAndTheThreeServices() {
        InfinitePagerAdapter slides = (InfinitePagerAdapter) ((ViewPagerEx) home.getView()
                .findViewById(R.id.daimajia_slider_viewpager)).getAdapter();
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < slides.getRealCount(); i++) {
            // Slides are keyed by description, so the comparison ignores the order the slider
            // holds them in.
            shown.put(slides.getRealAdapter().getSliderView(i).getDescription(),
                    slides.getRealAdapter().getSliderView(i).getUrl());
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("1 Champagne Engraving", "http://images.obera.example/slider/champagne_320x150.jpg");
        expected.put("2 Wine Engraving", "http://images.obera.example/slider/wine_320x150.jpg");
        expected.put("3 Gift Boxes", "http://images.obera.example/slider/boxes_320x150.jpg");
        assertEquals(expected, shown);

        // Headers show the service names as stored, hyphens included, matching the right menu's
        // titles.
        assertEquals("Champagne-Engraving", home.text1.getText().toString());
        assertEquals("Wine-Engraving", home.text2.getText().toString());
        assertEquals("Others-Engraving", home.text3.getText().toString());
        assertEquals(Arrays.asList("Magnum Bottle", "Flute Set", "Anniversary Bottle"), App.names(home.grid1));
        assertEquals(Arrays.asList("Wedding Wine", "Birthday Wine"), App.names(home.grid2));
        assertEquals(Arrays.asList("Crystal Decanter", "Beer Mug"), App.names(home.grid3));
    }

    @Test
    public void aTilesImageOrMoreOpensItsSubService() {
        // Wine's second tile is sub-service 5, its first being 4 as ServicePagesTest shows. Both
        // the image and the more button of a tile open it.
        SubService1 sub = (SubService1) App.tap(menu, home.grid2, 1, R.id.griditem_img);
        assertEquals(5, sub.getArguments().getInt("subservice"));

        menu.onBackPressed();
        App.idle();
        // Home is looked up again after back, since the fragment now shown may be a different
        // instance. Others' first tile is sub-service 6, after wine's 4 and 5.
        sub = (SubService1) App.tap(menu, ((HomeFragment) App.current(menu)).grid3, 0, R.id.griditem_more);
        assertEquals(6, sub.getArguments().getInt("subservice"));
    }

    @Test
    public void aSwipeOpensTheMenuExceptOnTheSlider() {
        swipe(home.grid1);
        assertTrue(menu.getResideMenu().isOpened());
        menu.getResideMenu().closeMenu();

        // The same gesture starting on the slider leaves the menu shut: drags that begin on the
        // slider are not taken as menu swipes.
        swipe(home.getView().findViewById(R.id.slider));
        assertFalse(menu.getResideMenu().isOpened());
    }

    private void swipe(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Touches 10 px inside the view's top-left corner, then moves right by 100 and 200 px over
        // 20 ms. All events are dispatched through the activity, as real touches are.
        float y = at[1] + 10, x = at[0] + 10;
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 100, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 200, y, 0));
        App.idle();
    }
}
