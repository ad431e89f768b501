// Stand-in for androidx.core FontResourcesParserCompat.FamilyResourceEntry: what a font-family XML
// resource parses to (ProviderResourceEntry for a provider, FontFamilyFilesResourceEntry for font files).
package unnamed;

public abstract class FamilyResourceEntry {
}
