/*
 * Static helpers: thin wrappers over Kotlin's char functions, a creation-extras lookup and file
 * reading, plus a factory that picks a source engine by config type. A static slot holds the
 * reader's key handler.
 */
package unnamed;

import java.io.File;

/** Source engine factory, file reading and the reader's volume-key handler. */
public final class CharUtils {
    /** Volume-key handler of the open reader (key code to consumed), null when none. */
    public static KeyHandler keyHandler;

    private CharUtils() {
    }

    /** kotlin's Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** kotlin's checkRadix: throws when radix is outside 2..36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /**
     * The engine for a source's type, or null for a type without one (manhuagui).
     */
    public static MangaApi createEngine(SourceConfig config) {
        // The three scraping types share MangaSource and are told apart only by the kind byte 0, 1
        // or 2, while komiic gets its own client. Any other type string yields null, so callers
        // must handle a missing engine. config.type must not be null, since a switch on a null
        // String throws NullPointerException.
        switch (config.type) {
            case "baozi":
                return new MangaSource(config, (byte) 0);
            case "copymanga":
                return new MangaSource(config, (byte) 1);
            case "zaimanhua":
                return new MangaSource(config, (byte) 2);
            case "komiic":
                return new MangaApiClient(config);
            default:
                return null;
        }
    }

    /** The value a view-model factory was handed under key (CreationExtras.get), or null. */
    public static Object getExtra(ExtrasBundle extras, ExtraKey key) {
        return extras.map.get(key);
    }

    /** The whole file as UTF-8 text. */
    public static String readFileText(File file) {
        return TextFiles.readText(file);
    }
}
