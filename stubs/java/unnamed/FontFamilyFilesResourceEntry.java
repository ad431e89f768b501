// Stand-in for androidx.core FontFamilyFilesResourceEntry: a family of font files.
package unnamed;

public final class FontFamilyFilesResourceEntry extends FamilyResourceEntry {
    public final FontFileResourceEntry[] entries;

    public FontFamilyFilesResourceEntry(FontFileResourceEntry[] entries) {
        this.entries = entries;
    }
}
