// Stand-in for foundation's MutatePriority: the priority a scroll is started with.
package unnamed;

public final class v71 {
    public static final v71 a = new v71("Default");
    public static final v71 b = new v71("UserInput");
    public static final v71 c = new v71("PreventUserInput");

    public final String name;

    private v71(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
