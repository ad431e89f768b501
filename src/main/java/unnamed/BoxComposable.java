/*
 * Holds two unrelated helpers. Box emits one layout node and composes its content inside it.
 * parseSources turns source-list JSON into SourceConfig objects in input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Holds the source-list parser (sources.json); also Compose's Box(modifier, content) as ColorUtils calls it. */
public class BoxComposable {

    /** Box(modifier, content): a box layout node; content is a (BoxScope, composer, changed) function. */
    public static void Box(Modifier modifier, Object content, Composer composer, int changed) {
        // This open and the endGroup(true) below must stay paired; content composed between them
        // becomes the box's children.
        LayoutTreeNode.open(composer, LayoutTreeNode.FACTORY, BoxMeasurePolicy.DEFAULT, modifier);
        ((kotlin.jvm.functions.Function3) content).invoke(Buttons.SCOPE, composer, 0);
        composer.endGroup(true);
    }

    /**
     * Parses {"version": 1, "sources": [...]} or a bare array into SourceConfigs; entries without
     * an id are skipped. Malformed JSON throws JSONException (undeclared).
     */
    public static List<SourceConfig> parseSources(String json) {
        // Trimming first lets input with leading whitespace still pass the "[" check.
        String text = json.trim();
        JSONArray array;
        try {
            // An object without a "sources" array gives null here, which leads to an empty list.
            array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("sources");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        List<SourceConfig> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // Non-object entries give null and are skipped, just like configs that fromJson
                // rejects; for example, [{...}, 5] yields at most one config.
                SourceConfig config = o != null ? SourceConfig.fromJson(o) : null;
                if (config != null) {
                    list.add(config);
                }
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
