/*
 * Receives Processor's results: Success with parsed data or Failed with a message, each tagged by
 * url.
 */
package wb.welfarebuy.com.wb.wbnet.presenter;

public interface SuccessFailed<T> {

	public void Success(T result,String url);

	public void Failed(String failedMsg,String url);
}
