/*
 * Keeps a process-wide stack of open Activities behind a lazily created singleton, so code without
 * an Activity reference can reach the top one or finish all of them. push creates the backing
 * Stack on first use. Until then getSize and isStackEmpty report empty, but the getters and finish
 * methods dereference the stack and throw. finishActivity both removes and finishes an Activity,
 * while removeActivity only removes it.
 */
package com.jl.rabbos.common.structure;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

/**
 * 管理所有Activity
 */
public class ActivityStack {

    private static ActivityStack instance;

    /**
     * Static, so every caller shares the same stack; it stays null until the first push.
     */
    private static Stack<Activity> activityStack;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (null == instance) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public int getSize() {
        return activityStack != null ? activityStack.size() : 0;
    }

    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public Activity getTopActivity() {
        // lastElement throws NoSuchElementException on an empty stack, so callers need to check
        // isStackEmpty or getSize first.
        return activityStack.lastElement();
    }

    public Activity getBottomActivity() {
        return activityStack.firstElement();
    }

    /**
     * 获取当前Activity
     */
   public Activity getCurrentActivity() {
        return activityStack.lastElement();
    }

    public void finishTopActivity() {
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * destroy  specified activity
     */
    public void finishActivityByClass(Class<?> cls) {
        // Only the first Activity whose class equals cls exactly is finished. The break also stops
        // iteration right after finishActivity removes an entry from the stack, which would
        // otherwise throw ConcurrentModificationException.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    public <T extends Activity> T getActivityByClass(Class<T> classType) {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        for (Activity activity : activityStack) {
            // The class must match exactly, so an instance of a subclass of classType is not
            // returned.
            if (activity.getClass().equals(classType)) {
                return (T) activity;
            }
        }
        return null;
    }

    public void finishAllActivities() {
        // The loop only calls finish; the stack is emptied afterwards by clear rather than entry
        // by entry.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public void exitApp(Context context) {
        try {
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            // System.exit ends the process, so nothing after exitApp runs if this call succeeds.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法描述：copy完整activity栈，然后清空副本
     */
    public void copyAndClear() {
        Stack<Activity> backStack = null;
        synchronized (activityStack) {
            backStack = new Stack<Activity>();
            backStack.addAll(activityStack);
        }
        for (Activity activity : backStack) {
            // 不关闭
        }
        backStack.clear();
    }

    public boolean isStackEmpty() {
        return activityStack == null || activityStack.isEmpty();
    }

    /**
     * 清除所有activity
     */
    public void finishAllAndClear() {
        Stack<Activity> backStack = null;
        synchronized (activityStack) {
            backStack = new Stack<Activity>();
        }
        // The loop walks this copy, which lets it remove entries from activityStack without a
        // ConcurrentModificationException.
        backStack.addAll(activityStack);
        for (Activity activity : backStack) {
            activity.finish();
            activityStack.remove(activity);
        }
        backStack.clear();
        activityStack.clear();
    }

    @Override
    public String toString() {
        return activityStack.toString();
    }
}
