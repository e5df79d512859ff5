package cn.elrizo.jrhui.app;

import android.app.Activity;

import cn.elrizo.jrhui.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Activity管理器
 * 
 * 
 */
public class ActivityManager {

	/**
	 * Created lazily on first getInstance call and discarded by clear(); there is no locking, so
	 * it is meant to be used from the main thread.
	 */
	private static ActivityManager instance;
	/**
	 * Static and shared by every instance, so clear() drops the manager but keeps the tracked
	 * activities. The last element is treated as the top of the stack.
	 */
	private static List<Activity> activityStacks = new ArrayList<Activity>();
	/**
	 * 获取activity管理器
	 * 
	 * @return activity管理器
	 */
	public static ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	/**
	 * 添加Activity 到栈
	 */
	public void addActivity(Activity activity) {
		// Re-adding an activity is ignored, so each activity appears at most once.
		if (!activityStacks.contains(activity)) {
			activityStacks.add(activity);
		}
	}

	/**
	 * 结束指定Activity并从栈中移除
	 * @param activity
	 */
	public void popActivity(Activity activity) {
		// A null activity does nothing. The activity is finished before it is unlinked, and the
		// iterator's remove keeps the scan valid while the list changes.
		if (activity != null) {
			activity.finish();
			Iterator<Activity> keys = activityStacks.iterator();
			while (keys.hasNext()) {
				Activity key = keys.next();
				// Matches by reference, not equals, so only this exact instance is removed.
				if (key == activity) {
					keys.remove();
					LogUtils.getLogger();
					LogUtils.yuanLog("DEBUG", "keys.remove()---" + activity.getClass().getName());
				}
			}
		}
	}

	/**
	 * 结束指定的Activity
	 */
	public static void finishSingleActivity(Activity activity) {
		// Removes the activity only if it is tracked, but finishes it either way. A null activity
		// does nothing.
		if (activity != null) {
			if (activityStacks.contains(activity)) {
				activityStacks.remove(activity);
			}
			activity.finish();
		}
	}

	/**
	 * 结束指定类的Activity（栈中最后一个匹配的）
	 */
	public static void finishSingleActivityByClass(Class<?> cls) {
		Activity tempActivity = null;
		// Scans the whole list and keeps the last match, which is the one nearest the top. With no
		// match it passes null, which finishSingleActivity ignores.
		for (Activity activity : activityStacks) {
			if (activity.getClass().equals(cls)) {
				tempActivity = activity;
			}
		}
		ActivityManager.finishSingleActivity(tempActivity);
	}

	/**
	 * 获取当前的activity（堆栈顶端的activity）
	 * 
	 * @return activity
	 */
	public Activity currentActivity() {
		// Returns null when nothing is tracked.
		if (activityStacks != null && activityStacks.size() > 0) {
			return activityStacks.get(activityStacks.size() - 1);
		}
		return null;
	}

	/**
	 * 结束所有Activity
	 */
	public void exit() {
		LogUtils.lengLog("DEBUG", "ActivityManager exit");
		// Finishes every tracked activity and then ends the process, so nothing after System.exit
		// runs.
		for (Activity activity : activityStacks) {
			activity.finish();
		}
		System.exit(0);
	}

	/**
	 * 退出所有的activity（除了指定的activity）
	 * @param cls 指定的activity
	 */
	public void popAllActivityExceptOne(Class cls) {
		// Pops from the top until an activity of the given class is on top or the list is empty.
		// Anything below the first match stays.
		while (true) {
			Activity activity = currentActivity();
			if (activity == null) {
				break;
			}
			if (activity.getClass().equals(cls)) {
				break;
			}
			popActivity(activity);
		}
	}

	/**
	 * 结束指定的Activity,不抛出异常
	 */
	public final void finishActivity(Activity activity) {
		if (activity != null) {
			// Unlinks the activity before finishing it. A null activity does nothing.
			activityStacks.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 移除对应的Activity
	 * 
	 * @param activity
	 */
	public final void removeActivity(Activity activity) {
		// Only unlinks the activity; it is not finished.
		if (activity != null) {
			activityStacks.remove(activity);
		}
	}

	/**
	 * 结束指定的Activity
	 */
	public final void finishAppointActivity(Class<?> cls) {
		// 遍历副本，finishActivity会修改activityStacks
		for (Activity activity : new ArrayList<Activity>(activityStacks)) {
			if (activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}

	/**
	 * 结束所有Activity
	 */
	public final void finishAllActivity() {
		// Finishes every entry, skipping nulls, and then empties the list in one step.
		int size = activityStacks.size();
		for (int i = 0; i < size; i++) {
			if (activityStacks.get(i) != null) {
				activityStacks.get(i).finish();
			}
		}
		activityStacks.clear();
	}

	/**
	 * 结束除了主页外的所有Activity
	 */
	public final void finishAllActivityExceptMainActivity() {
		// Walks from the top down to the bottom, so removing an entry does not shift the ones still
		// to be checked. Finished activities are removed from the list.
		int size = activityStacks.size() - 1;
		for (int i = size; i >= 0; i--) {
			if (activityStacks.get(i) != null) {
				if (!activityStacks.get(i).getClass().getName().equals("cn.elrizo.jrhui.activity.MainActivity")) {
					activityStacks.remove(i).finish();
				}
			}
		}
	}
	/**
	 * 结束除了指定类型外的所有Activity
	 */
	public final void finishAllActivityExceptOne(Class clazz) {
		// Like the method above, every entry is checked from the top down, class names are compared
		// as strings, and finished activities are removed from the list.
		int size = activityStacks.size() - 1;
		for (int i = size; i >= 0; i--) {
			if (activityStacks.get(i) != null) {
				if (!activityStacks.get(i).getClass().getName().equals(clazz.getName())) {
					activityStacks.remove(i).finish();
				}
			}
		}
	}

	/**
	 * 结束指定的Activity
	 */
	public final void finishActivity(Class clazz) {
		// Finishes every name match, the top entry included, and removes it from the list.
		int size = activityStacks.size() - 1;
		for (int i = size; i >= 0; i--) {
			if (activityStacks.get(i) != null) {
				if (activityStacks.get(i).getClass().getName().equals(clazz.getName())) {
					activityStacks.remove(i).finish();
				}
			}
		}
	}

	/**
	 * 清除管理器
	 */
	public void clear() {
		// Drops only the singleton; the static activity list is kept.
		if (instance != null) {
			instance = null;
		}
	}
}
