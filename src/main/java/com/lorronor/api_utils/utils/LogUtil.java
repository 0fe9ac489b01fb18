/*
 * Static Android logging helpers that write to logcat behind two independent switches. The plain
 * d, e, i, v and w methods log only while bEnable is true and prefix each message with a shared
 * counter that rises on every line written. The showLog, ktLog and showServerLog families log only
 * while DEBUG and isShow are both true, and all but showServerLog prepend a caller label that
 * logFlag builds from the current stack. mustShowLog ignores every switch. Null values print as a
 * fixed placeholder through isEmpty.
 */
package com.lorronor.api_utils.utils;

import android.util.Log;

public class LogUtil {

  public static final String TAG_ERROR = "QB_ERROR_INFO";

  private static final String TAG = "sample_app";
  private static final String LOG_FLAG = " tjc~~~";
  private static final String FLAG = " ~~~";
  /**
   * Second gate for the DEBUG-gated methods; it is private and never reassigned in this class, so
   * it stays true.
   */
  private static boolean isShow = true;
  /**
   * Public switch for the counter-prefixed methods only; it has no effect on showLog, ktLog or
   * mustShowLog.
   */
  public static boolean bEnable = true;
  /**
   * Shared by all counter-prefixed methods and bumped only when a line is written, so the first
   * call logs as >>>1:   msg and the next as >>>2:   msg.
   */
  private static int logIndex = 1;

  /**
   * Defaults to false, so showLog, ktLog and showServerLog stay silent until some caller sets it.
   */
  public static boolean DEBUG;

  private LogUtil() {
    throw new UnsupportedOperationException("cannot be instantiated");
  }

