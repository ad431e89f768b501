/*
 * Holds one parsed source definition and builds it from JSON, filling defaults for missing fields.
 * fromJson rejects entries without an id and normalizes both URL lists through strings. equals and
 * hashCode compare every field except site, which always repeats id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One entry of the source list (sources.json): id, display name, engine type, sort priority,
 * base URLs tried in turn, image hosts, default route ("proxy" or "direct") and whether it starts
 * enabled.
 */
public final class SourceConfig {
    public final String id;
    /** Same as id; the engines stamp it on the books they return. */
    public final String site;
    /**
     * Never empty when built by fromJson, because an empty name falls back to the id.
     */
    public final String name;
    public final String type;
    /**
     * Defaults to 100 when the JSON has no priority.
     */
    public final int priority;
    /**
     * Built by fromJson with trailing '/' removed and empty entries dropped.
     */
    public final ArrayList<String> baseUrls;
    public final List<String> imageHosts;
    public final String defaultRoute;
    public final boolean enabledByDefault;
    public final String description;

    public SourceConfig(String id, String name, String type, int priority, ArrayList<String> baseUrls, List<String> imageHosts,
            String defaultRoute, boolean enabledByDefault, String description) {
        this.id = id;
        this.site = id;
        this.name = name;
        this.type = type;
        this.priority = priority;
        this.baseUrls = baseUrls;
        this.imageHosts = imageHosts;
        this.defaultRoute = defaultRoute;
        this.enabledByDefault = enabledByDefault;
        this.description = description;
    }

    /** Reads one source object; null when it has no id. */
    public static SourceConfig fromJson(JSONObject o) {
        // Whitespace around the id is removed, so an id made only of blanks counts as missing.
        String id = o.optString("id").trim();
        if (id.length() == 0) {
            return null;
        }
        String name = o.optString("name");
        // Defaults: type empty, priority 100, route "proxy", enabled true and description empty;
        // missing arrays give empty lists.
        return new SourceConfig(id, name.length() == 0 ? id : name, o.optString("type"), o.optInt("priority", 100),
                strings(o.optJSONArray("baseUrls")), strings(o.optJSONArray("imageHosts")), o.optString("route", "proxy"),
                o.optBoolean("enabled", true), o.optString("description"));
    }

    private static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String s = array.optString(i);
                if (s.length() > 0) {
                    // Base URLs are joined with paths that start with '/'.
                    list.add(StringUtils.trimEnd(s, '/'));
                }
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        // Null and objects of other types are never equal.
        if (!(o instanceof SourceConfig)) {
            return false;
        }
        SourceConfig c = (SourceConfig) o;
        // site is left out because it always equals id.
        return id.equals(c.id) && name.equals(c.name) && type.equals(c.type) && priority == c.priority
                && baseUrls.equals(c.baseUrls) && imageHosts.equals(c.imageHosts) && defaultRoute.equals(c.defaultRoute)
                && enabledByDefault == c.enabledByDefault && description.equals(c.description);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent.
        return Objects.hash(id, name, type, priority, baseUrls, imageHosts, defaultRoute, enabledByDefault, description);
    }

    @Override
    public String toString() {
        // Shows only id, type and base URLs.
        return "SourceConfig(" + id + ", " + type + ", " + baseUrls + ")";
    }
}
