/*
 * Turns a copymanga results object into BookInfo entries for the given site. A missing list gives
 * an empty result, and each entry's authors and aliases are flattened into strings on the way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** copymanga comic lists (search, latest): results.list[{path_word, name, cover, author[{name}], alias}]. */
public final class ComicListParser {
    private ComicListParser() {
    }

    public static List<BookInfo> parse(JSONObject results, String site) {
        List<BookInfo> books = new ArrayList<>();
        JSONArray list = results.optJSONArray("list");
        if (list == null) {
            return books;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            String id = o != null ? o.optString("path_word") : "";
            // Entries that are not objects, or that have an empty path_word, are dropped rather
            // than added with a blank id.
            if (id.length() == 0) {
                continue;
            }
            JSONArray authors = o.optJSONArray("author");
            // Author names are joined with " / " over the array's indices, each index mapped by a
            // JsonArrayMapper of kind 0. No author array gives an empty string.
            String names = authors == null ? ""
                    : CollectionUtils.joinToString(RangeFactory.until(0, authors.length()), " / ", null, null,
                            new JsonArrayMapper(authors, (byte) 0), 30);
            List<String> aliases = new ArrayList<>();
            // Aliases split on both the ASCII and the full-width comma, and blank pieces are
            // dropped. For example, "x, ，y" gives [x, y].
            for (String alias : StringUtils.split(o.optString("alias"), new char[]{',', '，'})) {
                String trimmed = alias.trim();
                if (trimmed.length() > 0) {
                    aliases.add(trimmed);
                }
            }
            books.add(new BookInfo(site, id, o.optString("name"), o.optString("cover"), names, "", aliases));
        }
        return books;
    }
}
