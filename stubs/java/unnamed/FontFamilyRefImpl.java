// Stand-in for androidx.core ProviderResourceEntry: a downloadable font family (provider requests).
package unnamed;

import java.util.List;

public final class FontFamilyRefImpl extends FontFamilyRef {
    public final List<ProviderEntry> requests;
    public final int fetchStrategy;
    public final int timeoutMs;
    public final String systemFontFamilyName;

    @SuppressWarnings("unchecked")
    public FontFamilyRefImpl(List requests, int fetchStrategy, int timeoutMs, String systemFontFamilyName) {
        this.requests = requests;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
