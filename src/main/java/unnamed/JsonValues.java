/*
 * Normalises a loosely typed JSON field into a list of non-empty strings. A lone string becomes a
 * one-item list, and an array contributes its strings plus the "tag_name" (else "name") of each of
 * its objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads a JSON value that is a string, an array of strings or an array of {tag_name} objects. */
public final class JsonValues {
    private JsonValues() {
    }

    /** The non-empty strings in value; anything else gives an empty list. */
    public static List<String> toStringList(Object value) {
        List<String> list = new ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                // For example, [{"tag_name":"a"},{"name":"b"},"c",5,""] gives [a, b, c]: the
                // number and the empty string both end up as "" and are dropped.
                String s = item instanceof JSONObject ? ((JSONObject) item).optString("tag_name", ((JSONObject) item).optString("name"))
                        : item instanceof String ? (String) item : "";
                if (s.length() > 0) {
                    list.add(s);
                }
            }
        } else if (value instanceof String && ((String) value).length() > 0) {
            list.add((String) value);
        }
        return list;
    }
}
