// Stand-in for emoji2's view of the platform emoji consistency set (StringSetHolder is one).
package unnamed;

public interface SetAccessor {
}
