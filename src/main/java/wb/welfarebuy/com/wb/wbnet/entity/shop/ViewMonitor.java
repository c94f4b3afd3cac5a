/*
 * Holds four upper-case String fields plus phtot, and a nested ViewMonitor in monitoring, each
 * with a plain getter and setter.
 */
package wb.welfarebuy.com.wb.wbnet.entity.shop;

/**
 * 视图验证
 */
public class ViewMonitor {

    String CODE;
    String DESCR;
    String NAME;
    /**
     * Same type as the enclosing class, so one instance can hold a second; it stays null until
     * setMonitoring is called, so callers must check for null before reading through it.
     */
    ViewMonitor monitoring;
    String phtot;
    String STATUS;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public ViewMonitor getMonitoring() {
        return monitoring;
    }

    public void setMonitoring(ViewMonitor monitoring) {
        this.monitoring = monitoring;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getPhtot() {
        return phtot;
    }

    public void setPhtot(String phtot) {
        this.phtot = phtot;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getDESCR() {
        return DESCR;
    }

    public void setDESCR(String DESCR) {
        this.DESCR = DESCR;
    }
}
