package unnamed;

import java.util.Objects;

/** A release in the update feed: its version name, the APK's URL and its notes. */
public final class UpdateInfo {
    public final String version;
    public final String url;
    public final String notes;

    public UpdateInfo(String version, String url, String notes) {
        this.version = version;
        this.url = url;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UpdateInfo && version.equals(((UpdateInfo) o).version) && url.equals(((UpdateInfo) o).url)
                && notes.equals(((UpdateInfo) o).notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, url, notes);
    }

    @Override
    public String toString() {
        return "UpdateInfo(version=" + version + ", url=" + url + ")";
    }
}
