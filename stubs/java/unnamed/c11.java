// Stand-in for Compose's Updater.set under its short name; see StateUtils.
package unnamed;

public class c11 extends StateUtils {
    public static void l(Object setter, Composer composer, Object value) {
        composer.applyNodeProperty(setter, value);
    }
}
