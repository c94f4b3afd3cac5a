/*
 * Receives broadcasts and reads the action string of each incoming intent inside onReceive.
 */
package wb.welfarebuy.com.wb.wbnet.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EzvizBroadcastReceiver extends BroadcastReceiver{
	
	private static final String TAG = "EzvizBroadcastReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action=intent.getAction();
		
	}

}
