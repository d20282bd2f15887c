/*
 * Opens each text screen of the left menu through App.open and checks what reaches the user. That
 * covers the About TextView's text, the HTML handed to the WebView of Contact Us, Order Policy and
 * FAQs, and the page loaded for Facebook. A fresh MenuActivity starts before each test, so no two
 * tests share a back stack.
 */
package in.zenrira.obera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** About, Contact Us, Order Policy, FAQs and Facebook from the left menu. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    private MenuActivity menu;

    @Before
    public void start() throws Exception {
        menu = App.start();
    }

    @Test
    public void aboutShowsTheAboutTextWithoutItsHtml() {
        Fragment about = App.open(menu, "About");
        String text = ((TextView) about.getView().findViewById(R.id.aboutcontent)).getText().toString();
        assertTrue(text, text.contains("Obera engraves bottles, glasses and gift boxes by hand."));
        // The tag must be gone from the shown text, so the content is rendered from HTML rather
        // than shown raw.
        assertTrue(text, !text.contains("<b>"));
    }

    private ShadowWebView.LoadData webContent(String title) {
        WebView web = App.open(menu, title).getView().findViewById(R.id.webView1);
        // Reads the last loadData call that Robolectric's shadow recorded for the screen's
        // WebView.
        return shadowOf(web).getLastLoadData();
    }

    @Test
    public void contactOrderPolicyAndFaqsLoadTheirWrappedContent() {
        String[][] screens = {
                {"Contact Us", "<h3>Obera Engraving Studio</h3><p>12 Market Lane"},
                {"Order Policy", "<h3>Orders</h3><ul><li>Orders are engraved within 5 working days.</li>"},
                {"FAQs", "<h3>Can I send my own bottle?</h3>"}};
        for (String[] screen : screens) {
            ShadowWebView.LoadData data = webContent(screen[0]);
            assertEquals("text/html", data.mimeType);
            // Every page's content is wrapped the same way: a head whose style declares the Roboto
            // font from the app's assets, the content in the body, then the closing tags.
            assertTrue(data.data, data.data.startsWith("<html><head><style>@font-face {font-family: 'Roboto';"
                    + "src: url('file:///android_asset/fonts/Roboto_Medium.ttf');}"));
            assertTrue(data.data, data.data.contains("</style></head><body>" + screen[1]));
            assertTrue(data.data, data.data.endsWith("</body></html>"));
        }
    }

    @Test
    public void facebookLoadsThePageWithoutSpacesAndHidesTheProgressWhenDone() {
        View page = App.open(menu, "Facebook").getView();
        WebView web = page.findViewById(R.id.webView1);
        View progress = page.findViewById(R.id.progressBar1);
        assertEquals("https://www.facebook.com/OberaEngravingStudio", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric loads nothing, so the end of the page is signalled by calling the client's
        // onPageFinished by hand, and only that hides the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