  public static void d(String msg) {
    if (bEnable) {
      Log.d(TAG, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void e(String msg) {
    if (bEnable) {
      Log.e(TAG, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  /**
   * Gated by bEnable alone and written at error level, exactly like e(String).
   */
  public static void eInDebug(String msg) {
    if (bEnable) {
      Log.e(TAG, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void i(String msg) {
    if (bEnable) {
      Log.i(TAG, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void ktLog(Object message) {
    if (!DEBUG) {
      return;
    }

    Object realMessage = isEmpty(message);
    if (isShow) {
      // The false argument makes logFlag label the caller with a .kt suffix, while showLog passes
      // true for .java.
      Log.i(TAG, logFlag(false) + realMessage.toString());
    }
  }

  private static String logFlag(boolean isJava) {
    String fileSuffix = isJava ? ".java" : ".kt";

    StackTraceElement[] trace = Thread.currentThread().getStackTrace();

    if (trace == null || trace.length <= 4) {
      return "nothing stack";
    }
    // Index 4 is read as the code that called the public logging method, so any extra wrapper call
    // in between shifts the label onto the wrong frame.
    StackTraceElement caller = trace[4];
    if (caller == null) {
      return "nothing stack";
    }
    String callerClazzName = caller.getClassName();

    String real;
    // Keeps only the simple class name after the last dot; a name with no dots stays whole.
    String[] s = callerClazzName.split("\\.");
    if (s.length > 0) {
      real = s[s.length - 1] + fileSuffix;
    } else {
      real = callerClazzName;
    }

    // Nested and anonymous classes such as Foo$1 are reported under their outer class file,
    // Foo.java.
    if (real.contains("$")) {
      real = real.split("\\$")[0] + fileSuffix;
    }

    String methodName = caller.getMethodName();
    int line = caller.getLineNumber();
    // A negative line number, which a stack element reports when the line is unknown, is logged as
    // 0.
    if (line < 0) {
      line = 0;
    }

    // 方法名首字母大写
    methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
    return LOG_FLAG + "(" + real + ":" + line + ")" + FLAG + "" + methodName + ":";
  }

  /**
   * Always writes at error level with a .java label, whatever the values of DEBUG, isShow or
   * bEnable, and it does not advance the counter.
   */
  public static void mustShowLog(Object message) {
    Object realMessage = isEmpty(message);
    Log.e(TAG, logFlag(true) + realMessage.toString());
  }

  public static void showLog(Object message) {
    if (!DEBUG) {
      return;
    }

    Object realMessage = isEmpty(message);
    if (isShow) {
      Log.i(TAG, logFlag(true) + realMessage.toString());
    }
  }

  public static void showServerLog(Object message) {
    if (!DEBUG) {
      return;
    }

    Object realMessage = isEmpty(message);
    if (isShow) {
      // Uses its own tag and no caller label, so network data appears apart from messages logged
      // under TAG.
      Log.i("网络请求数据", realMessage.toString());
    }
  }

  public static void v(String msg) {
    if (bEnable) {
      Log.v(TAG, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void w(String msg) {
    if (bEnable) {
      Log.w(TAG, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void d(String tag, String msg) {
    if (bEnable) {
      Log.d(tag, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void e(String tag, String msg) {
    if (bEnable) {
      Log.e(tag, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void i(String tag, String msg) {
    if (bEnable) {
      Log.i(tag, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void v(String tag, String msg) {
    if (bEnable) {
      Log.v(tag, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void w(String tag, String msg) {
    if (bEnable) {
      Log.w(tag, ">>>" + logIndex++ + ":" + "   " + msg);
    }
  }

  public static void ktLog(String key, Object value) {
    if (!DEBUG) {
      return;
    }

    Object realValue = isEmpty(value);
    if (isShow) {
      Log.i(TAG, logFlag(false) + key + ":" + realValue.toString());
    }
  }

  public static void showLog(String key, Object value) {
    if (!DEBUG) {
      return;
    }

    Object realValue = isEmpty(value);
    if (isShow) {
      Log.i(TAG, logFlag(true) + key + ":" + realValue.toString());
    }
  }

  public static void ktLog(String key, Object value, String key1, Object value1) {
    if (!DEBUG) {
      return;
    }

    Object realValue = isEmpty(value);
    Object realValue1 = isEmpty(value1);
    if (isShow) {
      // Pairs are joined by FLAG: ("id", 7, "name", null) prints id:7 ~~~name:--- after the label.
      Log.i(TAG, logFlag(false) + key + ":" + realValue.toString() + FLAG + key1 + ":" + realValue1.toString());
    }
  }

  public static void showLog(String key, Object value, String key1, Object value1) {
    if (!DEBUG) {
      return;
    }

    Object realValue = isEmpty(value);
    Object realValue1 = isEmpty(value1);
    if (isShow) {
      Log.i(TAG, logFlag(true) + key + ":" + realValue.toString() + FLAG + key1 + ":" + realValue1.toString());
    }
  }

  public static void ktLog(String key, Object value, String key1, Object value1, String key2, Object value2) {
    if (!DEBUG) {
      return;
    }

    Object realValue = isEmpty(value);
    Object realValue1 = isEmpty(value1);
    Object realValue2 = isEmpty(value2);
    if (isShow) {
      Log.i(TAG, logFlag(false) + key + ":" + realValue.toString() + FLAG + key1 + ":" + realValue1.toString() + FLAG + key2 + ":" + realValue2.toString());
    }
  }

  public static void showLog(String key, Object value, String key1, Object value1, String key2, Object value2) {
    if (!DEBUG) {
      return;
    }

    Object realValue = isEmpty(value);
    Object realValue1 = isEmpty(value1);
    Object realValue2 = isEmpty(value2);
    if (isShow) {
      Log.i(TAG, logFlag(true) + key + ":" + realValue.toString() + FLAG + key1 + ":" + realValue1.toString() + FLAG + key2 + ":" + realValue2.toString());
    }
  }

  /**
   * Substitutes --- for null, so callers can call toString without a null check.
   */
  private static Object isEmpty(Object obj) {
    return obj == null ? "---" : obj;
  }

}
