/*
 * Converts BookInfo and Chapter records to and from JSONObjects, with each writer and reader using
 * the same keys ("src", "id", "title"… for a book; "item", "desc", "status", "tags", "chapters"
 * for a chapter). The readers use opt getters, so missing keys turn into "" or empty lists rather
 * than exceptions. Only a missing source or id rejects a record. The class also holds the UNSET
 * marker object and an empty focus-rect hook.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON forms of the library models, as stored under files/library. Also two library pieces the files
 * take from this holder: the flows' "no value yet" marker and the text field's focused-rect report.
 */
public final class JsonMapper {
    /** kotlinx.coroutines' NULL symbol: a distinct-until-changed collector has seen no value yet. */
    public static final Object UNSET = new Object();

    private JsonMapper() {
    }

    /**
     * CoreTextField's notifyFocusedRect: tells the keyboard where the focused text is. Text fields
     * here are EditTexts, which report that themselves (see InputSession), so nothing is sent.
     */
    public static void notifyFocusedRect(EditorState state, TextFieldValue value, OffsetMapper offsetMapping) {
    }

    public static JSONObject infoToJson(BookInfo info) {
        // Write errors come out as IllegalArgumentException, so callers need no checked
        // JSONException. A null field value makes org.json drop that key, which parseBookInfo then
        // reads back as "".
        try {
            return new JSONObject().put("src", info.sourceId).put("id", info.id).put("title", info.title)
                    .put("cover", info.coverUrl).put("sub", info.subtitle).put("latest", info.latest)
                    .put("tags", new JSONArray(info.tags));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Null when the source or the id is missing. */
    public static BookInfo parseBookInfo(JSONObject o) {
        String sourceId = o.optString("src");
        String id = o.optString("id");
        // optString gives "" for an absent key, so a record lacking "src" or "id" is rejected
        // rather than built with empty keys.
        if (sourceId.length() == 0 || id.length() == 0) {
            return null;
        }
        return new BookInfo(sourceId, id, o.optString("title"), o.optString("cover"), o.optString("sub"),
                o.optString("latest"), parseStringList(o.optJSONArray("tags")));
    }

    public static JSONArray alternateToJson(List<String> list) {
        return new JSONArray(list);
    }

    /** A null array gives an empty list. */
    public static List<String> parseStringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString turns each slot into text, so a stored number 3 is kept as "3".
                list.add(array.optString(i));
            }
        }
        return list;
    }

    public static JSONObject toJson(Chapter detail) {
        try {
            JSONArray chapters = new JSONArray();
            for (Label label : detail.chapters) {
                // Each chapter is stored as {id, title, group}; chapterFromJson reads the same
                // three keys back in list order.
                chapters.put(new JSONObject().put("id", label.id).put("title", label.title).put("group", label.group));
            }
            // The book goes under "item" through infoToJson, so both formats share one book
            // layout.
            return new JSONObject().put("item", infoToJson(detail.info)).put("desc", detail.description)
                    .put("status", detail.status).put("tags", new JSONArray(detail.tags)).put("chapters", chapters);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Null when the book is missing. */
    public static Chapter chapterFromJson(JSONObject o) {
        JSONObject item = o.optJSONObject("item");
        BookInfo info = item != null ? parseBookInfo(item) : null;
        // Without a valid "item" the whole chapter record is discarded, whatever its chapters
        // hold.
        if (info == null) {
            return null;
        }
        List<Label> chapters = new ArrayList<>();
        JSONArray array = o.optJSONArray("chapters");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject c = array.optJSONObject(i);
                // Entries that are not objects are skipped, so the chapter list can be shorter
                // than the stored array; a missing id, title or group reads as "".
                if (c != null) {
                    chapters.add(new Label(c.optString("id"), c.optString("title"), c.optString("group")));
                }
            }
        }
        return new Chapter(info, o.optString("desc"), o.optString("status"), parseStringList(o.optJSONArray("tags")), chapters);
    }
}
