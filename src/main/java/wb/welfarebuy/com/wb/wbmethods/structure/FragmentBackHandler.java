/*
 * Implemented by fragments that want to handle the back key themselves.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

public interface FragmentBackHandler {
	/**
	 * Fragment 处理返回键事件
	 * @return
     */
	boolean onFragmentBackPressed();
}
