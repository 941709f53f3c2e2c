/*
 * A view model that exposes loading and busy flags and two task lists, done and pending. init
 * launches ViewModelTask case 4 in the view model's scope. partitionTasks runs two tasks on
 * WorkDispatcher and splits the returned cards by isOwned.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskListViewModel : BaseViewModel2() {
    val loadingFlow = stateHolderOf(true)
    val loading: StateHolder<Boolean> = loadingFlow
    val taskSource = LazyHolder(ListSource(8))
    val actionSource = LazyHolder(Action5(22, this))
    val busyFlow = stateHolderOf(false)
    val busy: StateHolder<Boolean> = busyFlow
    val completedTasks = stateHolderOf<List<CardInfo>>(emptyList())
    val done: StateHolder<List<CardInfo>> = completedTasks
    val pendingTasks = stateHolderOf<List<CardInfo>>(emptyList())
    val pending: StateHolder<List<CardInfo>> = pendingTasks


    init {
        scopeOf(this).launch(block = ViewModelTask(this, null, 4))
    }

    /**
     * busy is cleared in finally, so a failing action or sync still resets it.
     */
    suspend fun performAction(item: CardInfo) {
        setBusy(true)
        try {
            withContext(WorkDispatcher, CardActionTask(this, item, null, 22))
            TaskSync.sync()
        } finally {
            setBusy(false)
        }
    }

    suspend fun partitionTasks(loading: Boolean) {
        // The argument chooses which flag shows progress: busy when it is true, loading when it is
        // false. The same choice clears that flag at the end.
        if (loading) setBusy(true) else loadingFlow.updateState(null, true)

        withContext(WorkDispatcher, SyncTask(2, null, 0))
        val taskListData = withContext(WorkDispatcher, ViewModelTask(this, null, 5)) as List<CardInfo>
        // Owned cards go to done and the rest go to pending, so each card lands in exactly one
        // list.
        completedTasks.updateState(null, taskListData.filter { item -> item.isOwned() })
        pendingTasks.updateState(null, taskListData.filter { item -> !item.isOwned() })

        if (loading) setBusy(false) else loadingFlow.updateState(null, false)
    }

    fun setBusy(value: Boolean) {
        busyFlow.updateState(null, value)
    }

}
