/*
 * Lazily created process-wide singleton that holds a stack of activities. It can finish them all
 * and end the process, or report the top one.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public class AppManager {

  public Stack<Activity> activities = new Stack<>();

  public static volatile AppManager instance;

  public static AppManager getInstance() {
    // Double-checked locking: the volatile field publishes the finished instance to other threads,
    // and the inner check stops two threads from each creating one.
    if (instance == null) {
      synchronized (AppManager.class) {
        if (instance == null) {
          instance = new AppManager();
        }
      }
    }
    return instance;
  }

  /**
   * 退出应用程序
   */
  public void exitApp() {
    try {
      // 结束所有activity
      for (Activity activity : activities) {
        activity.finish();
      }
      activities.clear();
      // 结束进程
      System.exit(0);
      android.os.Process.killProcess(android.os.Process.myPid());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 得到栈顶activity
   * @return Activity
   */
  public Activity getTopActivity() {
    Activity activity = null;
    if (activities.size() > 0) {
      activity =  activities.lastElement();
    }
    return activity;
  }

}
