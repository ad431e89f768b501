// Stand-in for Compose's stringResource(id): the string of the composition's context.
package unnamed;

import android.content.Context;

public abstract class StringResources {
    public static String string(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        return context.getResources().getString(id);
    }
}
