// Stand-in for androidx.core FontRequest: a query to a font provider.
package unnamed;

import java.util.List;

public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;
    public final String systemFont;
    public final String variationSettings;

    /**
     * No argument is checked here, where androidx.core's FontRequest rejects a null authority,
     * package, query or certificate list.
     */
    public FontRequest(String providerAuthority, String providerPackage, String query, List certificates,
            String systemFont, String variationSettings) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.systemFont = systemFont;
        this.variationSettings = variationSettings;
    }
}
