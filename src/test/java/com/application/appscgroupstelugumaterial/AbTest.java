/*
 * Robolectric tests for the Ab list and the Abw page viewer. They bind rows by hand, click them,
 * read the intents the shadow activity records, and check each page in the app's assets. They also
 * hold assertOpened, which CnTest and WebPageTest share.
 */
package com.application.appscgroupstelugumaterial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AbTest {

    /** Each of the 13 rows shows its title and opens Abw with its key, whose page in the assets is
     * headed by that title. */
    @Test
    public void rowsOpenAbwOnTheirPages() throws IOException {
        Ab ab = Robolectric.setupActivity(Ab.class);
        RecyclerView list = ab.findViewById(R.id.recyclerview);
        assertEquals(13, list.getAdapter().getItemCount());
        for (int i = 0; i < 13; i++) {
            // Creating and binding a holder for each position reaches all 13 rows, however many
            // the RecyclerView would lay out itself.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            TextView row = (TextView) holder.itemView;
            row.performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(ab).getNextStartedActivity();
            assertEquals(Abw.class.getName(), started.getComponent().getClassName());
            // Keys are one-based, so row 0 is expected to carry "AB 1" and row 12 "AB 13".
            assertEquals("AB " + (i + 1), started.getStringExtra("file"));
            try (InputStream page = ab.getAssets().open("AB " + (i + 1) + ".html")) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                // For row 2 this opens "AB 3.html" and expects it to contain "<h1>" followed by
                // that row's title and "</h1>".
                assertTrue("AB " + (i + 1) + " is headed by its title", html.contains("<h1>" + row.getText() + "</h1>"));
            }
        }
    }

    @Test
    public void abwLoadsThePageOfItsKeyAndBackOpensAb() {
        Intent intent = new Intent().putExtra("file", "AB 3");
        Abw abw = Robolectric.buildActivity(Abw.class, intent).setup().get();
        WebView webView = abw.findViewById(R.id.webview);
        // The space in the key is kept in the asset URL.
        assertEquals("file:///android_asset/AB 3.html", shadowOf(webView).getLastLoadedUrl());
        abw.onBackPressed();
        assertOpened(abw, Ab.class);
    }

    @Test
    public void backAndUpInAbOpenE() {
        Ab back = Robolectric.setupActivity(Ab.class);
        back.onBackPressed();
        assertOpened(back, E.class);
        Ab up = Robolectric.setupActivity(Ab.class);
        // Clicking android.R.id.home stands for the action bar's up button.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertOpened(up, E.class);
    }

    /**
     * Both checks together mean the activity starts screen and also finishes itself.
     */
    static void assertOpened(Activity activity, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
