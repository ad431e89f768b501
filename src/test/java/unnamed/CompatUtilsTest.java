/*
 * Checks two CompatUtils helpers: decodeBase64 with the plain and the URL-safe alphabet, and
 * isProcessAlive against a real child process before and after it ends.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CompatUtilsTest {
    @Test
    public void decodesPlainAndUrlSafeSubscriptionBodies() {
        // "hy2://a?b>" encodes to '+' / '/' in the plain alphabet and '-' / '_' in the URL-safe one.
        byte[] expected = "hy2://a?b>>?".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(expected, CompatUtils.decodeBase64("aHkyOi8vYT9iPj4/", false));
        // The URL-safe flag must be true for the '_' form to decode to the same bytes.
        assertArrayEquals(expected, CompatUtils.decodeBase64("aHkyOi8vYT9iPj4_", true));
    }

    @Test
    public void tellsARunningProcessFromAFinishedOne() throws Exception {
        // sleep 5 is still running when checked. destroy followed by waitFor makes sure it has
        // exited before the second check.
        Process process = new ProcessBuilder("sleep", "5").start();
        try {
            assertTrue(CompatUtils.isProcessAlive(process));
        } finally {
            process.destroy();
        }
        process.waitFor();
        assertFalse(CompatUtils.isProcessAlive(process));
    }
}
