// Stand-in for kotlin.jvm.internal.Ref.FloatRef as ResumeContinuation names it (only the type is used).
package unnamed;

public final class ResultHolder {
}
