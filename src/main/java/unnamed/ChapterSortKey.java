/*
 * Maps a chapter JSON object to a comparable key: kind 9 returns an Integer rank, and every other
 * kind returns a Double.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Sort keys of a Komiic chapter object. Kind 9: volumes ("book") before chapters. Kind 10: the
 * serial as a number, non-numeric serials last.
 */
public final class ChapterSortKey implements Task {
    private final byte kind;

    public ChapterSortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chapter) {
        JSONObject o = (JSONObject) chapter;
        if (kind == 9) {
            return "book".equals(o.optString("type")) ? 0 : 1;
        }
        Double serial = NumberParsing.toDoubleOrNull(o.optString("serial"));
        // A missing or non-numeric serial maps to Double.MAX_VALUE, so it sorts after every
        // number.
        return serial != null ? serial : Double.MAX_VALUE;
    }
}
