// Stand-in for androidx.core FontResourcesParserCompat.FamilyResourceEntry: what a font-family XML
// resource parses to (FontFamilyRefImpl for a provider, FontFamilyRefArray for font files).
package unnamed;

public abstract class FontFamilyRef {
}
