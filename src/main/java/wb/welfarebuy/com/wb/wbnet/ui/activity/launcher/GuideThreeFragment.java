/*
 * Provides the last guide page, whose start button marks the guide as seen and then opens a
 * privacy-policy dialog. The policy words in the dialog link to AgreementActivity, and the exit
 * button ends the process. The agree button dismisses the dialog, then opens MainActivity or just
 * finishes the host activity, depending on a login check of the user read when the view was
 * created. newInstance stores a number in the arguments, and onCreate reads it back into mNum.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbmethods.structure.RunModel;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.RunUtils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;

public class GuideThreeFragment extends Fragment {

    int mNum;
    View view;
    private User user = null;

    public static GuideThreeFragment newInstance(int num) {
        GuideThreeFragment f = new GuideThreeFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);

        return f;
    }

    /**
     * When creating, retrieve this instance's number from its arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNum = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    /**
     * The Fragment's UI is the last guide page with a start button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_guide_3, null);
        // Read once per view creation; the agree button checks this value, not a fresh one.
        user = WBApplication.getInstance().getLoginUser(getActivity(), null);
        ImageView btnGo = (ImageView) view.findViewById(R.id.sbtn_start_app);
        btnGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is written before the dialog appears, so the guide counts as seen even
                // if the user then taps exit.
                setGuided();
                goHome();

            }
        });
        return view;
    }

    private void goHome() {
        initPopWindow();

    }

    /**
     * method desc：设置已经引导过了，下次启动不用再次引导
     */
    private void setGuided() {
        // Sets isFirstIn to false in the private "first_pref" file; commit writes synchronously.
        SharedPreferences preferences = getActivity().getSharedPreferences("first_pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // 存入数据
        editor.putBoolean("isFirstIn", false);
        // 提交修改
        editor.commit();
    }

    private void initPopWindow() {
        // 获取屏幕的width和height
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Pixel width of the default display, used to size the dialog below.
        int width = outMetrics.widthPixels;

        // 初始化弹出窗口
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null,
                false);

        // 获取控件
        TextView btnExit = (TextView) contentView.findViewById(R.id.btn_xixi);
        TextView policyText = (TextView) contentView.findViewById(R.id.textView);
        TextView btnAgree = (TextView) contentView.findViewById(R.id.btn_hehe);


        // 创建PopupWindow
        final PopupWindow popWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        // The window was created focusable by the last constructor argument, so it takes focus
        // while shown.
        popWindow.setTouchable(true);

        // Returning false passes every touch on to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide display; its
        // height stays wrap-content.
        popWindow.setWidth((int) (width * 0.8));
        // Centred over the activity's decor view with no offset.
        popWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets count characters of this text: 13 through the newline, 18 for the next
        // sentence, 9 for the clause ending in the comma and 5 more, giving 45 for the opening
        // bracket. The end, 51, is exclusive and falls after the closing bracket, so editing this
        // text means recomputing both spans.
        String message = "感谢您使用星河汇店主版！\n我们非常重视您的个人信息和隐私保护。依据最新法律要求，我们更新了《隐私政策》。";
        builder.append(message);
        // 45..51 为《隐私政策》
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // Opens the agreement screen from the activity hosting this fragment.
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent);
            }
        }, 45, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        policyText.setText(builder);
        ForegroundColorSpan colorSpan;
        colorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        // Colours the same range as the clickable span blue.
        builder.setSpan(colorSpan, 45, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not react to taps.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setText(builder);

        btnExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ends the whole process, not just this activity, so MainActivity is never opened.
                System.exit(0);
            }
        });

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后popupwindow销毁
                popWindow.dismiss();
                // MainActivity opens only when OtherUtils.JudgeLogin returns true; in both
                // branches the host activity is finished, so the guide is not left on the back
                // stack.
                if (OtherUtils.JudgeLogin(getActivity(), user)) {
                    RunUtils.openActivity(getActivity(), MainActivity.class, false, RunModel.X,
                            null);
                    getActivity().finish();
                } else {
                    getActivity().finish();
                }

            }
        });
    }
}
