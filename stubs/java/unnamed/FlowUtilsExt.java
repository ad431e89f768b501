// Stand-in for jsoup's Element.select/selectFirst (run by the real org.jsoup selector engine), Compose's
// toClipEntry, and a run-a-task helper.
package unnamed;

import android.content.ClipData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class FlowUtilsExt {
    private FlowUtilsExt() {
    }

    /** The elements under root (root included) that match the CSS query, in document order. */
    public static ArrayList<Element> select(Element root, String query) {
        ArrayList<Element> found = new ArrayList<>();
        for (org.jsoup.nodes.Element element : root.element().select(query)) {
            found.add((Element) root.mirrorOf(element));
        }
        return found;
    }

    /** The first element under root (root included) that matches the CSS query, or null. */
    public static Element selectFirst(Element root, String query) {
        org.jsoup.nodes.Element element = root.element().selectFirst(query);
        return element != null ? (Element) root.mirrorOf(element) : null;
    }

    /** Runs the task on the calling thread and returns its result. */
    public static Object runTask(Function0<?> task) {
        return task.invoke();
    }

    /** A plain-text clipboard entry of the text. */
    public static ClipData toClipEntry(Object text) {
        return ClipData.newPlainText("", String.valueOf(text));
    }
}
