// Stand-in for the thrower of ViewModelProvider's factories.
package unnamed;

public abstract class ErrorUtils {
    public static void cannotCreate(String message, Class modelClass, Exception cause) {
        throw new RuntimeException(message + modelClass, cause);
    }
}
