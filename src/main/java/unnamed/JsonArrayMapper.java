/*
 * Maps a Number index to the "name" string of the JSON object at that slot of the array; an
 * out-of-range index, a non-object slot or a missing name all give "".
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Maps an index of a JSON array of {name} objects to that name, "" when absent (kind 0). */
public final class JsonArrayMapper implements Task {
    private final JSONArray array;
    private final byte kind;

    public JsonArrayMapper(JSONArray array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        JSONObject o = array.optJSONObject(((Number) index).intValue());
        return o != null ? o.optString("name") : "";
    }
}
