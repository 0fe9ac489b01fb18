/*
 * Runs a task that asks the ActivityStack for its current activity, skips when none, and hands it
 * back to handleActivity.
 */
package unnamed

import android.app.Activity

/**
 * 持有一个 [RunnablePresenter]，其任务是取 [ActivityStack] 当前的 Activity 并交还给它处理。
 */
class ActivityBinder(private val manager: ActivityStack) {

    private val activityTask = Runnable {
        val activity: Activity = manager.currentActivity() ?: return@Runnable
        manager.handleActivity(activity)
    }

    var presenter: TaskPresenter = RunnablePresenter(activityTask)
}
