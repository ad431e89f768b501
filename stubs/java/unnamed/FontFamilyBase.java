// Stand-in for Compose text FontFamily, the base of the font families (SansSerifFontFamily ...).
package unnamed;

public abstract class FontFamilyBase {
}
