// Stand-in for kotlin.jvm.internal.Ref.ObjectRef as FrameAction names it (the value is target).
package unnamed;

public final class TargetRef {
    public Object target;
}
