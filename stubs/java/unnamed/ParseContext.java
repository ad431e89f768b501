// Stand-in for jsoup's TreeBuilder, which the tokenizer's tags belong to.
package unnamed;

public class ParseContext {
}
