/*
 * Holds two plain double values, a fee and a minimum amount, read and written only through getter
 * and setter pairs with no checks.
 */
package wb.welfarebuy.com.wb.wbnet.entity.property;

/**
 * 手续费、最小提现额
 */
public class CheckWithDrawRes {

    private double factorage;
    private double minVal;

    public double getFactorage() {
        return factorage;
    }

    public void setFactorage(double factorage) {
        this.factorage = factorage;
    }

    public double getMinVal() {
        return minVal;
    }

    public void setMinVal(double minVal) {
        this.minVal = minVal;
    }
}
