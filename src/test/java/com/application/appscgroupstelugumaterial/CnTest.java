/*
 * Runs Cn against a JSON file that the database client reads. Each test writes that file into a
 * temporary folder and sets the system property firebase.database.file to its path before starting
 * the activity. When a listener is added, the client reads the file and posts either onDataChange
 * or onCancelled to the main looper.
 */
package com.application.appscgroupstelugumaterial;

import static com.application.appscgroupstelugumaterial.AbTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CnTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearDatabase() {
        // System properties are JVM-wide, so clearing the property keeps one test's file from
        // reaching a later test. The TemporaryFolder rule deletes the file itself.
        System.clearProperty("firebase.database.file");
    }

    private Cn startWithDatabase(String json) throws IOException {
        // newFile fails if the name already exists, so each test may call this helper only once.
        File file = folder.newFile("database.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
        return Robolectric.setupActivity(Cn.class);
    }

    @Test
    public void listsNotesInKeyOrderAndOpensTheTappedOne() throws IOException {
        // "-Mb" comes first in the text, but keys that are not integers are sorted as strings.
        // "-Ma" (History) therefore comes before "-Mb" (Polity), whatever the file order.
        Cn cn = startWithDatabase("{\"GTM Class Notes\": {"
                + "\"-Mb\": {\"name\": \"Polity\", \"url\": \"https://notes.example/polity.pdf\"},"
                + "\"-Ma\": {\"name\": \"History\", \"url\": \"https://notes.example/history.pdf\"}}}");
        ListView list = cn.findViewById(R.id.pdfList);
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("History", adapter.getItem(0));
        assertEquals("Polity", adapter.getItem(1));
        // The most recent dialog is expected to be dismissed once the notes have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // After sorting, position 1 is Polity, so the started intent should view its PDF URL.
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(cn).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://notes.example/polity.pdf", started.getDataString());
    }

    @Test
    public void anUnreadableDatabaseDismissesTheDialogAndLeavesTheListEmpty() throws IOException {
        // Parsing "not json" throws a JSONException, so the listener receives onCancelled instead
        // of onDataChange.
        Cn cn = startWithDatabase("not json");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((ListView) cn.findViewById(R.id.pdfList)).getAdapter());
    }

    @Test
    public void backOpensHome() throws IOException {
        // "{}" has no "GTM Class Notes" key, so the snapshot's value is null and it has no
        // children.
        Cn cn = startWithDatabase("{}");
        cn.onBackPressed();
        assertOpened(cn, Home.class);
    }
}
