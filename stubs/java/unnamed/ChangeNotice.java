// Stand-in for a callback argument type TransformLambda (label 27) only casts to.
package unnamed;

public class ChangeNotice {
}
