/*
 * Checks the device id flow: loadUrl with a mode derives an id, saves it to macIdCode20.txt in the
 * files dir and passes it to the page's readmacadrres function; a saved id is sent with quotes and
 * backslashes escaped.
 */
package com.telnevio.mazanatv2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest extends AppTestBase {

    private String deriveId(String mode) throws Exception {
        startOnline().loadUrl(mode);
        // Gives work delayed up to two seconds on the main looper time to run.
        idleFor(2000);
        File saved = new File(activity.getFilesDir(), "macIdCode20.txt");
        await(() -> saved.length() > 0);
        return new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
    }

    private void assertSentToPage(String script) {
        idleFor(2000);
        await(() -> script.equals(shadowOf(activity.binding.webView).getLastEvaluatedJavascript()));
    }

    @Test
    public void aDerivedIdIsSavedThenSentToThePage() throws Exception {
        String id = deriveId("other");
        // Hex pairs joined by colons, then a dot and a signed integer, e.g. 0A:1B.-42.
        assertTrue(id, id.matches("[0-9A-F]{2}(:[0-9A-F]{2})+\\.-?\\d+"));
        assertSentToPage("readmacadrres('" + id + "');");
    }

    @Test
    public void aBoxKeepsTheBareAddress() throws Exception {
        String id = deriveId("box");
        assertTrue(id, id.matches("[0-9A-F]{2}(:[0-9A-F]{2})+"));
    }

    @Test
    public void aSavedIdIsSentEscaped() throws Exception {
        startOnline();
        // A saved value with a quote and a backslash exercises escaping.
        Files.write(new File(activity.getFilesDir(), "macIdCode20.txt").toPath(), "a'b\\c".getBytes(StandardCharsets.UTF_8));
        activity.loadUrl("other");
        // Each ' becomes \' and each \ becomes \\, so the script's string literal stays intact.
        assertSentToPage("readmacadrres('a\\'b\\\\c');");
    }
}
