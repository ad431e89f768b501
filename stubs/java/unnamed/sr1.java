// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name the app's files use (the value is f).
package unnamed;

public final class sr1 {
    public int f;
}
