/*
 * Singleton registry of pending module tasks. One lock guards the list, so adds and removes from
 * different threads don't interleave.
 */
package com.fenmero.framework.hybrid.manager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 管理顺序执行的Task，去重处理
 */
public class TaskManager {
    private static TaskManager instance;
    private static TaskManager ourInstance = new TaskManager();

    public static TaskManager getInstance() {
        return ourInstance;
    }


    private List<Task> taskStack;


    private final Object taskStackLock = new Object();

    private TaskManager() {
        taskStack = new ArrayList<>();
    }

    /**
     * 添加未重复的任务，添加成功返回true
     *
     * @param type
     * @return
     */
    public boolean addTask(int type, String mid) {
        synchronized (taskStackLock) {
            for (Task o : taskStack) {
                // Duplicates are judged by mid alone, so a second task for the same module is
                // refused whatever its type.
                if (o.getMid().equals(mid)) {
                    return false;
                }
            }
            taskStack.add(new Task(type, mid));
            return true;
        }
    }

    public void removeTask(int type, String mid) {
        synchronized (taskStackLock) {
            Task o = new Task(type, mid);
            for (Iterator<Task> iterator = taskStack.iterator(); iterator.hasNext(); ) {
                Task task = iterator.next();
                // Removal needs both type and mid to match through Task.equals, and every such
                // entry is removed.
                if (task.equals(o)) {
                    iterator.remove();
                }
            }

        }

    }
}
