/*
 * Shows a frameless list of shops in a dialog and hands the picked row to a subclass. The
 * constructor stores the list and the position to mark as selected. onCreate builds a
 * SelectStoreAdapter from them. Tapping a row calls listOnItemClick with that row's position and
 * then dismisses the dialog. Tapping the surrounding layout, or outside the dialog, closes it
 * without a choice.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbnet.adapter.info.SelectStoreAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.info.ManageShop;

public abstract class DataShopDialog  extends Dialog {
    private List<ManageShop.ShopManagemenListBean> shopListdata = new ArrayList<>();
    private int itemPosition ;
    private SelectStoreAdapter selectStoreAdapter;

    public DataShopDialog(Context context, List<ManageShop.ShopManagemenListBean> shopListData, int lvSelectPosition) {
        super(context, R.style.allDialogNoFrame);
        // The caller's list replaces the initial empty list, so the adapter reads the same list
        // object the caller passed in.
        shopListdata = shopListData;
        itemPosition = lvSelectPosition;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inView();
    }

    private void inView() {
        setContentView(R.layout.info_pop_select_store);
        final ListView listView = (ListView) findViewById(R.id.info_lv_select_store);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.info_lv_select_store_ly);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        selectStoreAdapter = new SelectStoreAdapter(getContext(),
                R.layout.info_select_store_item, shopListdata);
        // Marks the row at itemPosition before the adapter is attached to the list view.
        selectStoreAdapter.selectWhich(itemPosition);
        listView.setAdapter(selectStoreAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                listOnItemClick(position);
                dismiss();
            }
        });
    }

    /**
     * Receives the zero-based row position. It is called before dismiss, while the dialog is still
     * showing.
     */
    protected abstract void listOnItemClick(int position);
}
