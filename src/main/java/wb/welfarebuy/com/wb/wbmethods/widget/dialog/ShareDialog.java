/*
 * Shows a panel of social share targets built on the Umeng ShareAction. The constructor wraps the
 * caller's UMShareListener, so every result, error or cancel first sets the isClickFirst flag
 * again and then forwards the event. Each platform row sets the target platform and starts a share
 * only when that flag is set, clearing it first. As a result, only one share is started until the
 * Umeng callback reports back. The cancel text only dismisses the dialog, and touching outside
 * does nothing.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wb.welfarebuy.investment.R;

/**
 * 三方分享
 */
public class ShareDialog  extends Dialog {


    private Context mContext;
    private ShareAction myShareAction;
    /**
     * True when no share is in progress. A row tap clears it, and only one of the three callbacks
     * sets it again.
     */
    private boolean isClickFirst = true;
    public ShareDialog(Context context, ShareAction shareAction ,final UMShareListener shareListener) {
        super(context, R.style.allDialogNoFrame);
        mContext = context;
        myShareAction = shareAction;
        isClickFirst = true;
        setCanceledOnTouchOutside(false); //外部点击无效
        // shareListener must be non-null, since each wrapped callback calls it without a check.
        myShareAction.setCallback(new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media ) {
                isClickFirst = true;
                shareListener.onResult(share_media);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                isClickFirst = true;
                shareListener.onError(share_media, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                isClickFirst = true;
                shareListener.onCancel(share_media);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inView();
    }

    private void inView() {
        setContentView(R.layout.dialog_share_ly);
        LinearLayout weixin = (LinearLayout) findViewById(R.id.dialog_share_weixin);
        LinearLayout weixin_zone = (LinearLayout) findViewById(R.id.dialog_share_weixin_zone);
        LinearLayout qq_zone = (LinearLayout) findViewById(R.id.dialog_share_qq_zone);
        LinearLayout qq = (LinearLayout) findViewById(R.id.dialog_share_qq);
        LinearLayout xinlang = (LinearLayout) findViewById(R.id.dialog_share_xinlang);
        TextView cancel = (TextView) findViewById(R.id.dialog_share_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing does not reset isClickFirst; only the share callbacks do.
                dismiss();
            }
        });

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The platform is set even while a share is pending, so the action keeps the last
                // tapped platform. The share itself starts only if isClickFirst is true.
                myShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                // The flag is cleared before share() is called, so a second tap on this or any
                // other row is ignored until onResult, onError or onCancel runs.
                if(isClickFirst) {
                    isClickFirst = false;
                    myShareAction.share();
                }
            }
        });
        weixin_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                if(isClickFirst) {
                    isClickFirst = false;
                    myShareAction.share();
                }
            }
        });
        qq_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myShareAction.setPlatform(SHARE_MEDIA.QZONE);
                if(isClickFirst) {
                    isClickFirst = false;
                    myShareAction.share();
                }
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myShareAction.setPlatform(SHARE_MEDIA.QQ);
                if(isClickFirst) {
                    isClickFirst = false;
                    myShareAction.share();
                }
            }
        });
        xinlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guarded pattern as the other rows, with SHARE_MEDIA.SINA as the target.
                myShareAction.setPlatform(SHARE_MEDIA.SINA);
                if(isClickFirst) {
                    isClickFirst = false;
                    myShareAction.share();
                }
            }
        });
    }
}
