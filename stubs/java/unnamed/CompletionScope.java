// Stand-in for the scope an on-complete callback receives; the files only cast to it.
package unnamed;

public interface CompletionScope {
}
