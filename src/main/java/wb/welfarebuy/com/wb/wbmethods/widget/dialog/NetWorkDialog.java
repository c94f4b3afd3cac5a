/*
 * Shows a no-title network-failure dialog with a retry button, and tells a subclass to reload once
 * a connection is found. Each retry hides the message and button, shows a progress bar for one
 * second, then restores them. The connection check itself runs at once on the same click. If the
 * active network is connected, the dialog is dismissed and isRefresh is called; otherwise it stays
 * open for another try.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

/**
 * 网络连接失败弹出框
 */
public abstract class NetWorkDialog extends Dialog {
    Context mContext;

    public NetWorkDialog(Context context) {
        super(context, R.style.allDialog);
        mContext = context;
        // Window features must be requested before any content is set, which is why this runs in
        // the constructor rather than in onCreate after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false); // 外部点击无效
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        netWorkDialog();
    }

    public void netWorkDialog() {
        setContentView(R.layout.currreny_intype_network_dialog);
        final TextView network_btn = (TextView) findViewById(R.id.network_btn);
        final ImageView network_img = (ImageView) findViewById(R.id.network_img);
        final TextView network_tx = (TextView) findViewById(R.id.network_tx);
        final ProgressBar network_progress = (ProgressBar) findViewById(R.id.network_progress);
        network_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                network_btn.setVisibility(View.GONE);
                network_img.setVisibility(View.GONE);
                network_tx.setVisibility(View.GONE);
                network_progress.setVisibility(View.VISIBLE);
                // The Handler is bound to the thread running the click, so the restore step runs
                // on that thread one second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        network_img.setVisibility(View.VISIBLE);
                        network_tx.setVisibility(View.VISIBLE);
                        network_progress.setVisibility(View.GONE);
                        network_btn.setVisibility(View.VISIBLE);

                    }
                }, 1000);
                ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, which counts here
                // as not connected.
                if (info != null && info.isConnected()) {
                    dismiss();
                    isRefresh();
                }

            }
        });
    }

    /**
     * Called after dismiss, once a connected network has been found.
     */
    protected abstract void isRefresh();
}
