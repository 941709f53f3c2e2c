/*
 * Maps id to an action on the controller. Ids 0, 2 and 3 apply true and ids 1 and 4 apply false,
 * each returning Unit. Any other id returns a database query result from controller.dao.
 */
package unnamed

public class ToggleActionRunner(
    public val controller: TaskListViewModel,
    public val id: Int,
) {
    public suspend fun run(): Any? {
        when (id) {
            0 -> controller.applyState(true)
            1 -> controller.applyState(false)
            2 -> controller.applyState(true)
            3 -> controller.applyState(true)
            4 -> controller.applyState(false)
            else -> {
                val value = controller.dao
                return performOnDatabase(value.db, true, false, QueryBlock(value))
            }
        }
        return Unit
    }
}
