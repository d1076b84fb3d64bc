/*
 * Holds a month name, a year and an int pic_id in mutable fields; each is set by the constructor
 * and can be read or replaced through its own getter and setter.
 */
package ru.yandex.android.andrew;

public class CellItem {
    private String month;
    private int year;
    /**
     * Stored as given; nothing here checks or resolves it.
     */
    private int pic_id;

    public CellItem(String month, int year, int pic_id) {
        this.month = month;
        this.year = year;
        this.pic_id =pic_id;
    }

    public String getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public int getPic_id() {
        return pic_id;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setPic_id(int pic_id) {
        this.pic_id = pic_id;
    }

}
