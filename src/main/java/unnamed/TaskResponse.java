/*
 * Carries the task list in data; Lombok adds only getters, here and on each nested task, never
 * setters.
 */
package unnamed;

import java.util.List;

import lombok.Getter;

/**
 * 任务列表：state 0 未完成、1 可领取、2 已领取；scoreType 2 奖励钻石，其余为金币
 */
@Getter
public class TaskResponse extends BaseResponse {
    private List<TaskItem> data;

    @Getter
    public static class TaskItem {
        private int id, state, finishTotal, total, score, scoreType;
        private String name, jumpUrl;
    }
}
