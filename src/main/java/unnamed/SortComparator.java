/*
 * Compares items for one of two sorts picked by kind; any kind other than 8 takes the chapter
 * ordering.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * Engine orderings. Kind 8: copymanga group keys, "default" first, then by name. Kind 17:
 * zaimanhua chapters (JSON objects) by chapter_order, then chapter_id, ascending.
 */
public final class SortComparator implements Comparator<Object> {
    private final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) {
            String x = (String) a;
            String y = (String) b;
            // Boolean.compare puts false first, and "default" yields false, so it sorts before all
            // other keys: ["b", "default", "a"] becomes ["default", "a", "b"].
            int defaults = Boolean.compare(!x.equals("default"), !y.equals("default"));
            return defaults != 0 ? defaults : x.compareTo(y);
        }
        JSONObject x = (JSONObject) a;
        JSONObject y = (JSONObject) b;
        // A missing chapter_order counts as 0, and a missing chapter_id counts as 0, so such
        // chapters sort before chapters with a positive order.
        int byOrder = Double.compare(x.optDouble("chapter_order", 0), y.optDouble("chapter_order", 0));
        return byOrder != 0 ? byOrder : Long.compare(x.optLong("chapter_id"), y.optLong("chapter_id"));
    }
}
