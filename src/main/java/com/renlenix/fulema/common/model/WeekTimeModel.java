/*
 * Mutable entry holding a time label, a start time as a long, and two flags, select and checked.
 * time is fixed at construction; the other three have setters.
 */
package com.renlenix.fulema.common.model;

public class WeekTimeModel {
    private boolean checked;
    private boolean select;
    private long startTime;
    private String time;

    /**
     * The argument order differs from the field order: time, startTime, select, then checked.
     * Swapping the two booleans still compiles without error.
     */
    public WeekTimeModel(String time, long startTime, boolean select, boolean checked) {
        this.time = time;
        this.startTime = startTime;
        this.select = select;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTime() {
        return time;
    }
}
