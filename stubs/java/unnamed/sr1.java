// Stand-in for kotlin.jvm.internal.Ref.IntRef as the obfuscated files name it (the value is f).
package unnamed;

public final class sr1 {
    public int f;
}
