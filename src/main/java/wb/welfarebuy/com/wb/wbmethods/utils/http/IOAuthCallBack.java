package wb.welfarebuy.com.wb.wbmethods.utils.http;

/**
 * tab is returned unchanged from the request so one callback can tell concurrent requests apart.
 */
public interface IOAuthCallBack {
	/**
	 * 返回请求结果，失败时 json 为 null
	 */
	void getIOAuthCallBack(String json, String tab);
}
