package unnamed

import kotlin.Unit
import kotlinx.coroutines.supervisorScope

/** Tracks whether a block started by [run] is still in progress. */
abstract class TaskRunner2(
    val scope: OverscrollState,
    val work: suspend TaskRunner2.() -> Unit,
    var listener: LazyAction?,
) {

    var running = false

    val callback: () -> Unit = {}

    suspend fun run(block: suspend TaskRunner2.() -> Unit) {
        running = true
        // Returns only after block and every child it launched finish. A failing child does not
        // cancel its siblings.
        try {
            supervisorScope {
                this@TaskRunner2.block()
            }
        } finally {
            running = false
        }

    }
    companion object {
        fun cancelAll(list: FlowUtils) {
            val items = list.items
            for (i in 0 until items.size) {
                items[i].cancel()
            }
        }
    }

}
