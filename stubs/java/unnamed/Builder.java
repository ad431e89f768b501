// Stand-in for androidx.lifecycle CreationExtras as the view-model initializer names it; see
// ExtrasBundle.
package unnamed;

public class Builder extends ExtrasBundle {
    public Builder() {
    }
}
