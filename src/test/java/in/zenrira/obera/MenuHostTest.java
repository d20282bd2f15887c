/*
 * Exercises MenuActivity as the host of every screen. The title-bar buttons open the left or right
 * reside menu. A menu item swaps the fragment in R.id.main_fragment and marks itself selected.
 * Reopening a screen returns to its earlier back-stack entry. Back first closes an open menu, then
 * pops screens, and on the last screen asks before finishing. Each test starts from a fresh
 * MenuActivity showing Home.
 */
package in.zenrira.obera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The title bar opens each menu, an item shows its screen, back walks the screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuHostTest {
    private MenuActivity menu;

    @Before
    public void start() throws Exception {
        menu = App.start();
    }

    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (ResideMenuItem item : App.menuItems(menu.getResideMenu())) {
            // Both menus' items live in the view tree at once; isShown keeps only those of the
            // side now showing.
            if (item.isShown()) {
                titles.add(App.title(item));
            }
        }
        return titles;
    }

    @Test
    public void titleBarButtonsOpenEachSide() {
        assertTrue(App.current(menu) instanceof HomeFragment);
        assertTrue(App.item(menu, "Home").isSelected());

        menu.findViewById(R.id.title_bar_left_menu).performClick();
        assertTrue(menu.getResideMenu().isOpened());
        assertEquals(Arrays.asList("Home", "About", "Contact Us", "Order Policy", "Facebook",
                "FAQs"), shownTitles());

        // After the right button only the right-hand items show: the services heading, the three
        // services, the three selections and the video view, in menu order.
        menu.findViewById(R.id.title_bar_right_menu).performClick();
        assertEquals(Arrays.asList("Our Services", "Champagne-Engraving", "Wine-Engraving",
                "Others-Engraving", "Liquor Selection", "Others Selection", "BOX Selection",
                "Video View"), shownTitles());
    }

    @Test
    public void anItemShowsItsScreenHighlightedAndClosesTheMenu() {
        menu.findViewById(R.id.title_bar_left_menu).performClick();
        assertTrue(App.open(menu, "About") instanceof About);
        assertTrue(App.item(menu, "About").isSelected());
        assertFalse(App.item(menu, "Home").isSelected());
        assertFalse(menu.getResideMenu().isOpened());
    }

    @Test
    public void reopeningAScreenPopsBackToIt() {
        About about = (About) App.open(menu, "About");
        App.open(menu, "Contact Us");
        // About opened again is the very same fragment: the stack is popped back to its entry
        // rather than a new entry being added.
        assertSame(about, App.open(menu, "About"));
        // Home is entry one and About entry two; Contact Us, entry three, was popped off, so two
        // remain.
        assertEquals(2, menu.getSupportFragmentManager().getBackStackEntryCount());
        // Home too pops back to the first entry, keeping the screen it shows.
        assertTrue(App.open(menu, "Home") instanceof HomeFragment);
        assertEquals(1, menu.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backClosesAnOpenMenuElsePopsAScreen() {
        App.open(menu, "About");
        menu.getResideMenu().openMenu(ResideMenu.DIRECTION_LEFT);
        menu.onBackPressed();
        assertFalse(menu.getResideMenu().isOpened());
        // The back that closes the menu leaves the shown screen as it was.
        assertTrue(App.current(menu) instanceof About);

        menu.onBackPressed();
        App.idle();
        assertTrue(App.current(menu) instanceof HomeFragment);
    }

    @Test
    public void backOnTheLastScreenAsksBeforeExiting() {
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit from our application?",
                ((ShadowAlertDialog) Shadow.extract(dialog)).getMessage().toString());
        // No dismisses the dialog and keeps the activity. The next back builds a new dialog rather
        // than reshowing the old one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        // Yes finishes MenuActivity.
        assertTrue(menu.isFinishing());
    }
}
