/*
 * Shows a month calendar grid in a full-width dialog where the user picks a start day and then an
 * end day, and reports the range as two yyyy-MM-dd strings through the callback before closing.
 * onCreate must run initView before initData. initView reads today's date into the navigation and
 * "today" fields, wires the arrows and the grid, and resets the shared start and stop entities.
 * initData then rebuilds the grid's list and adapter for the displayed year and month, and every
 * arrow click in onClick adjusts year or month within bounds and calls initData again. The grid's
 * click handler mutates the static startDay and stopDay, which are shared by every instance of
 * this class.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.Calendar;

import wb.welfarebuy.com.wb.wbmethods.widget.gridview.NoScrollGridView;
import wb.welfarebuy.com.wb.wbnet.adapter.ShopSelectDataAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.home.DayTimeEntity;
import wb.welfarebuy.com.wb.wbnet.interfaces.DataSelectCallBackListener;

public class ShopSelectDataDialog extends Dialog
        implements View.OnClickListener {
    private NoScrollGridView gridView;
    private Calendar c;
    private TextView yearSelect, monthSelect;
    private ImageView yearLeft, yearRight, monthLeft, monthRight;
    /**
     * Year and 1-based month currently displayed; changed by the arrow buttons and read by
     * initData.
     */
    private int year;
    private int month;
    /**
     * Today's date, captured once in initView; it bounds forward navigation and is handed to the
     * adapter as the reference day.
     */
    private int thisYear;
    private int thisMonth;
    private int thisDay;
    private ShopSelectDataAdapter adapter;
    /**
     * Cells of the displayed month, indexed by grid position: leading placeholders with day 0,
     * then one entry per day.
     */
    private ArrayList<DayTimeEntity> days;
    /**
     * Selection state, public and static so every instance shares it; start year 0 means no start
     * picked, end year -1 means no end picked.
     */
    public static DayTimeEntity startDay;
    public static DayTimeEntity stopDay;
    private Context mContext;
    private DataSelectCallBackListener listener;



    /**
     * Uses a full-screen dialog style; the listener receives the chosen range, and the back key
     * can cancel the dialog.
     */
    public ShopSelectDataDialog(Context context ,DataSelectCallBackListener listener) {
        super(context, R.style.Dialog_FullScreen);
        mContext = context;
        this.listener = listener;
        this.setCancelable(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.shop_select_data_dialog);
        // Stretches the window to the screen width while the height follows the content.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
        // initView must come first, because initData uses the calendar, year, month and grid that
        // initView sets up.
        initView();
        initData();
    }



    private void initData(){
        // Positions the calendar on the 1st of the displayed month; Calendar months are 0-based,
        // hence month-1.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month-1);
        //每月天数
        int days_num = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the blank count is that value
        // minus one: a month starting on a Wednesday (4) gets three blank cells before day 1.
        int firstDayOfWeek = c.get(Calendar.DAY_OF_WEEK);

        days = new ArrayList<>();
        //本月月首空天放在集合前面
        for(int i = 0;i<firstDayOfWeek-1;i++){
            // Blank cells carry day 0 but keep the month and year of the displayed month.
            days.add(new DayTimeEntity(0,month,year));
        }
        for(int i = 1;i<=days_num;i++){
            days.add(new DayTimeEntity(i,month,year));
        }
        // A new adapter is built on every call, with today as the reference entity.
        adapter = new ShopSelectDataAdapter(mContext,R.layout.shop_select_data_item,days,new DayTimeEntity(thisDay,thisMonth,thisYear));
        gridView.setAdapter(adapter);
        yearSelect.setText(year+"");
        monthSelect.setText(month+"");
    }

    private void initView() {
        // Resets the shared selection each time the dialog is created: no start (year 0) and no
        // end (year -1).
        startDay = new DayTimeEntity(0,0,0);
        stopDay = new DayTimeEntity(-1,-1,-1);
        c = Calendar.getInstance();
        // year and month are the navigation position, while thisYear, thisMonth and thisDay stay
        // fixed at today; both month values are 1-based.
        year = c.get(Calendar.YEAR);
        thisYear = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH)+1;
        thisMonth = c.get(Calendar.MONTH)+1;
        thisDay = c.get(Calendar.DAY_OF_MONTH);
        gridView = (NoScrollGridView) findViewById(R.id.select_data_gridView);

        yearSelect = (TextView) findViewById(R.id.select_year);
        monthSelect = (TextView) findViewById(R.id.select_month);

        yearLeft = (ImageView) findViewById(R.id.select_year_left);
        yearRight = (ImageView) findViewById(R.id.select_year_right);
        monthLeft = (ImageView) findViewById(R.id.select_month_left);
        monthRight = (ImageView) findViewById(R.id.select_month_right);

        yearLeft.setOnClickListener(this);
        yearRight.setOnClickListener(this);
        monthLeft.setOnClickListener(this);
        monthRight.setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the same list the adapter was given, so this is the clicked
                // cell's entity.
                DayTimeEntity dayTimeEntity = days.get(position);
                // First click: nothing is chosen yet, so the clicked cell becomes the start.
                if(startDay.getYear()==0){
                    startDay.setDay(dayTimeEntity.getDay());
                    startDay.setMonth(dayTimeEntity.getMonth());
                    startDay.setYear(dayTimeEntity.getYear());
                    startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                    startDay.setDayPosition(position);
                }else if(startDay.getYear()>0&&stopDay.getYear()==-1){
                    if(dayTimeEntity.getYear()>startDay.getYear()){
                        stopDay.setDay(dayTimeEntity.getDay());
                        stopDay.setMonth(dayTimeEntity.getMonth());
                        stopDay.setYear(dayTimeEntity.getYear());
                        stopDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                        stopDay.setDayPosition(position);
                    }else if(dayTimeEntity.getYear()==startDay.getYear()){
                        if(dayTimeEntity.getMonth()>startDay.getMonth()){
                            stopDay.setDay(dayTimeEntity.getDay());
                            stopDay.setMonth(dayTimeEntity.getMonth());
                            stopDay.setYear(dayTimeEntity.getYear());
                            stopDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                            stopDay.setDayPosition(position);
                        }else if(dayTimeEntity.getMonth()==startDay.getMonth()){
                            if(dayTimeEntity.getDay()>=startDay.getDay()){
                                stopDay.setDay(dayTimeEntity.getDay());
                                stopDay.setMonth(dayTimeEntity.getMonth());
                                stopDay.setYear(dayTimeEntity.getYear());
                                stopDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                stopDay.setDayPosition(position);
                            }else{
                                startDay.setDay(dayTimeEntity.getDay());
                                startDay.setMonth(dayTimeEntity.getMonth());
                                startDay.setYear(dayTimeEntity.getYear());
                                startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                startDay.setDayPosition(position);

                                stopDay.setDay(-1);
                                stopDay.setMonth(-1);
                                stopDay.setYear(-1);
                                stopDay.setMonthPosition(-1);
                                stopDay.setDayPosition(-1);
                            }
                        }else{
                            startDay.setDay(dayTimeEntity.getDay());
                            startDay.setMonth(dayTimeEntity.getMonth());
                            startDay.setYear(dayTimeEntity.getYear());
                            startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                            startDay.setDayPosition(position);

                            stopDay.setDay(-1);
                            stopDay.setMonth(-1);
                            stopDay.setYear(-1);
                            stopDay.setMonthPosition(-1);
                            stopDay.setDayPosition(-1);
                        }
                    }else{
                        startDay.setDay(dayTimeEntity.getDay());
                        startDay.setMonth(dayTimeEntity.getMonth());
                        startDay.setYear(dayTimeEntity.getYear());
                        startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                        startDay.setDayPosition(position);

                        stopDay.setDay(-1);
                        stopDay.setMonth(-1);
                        stopDay.setYear(-1);
                        stopDay.setMonthPosition(-1);
                        stopDay.setDayPosition(-1);
                    }
                }else if(startDay.getYear()>0&&startDay.getYear()>1){
                    startDay.setDay(dayTimeEntity.getDay());
                    startDay.setMonth(dayTimeEntity.getMonth());
                    startDay.setYear(dayTimeEntity.getYear());
                    startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                    startDay.setDayPosition(position);

                    stopDay.setDay(-1);
                    stopDay.setMonth(-1);
                    stopDay.setYear(-1);
                    stopDay.setMonthPosition(-1);
                    stopDay.setDayPosition(-1);
                }
                // Redraws the grid so it reflects the updated start and end.
                adapter.notifyDataSetChanged();
                // Once both ends are set, the range is formatted and handed back, then the dialog
                // closes.
                if(startDay.getYear()>0&&stopDay.getYear()>0){
                    String startMonth;
                    String startDays;
                    String stopMonth;
                    String stopDays;
                    // Months and days below 10 get a leading zero, so month 3 and day 7 become
                    // "03" and "07".
                    if(startDay.getMonth()<10){
                        startMonth = "0"+startDay.getMonth();
                    }else{
                        startMonth = startDay.getMonth()+"";
                    }

                    if(startDay.getDay()<10){
                        startDays = "0"+startDay.getDay();
                    }else{
                        startDays = startDay.getDay()+"";
                    }

                    if(stopDay.getMonth()<10){
                        stopMonth = "0"+stopDay.getMonth();
                    }else {
                        stopMonth = stopDay.getMonth()+"";
                    }

                    if(stopDay.getDay()<10){
                        stopDays = "0"+stopDay.getDay();
                    }else {
                        stopDays = stopDay.getDay()+"";
                    }

                    String start = startDay.getYear()+"-"+startMonth+"-"+startDays;
                    String stop = stopDay.getYear()+"-"+stopMonth+"-"+stopDays;
                    // The callback fires before dismiss, and by the checks above start is never
                    // later than stop.
                    listener.setData(start,stop);
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each arrow only changes year or month; after the switch initData always rebuilds the
        // grid, even when a bound left the values unchanged.
        switch (v.getId()){
            case R.id.select_year_left:
                // The year never drops below 1998; the right-year arrow turns grey on reaching the
                // current year and blue while earlier.
                if(year>1998){
                    year--;
                    if(year==thisYear){
                        yearRight.setImageResource(R.drawable.back_grey_right);
                    }else if(year<thisYear){
                        yearRight.setImageResource(R.drawable.back_blue_right);
                    }
                }
                break;
            case R.id.select_year_right:
                // The year never passes the current one. Reaching it resets month to the current
                // month so no future month is shown, and both right arrows turn grey.
                if(year<thisYear){
                    ++year;
                    if(year==thisYear){
                        month=thisMonth;
                        monthRight.setImageResource(R.drawable.back_grey_right);
                        yearRight.setImageResource(R.drawable.back_grey_right);
                    }else{
                        monthRight.setImageResource(R.drawable.back_blue_right);
                        yearRight.setImageResource(R.drawable.back_blue_right);
                    }
                }
                break;
            case R.id.select_month_left:
                // In the current year the month only steps back from a value between 2 and the
                // current month; the break still leads to initData below.
                if(year==thisYear){
                    yearRight.setImageResource(R.drawable.back_grey_right);
                    if(month==1||month>thisMonth){
                        break;
                    }
                    month--;
                    monthRight.setImageResource(R.drawable.back_blue_right);
                }else{
                    yearRight.setImageResource(R.drawable.back_blue_right);
                    monthRight.setImageResource(R.drawable.back_blue_right);
                    // In earlier years the month wraps from 1 to 12 without changing the year.
                    if(month==1){
                        month=12;
                    }else{
                        month--;
                    }
                }
                break;
            case R.id.select_month_right:
                if(year==thisYear){
                    yearRight.setImageResource(R.drawable.back_grey_right);
                    // In the current year the month stops at today's month, and the right-month
                    // arrow turns grey.
                    if(month>=thisMonth){
                        monthRight.setImageResource(R.drawable.back_grey_right);
                        break;
                    }
                    month++;
                }else{
                    yearRight.setImageResource(R.drawable.back_blue_right);
                    monthRight.setImageResource(R.drawable.back_blue_right);
                    // In earlier years the month wraps from 12 to 1 without changing the year.
                    if(month==12){
                        month=1;
                    }else{
                        month++;
                    }
                }
                break;
        }
        initData();
    }

}
