package wb.welfarebuy.com.wb.wbmethods.structure;

import android.os.Bundle;
import android.view.View;

/**
 * T is the type of item data passed to both callbacks along with the item position.
 */
public interface Clicks<T> {
	/**
	 * 对应item的点击事件
	 *
	 * @param pos        对应item的position
	 * @param data       对应item的数据
	 * @param clickedPos 对应item相同布局view的下标
	 */
	void onInterfaceClick(int pos, T data, int clickedPos);

	/**
	 * 对应item的点击事件
	 *
	 * @param pos     对应item的position
	 * @param data    对应item的数据
	 * @param msg_tag 对应item标识点击事件
	 * @param view    对应item中的view
	 * @param bundle  切换activity需要传递的数据
	 */
	void onInterfaceClicks(int pos, T data, int msg_tag, View view, Bundle bundle);


}
