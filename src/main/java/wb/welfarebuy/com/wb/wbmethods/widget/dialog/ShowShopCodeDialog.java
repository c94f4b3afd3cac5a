/*
 * Shows a dialog with the shop's name and a QR code generated from the given path; outside touches
 * are ignored, so it closes through its button or back.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

public class ShowShopCodeDialog extends Dialog {
    String codePath = "";
    Context mContext;
    String shopName = "";

    public ShowShopCodeDialog(Context context, String shopname, String codepath) {
        super(context, R.style.DialogNoFrame);
        mContext = context;
        codePath = codepath;
        shopName = shopname;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the content at creation, using the name and path passed to the constructor.
        shopCodeDialog();
    }

    public void shopCodeDialog() {
        this.setContentView(R.layout.dialog_show_shopcode);
        SimpleDraweeView shopCodeImage = (SimpleDraweeView) this.findViewById(R.id.dialog_show_shopcode_img);
        TextView shopCodeName = (TextView) this.findViewById(R.id.dialog_show_shopcode_shopname);
        // Text reads as "scan to register as a member of" the shop, with the quoted name on a
        // second line.
        shopCodeName.setText("扫码注册成为 \n“" + shopName + "”会员");
        TextView shopCodeButton = (TextView) this.findViewById(R.id.dialog_show_shopcode_btn);
        // Encodes codePath into a 200 by 200 pixel QR bitmap with no logo, which the image view
        // then displays.
        Bitmap bm = EncodingUtils.createQRCode(codePath, 200, 200, null);
        shopCodeImage.setImageBitmap(bm);

        shopCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
