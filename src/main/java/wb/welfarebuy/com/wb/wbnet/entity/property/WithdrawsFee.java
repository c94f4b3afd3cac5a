/*
 * Holds the withdrawal fee rate as a read-only double.
 */
package wb.welfarebuy.com.wb.wbnet.entity.property;

/**
 * 提现手续费率
 */
public class WithdrawsFee {
    private double rate;

    public double getRate() {
        return rate;
    }
}
