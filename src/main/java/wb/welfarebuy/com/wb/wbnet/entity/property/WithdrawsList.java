/*
 * Wraps a page of records: an int total and a list of ListBean items, each a flat set of String
 * fields. The total is set separately from the list, so it need not equal list.size(). Until their
 * setters run, total is 0 and list is null.
 */
package wb.welfarebuy.com.wb.wbnet.entity.property;

import java.util.List;

public class WithdrawsList {

    private int total;
    /**
     * getList returns this same reference and setList stores the caller's list without copying, so
     * changes made through either side show up in this object.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so instances can be created without an enclosing WithdrawsList.
     */
    public static class ListBean {

        private String wdId;
        private String wdBindBankId;
        private String wdCreatetime;
        /**
         * Fee, amount and balance are Strings here, not doubles as in WithdrawDetail, so callers
         * must parse them before any arithmetic and handle null or non-numeric text.
         */
        private String wdFactorage;
        private String wdMoney;
        private String wdStatus;
        private String wdUserId;
        private String wdBalance;
        private String serialNumber;

        public String getWdId() {
            return wdId;
        }

        public void setWdId(String wdId) {
            this.wdId = wdId;
        }

        public String getWdBindBankId() {
            return wdBindBankId;
        }

        public void setWdBindBankId(String wdBindBankId) {
            this.wdBindBankId = wdBindBankId;
        }

        public String getWdCreatetime() {
            return wdCreatetime;
        }

        public void setWdCreatetime(String wdCreatetime) {
            this.wdCreatetime = wdCreatetime;
        }

        public String getWdFactorage() {
            return wdFactorage;
        }

        public void setWdFactorage(String wdFactorage) {
            this.wdFactorage = wdFactorage;
        }

        public String getWdMoney() {
            return wdMoney;
        }

        public void setWdMoney(String wdMoney) {
            this.wdMoney = wdMoney;
        }

        public String getWdStatus() {
            return wdStatus;
        }

        public void setWdStatus(String wdStatus) {
            this.wdStatus = wdStatus;
        }

        public String getWdUserId() {
            return wdUserId;
        }

        public void setWdUserId(String wdUserId) {
            this.wdUserId = wdUserId;
        }

        public String getWdBalance() {
            return wdBalance;
        }

        public void setWdBalance(String wdBalance) {
            this.wdBalance = wdBalance;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }


    }
}
