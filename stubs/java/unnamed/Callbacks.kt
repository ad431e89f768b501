// Stand-ins for kotlin's function types under the names CommonUtils.kt casts to: any kotlin
// function of that arity is one.
package unnamed

typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
