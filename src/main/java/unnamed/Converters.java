/*
 * Static helpers with no shared state: parseBook turns one comic JSON object into a BookInfo,
 * blendModeName looks a name up by code, and floatConverter unboxes any Number to a float.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Komiic comic JSON to BookInfo; also Compose's blend-mode names and Float's animation converter. */
public final class Converters {
    /** Blend-mode names by code, in the order ReaderUiUtils.toBlendMode maps them. */
    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn",
            "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay",
            "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion",
            "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    /** Float.VectorConverter: an animated value is kept as its float. */
    public static final kotlin.jvm.functions.Function1<Object, Object> floatConverter = v -> ((Number) v).floatValue();

    private Converters() {
    }

    /** BlendMode.toString(): the mode's name, "Unknown" for a code outside 0..28. */
    public static String blendModeName(int mode) {
        // The table holds 29 names, so both -1 and 29 fall outside it.
        return mode >= 0 && mode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[mode] : "Unknown";
    }

    /**
     * Reads {id, title, imageUrl, authors: [{name}]}; authors are joined with " / ". Null when the
     * id is missing.
     */
    public static BookInfo parseBook(JSONObject item, String sourceId) {
        // optString gives an empty string, not null, for a missing key, so this one length test
        // rejects both an absent id and an empty one.
        String id = item.optString("id");
        if (id.length() == 0) {
            return null;
        }
        JSONArray authors = item.optJSONArray("authors");
        // Indices 0 until length are mapped through JsonArrayMapper and joined. When the key is
        // missing, names is an empty string and never null.
        String names = authors == null ? ""
                : CollectionUtils.joinToString(RangeFactory.until(0, authors.length()), " / ", null, null,
                        new JsonArrayMapper(authors, (byte) 0), 30);
        // title and imageUrl also become empty strings when absent, so the BookInfo gets no null
        // text from them.
        return new BookInfo(sourceId, id, item.optString("title"), item.optString("imageUrl"), names, null, 96);
    }
}
