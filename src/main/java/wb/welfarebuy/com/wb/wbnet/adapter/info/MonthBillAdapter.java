package wb.welfarebuy.com.wb.wbnet.adapter.info;

/**
 * The expense list of a monthly bill. MonthBillActivity declares a field of this type but fills
 * the fixed rows instead.
 */
public class MonthBillAdapter {
}
