// Stand-in for the text toolbar's RemoteAction helper: sends the action's PendingIntent.
package unnamed;

import android.app.PendingIntent;

public final class ActionUtils {
    private ActionUtils() {
    }

    public static void sendIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            android.util.Log.e("TextClassification", "Error sending PendingIntent", e);
        }
    }
}
