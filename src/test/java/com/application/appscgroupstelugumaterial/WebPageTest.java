/*
 * Bp and Ce share one check: the URL first loaded, then how back is handled. The first back press
 * should step back through the WebView's history. The second should leave for the exit screen
 * through assertOpened.
 */
package com.application.appscgroupstelugumaterial;

import static com.application.appscgroupstelugumaterial.AbTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void bpShowsItsPageAndBackWalksHistoryBeforeOpeningE() {
        assertPageAndBack(Robolectric.setupActivity(Bp.class), "https://studyhub.example/p/blog-page_22.html", E.class);
    }

    @Test
    public void ceShowsItsPageAndBackWalksHistoryBeforeOpeningHome() {
        assertPageAndBack(Robolectric.setupActivity(Ce.class), "https://studyhub.example/p/blog-page_48.html", Home.class);
    }

    private static void assertPageAndBack(Activity activity, String page, Class<? extends Activity> exit) {
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(page, shadow.getLastLoadedUrl());
        // The shadow WebView builds no history from loads, so two entries are pushed to make going
        // back possible on the first press.
        shadow.pushEntryToHistory(page);
        shadow.pushEntryToHistory("https://studyhub.example/p/linked.html");
        activity.onBackPressed();
        // Exactly one goBack, no started activity and no finish means the first press stayed on
        // the page.
        assertEquals(1, shadow.getGoBackInvocations());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // goBack left no earlier entry, so this press is expected to open exit and finish the
        // activity.
        activity.onBackPressed();
        assertOpened(activity, exit);
    }
}
