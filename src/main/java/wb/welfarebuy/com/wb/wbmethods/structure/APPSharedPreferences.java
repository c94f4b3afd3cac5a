/*
 * Stores app-wide flags in a private preferences file named by Config.APP_ID: whether the app has
 * started before, and whether a new version's update was ignored.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

import android.content.Context;
import android.content.SharedPreferences;

import wb.welfarebuy.com.wb.wbnet.config.Config;

public class APPSharedPreferences extends SharedPreferencesUtils {

	/**
	 * Private, so the class is used only through its static methods.
	 */
	private APPSharedPreferences() {
		super();
	}

	public static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(Config.APP_ID, Context.MODE_PRIVATE);
	}

	/**
	 * 设置是否是第一次启动
	 * @param context
	 * @param isStart
     */
    public static void setIsStart(Context context, boolean isStart) {
    	SharedPreferences.Editor editor = getSharedPreferences(context).edit();
    	editor.putBoolean("start", isStart);
    	// commit writes synchronously, so the flag is saved before the method returns.
    	editor.commit();
    }

	/**
	 * 获取是否是第一次启动
	 * @param context
	 * @return
     */
	public static boolean getIsStart(Context context) {
		// Returns false until setIsStart has stored a value.
		return getSharedPreferences(context).getBoolean("start", false);
	}


	/**
	 * 缓存程序忽略更新标志位
	 *
	 * @param context
	 * @param isIgnore
	 */
	public static void cacheIsIgnore(Context context, boolean isIgnore) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putBoolean("system.isIgnore", isIgnore);
		editor.commit();
	}

	/**
	 * 查询程序新版本序号是否被忽略
	 *
	 * @param context
	 * @return
	 */
	public static boolean getIsIgnore(Context context) {
		// A null context yields false instead of a lookup.
		if (context == null) return false;
		SharedPreferences sharedpreferences = getSharedPreferences(context);
		return sharedpreferences.getBoolean("system.isIgnore", false);
	}

}
