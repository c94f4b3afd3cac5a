package wb.welfarebuy.com.wb.wbmethods.widget.parallax;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新布局: the content declared inside it in XML is pulled down under a header that shows
 * the refresh state. Screens set a PtrHandler and call refreshComplete when their data is back.
 */
public class ParallaxPtrFrameLayout extends PtrFrameLayout {
    private PtrClassicDefaultHeader mHeader;

    public ParallaxPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    /**
     * The header is added before the XML content is inflated, so onFinishInflate finds header and
     * content.
     */
    private void initHeader() {
        mHeader = new PtrClassicDefaultHeader(getContext());
        setHeaderView(mHeader);
        addPtrUIHandler(mHeader);
    }
}
