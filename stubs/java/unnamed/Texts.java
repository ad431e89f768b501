// Stand-in for Material3's Text as SourceActionLambda and PageListItems name it; see TextComposables.
package unnamed;

public final class Texts extends TextComposables {
    private Texts() {
    }
}
