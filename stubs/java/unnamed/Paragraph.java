// Stand-in for Compose text Paragraph (a laid-out paragraph). Text is laid out by TextViews here, so
// only the type is needed.
package unnamed;

public interface Paragraph {
}
