// Stand-in for Material3's LocalTypography under the names the files read it by (local, CURRENT,
// localTypography; km2.a): one local whose default is TypeScale.DEFAULT.
package unnamed;

import kotlin.jvm.functions.Function0;

public class TypographyLocals {
    public static final LocalKey local = new LocalKey((Function0<Object>) () -> TypeScale.DEFAULT);
    public static final LocalKey CURRENT = local;
    public static final LocalKey localTypography = local;

    TypographyLocals() {
    }
}
