// Stand-in for androidx.core ProviderResourceEntry: a downloadable font family (provider requests).
package unnamed;

import java.util.List;

public final class ProviderResourceEntry extends FamilyResourceEntry {
    public final List<FontRequest> requests;
    public final int fetchStrategy;
    public final int timeoutMs;
    public final String systemFontFamilyName;

    @SuppressWarnings("unchecked")
    public ProviderResourceEntry(List requests, int fetchStrategy, int timeoutMs, String systemFontFamilyName) {
        this.requests = requests;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
