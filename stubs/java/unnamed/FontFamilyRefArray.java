// Stand-in for androidx.core FontFamilyFilesResourceEntry: a family of font files.
package unnamed;

public final class FontFamilyRefArray extends FontFamilyRef {
    public final FontEntry[] entries;

    public FontFamilyRefArray(FontEntry[] entries) {
        this.entries = entries;
    }
}
