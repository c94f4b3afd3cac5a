/*
 * One cell of a date picker: day, month and year are set at construction, and monthPosition and
 * dayPosition place the cell within the picker's lists. dayPosition has a setter but no getter in
 * this class.
 */
package wb.welfarebuy.com.wb.wbnet.entity.home;

/**
 * 日期选择中的一天, day 为 0 表示空白格
 */
public class DayTimeEntity {
    private int day;
    private int month;
    private int year;
    private int monthPosition;
    private int dayPosition;

    /**
     * There are no range checks: day 0 marks a blank cell, and month is kept exactly as passed.
     */
    public DayTimeEntity(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonthPosition() {
        return monthPosition;
    }

    public void setMonthPosition(int monthPosition) {
        this.monthPosition = monthPosition;
    }

    public void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }
}
