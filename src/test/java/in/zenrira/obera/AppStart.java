/*
 * Runs the app from Splash to MenuActivity under Robolectric and prints what a user sees first. It
 * prints the splash text, then Home's slides with their descriptions and urls. It ends with each
 * of Home's three section headers and the names in that section's grid.
 */
package in.zenrira.obera;

import android.widget.GridView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test (surefire runs it only when named): Robolectric
 * launches Splash, lets its timer run, and prints what MenuActivity's Home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.textView4)).getText());
        // Unlike App.start, this does not interrupt the timer: it waits out the full delay before
        // the menu intent is read.
        splash.timer.join();
        HomeFragment home = (HomeFragment) App.current(App.menuOpenedBy(splash));
        InfinitePagerAdapter slides = (InfinitePagerAdapter) ((ViewPagerEx) home.getView()
                .findViewById(R.id.daimajia_slider_viewpager)).getAdapter();
        System.out.println("Home");
        // getRealCount counts the slides themselves, not the looping count the pager works with.
        for (int i = 0; i < slides.getRealCount(); i++) {
            BaseSliderView slide = slides.getRealAdapter().getSliderView(i);
            System.out.println("  slide: " + slide.getDescription() + "  " + slide.getUrl());
        }
        // Headers and grids are paired by index: text1 goes with grid1, and so on.
        TextView[] headers = {home.text1, home.text2, home.text3};
        GridView[] grids = {home.grid1, home.grid2, home.grid3};
        for (int i = 0; i < headers.length; i++) {
            System.out.println("  " + headers[i].getText() + ": " + App.names(grids[i]));
        }
    }
}
