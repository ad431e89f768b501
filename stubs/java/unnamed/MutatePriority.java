// Stand-in for foundation's MutatePriority: the priority a scroll is started with.
package unnamed;

/**
 * Unlike foundation's MutatePriority enum, these constants have no order to compare.
 */
public final class MutatePriority {
    public static final MutatePriority Default = new MutatePriority("Default");
    public static final MutatePriority UserInput = new MutatePriority("UserInput");
    public static final MutatePriority PreventUserInput = new MutatePriority("PreventUserInput");

    public final String name;

    private MutatePriority(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
