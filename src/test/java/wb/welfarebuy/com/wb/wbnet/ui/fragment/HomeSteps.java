package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import wb.welfarebuy.com.wb.AppHarness;

/** Steps shared by the home- and shop-tab tests (the generic steps are in AppHarness). */
final class HomeSteps {
    private HomeSteps() {
    }

    /** Waits for the list to get its rows, then brings row {@code pos} on screen and returns it. */
    static View row(RecyclerView list, int pos) {
        AppHarness.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        AppHarness.later(50);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }
}
