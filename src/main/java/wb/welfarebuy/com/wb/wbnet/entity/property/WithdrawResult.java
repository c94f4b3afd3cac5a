/*
 * Withdrawal result: serial number, amount as a double and application date as a string; being
 * Serializable lets it travel in an Intent or Bundle.
 */
package wb.welfarebuy.com.wb.wbnet.entity.property;

import java.io.Serializable;

/**
 * 提现结果
 */
public class WithdrawResult implements Serializable {
    private String serialNumber;
    private double wdMoney;
    private String applicationDate;

    public String getSerialNumber() {
        return serialNumber;
    }

    public double getWdMoney() {
        return wdMoney;
    }

    public String getApplicationDate() {
        return applicationDate;
    }
}
