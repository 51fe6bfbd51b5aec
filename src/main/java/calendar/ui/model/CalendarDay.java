/*
 * Holds one calendar grid item: its year, month and day, and a type code that chooses blank,
 * title, date or interval. It also carries display text and flags for today, weekend, past day,
 * selection and range membership, which the adapter reads when binding. The format methods build
 * zero-padded text from the numeric fields.
 */
package calendar.ui.model;

public class CalendarDay {
    //日
    public int day;

    //月
    public int month;

    //年
    public int year;

    //类型：0 - 空白, 1 - 标题, 2 - 日期, 3 - 间隔
    public int type;

    //标题
    public String title;

    //备注
    public String label;

    //是否是当天
    public boolean today;

    //是否是周末
    public boolean weekend;

    //选中范围的状态, 0 - 最开始, 1 - 中间, 2 - 最后, 4 - 开始结束同一天
    public int selectState;

    //是否选择
    public boolean selected;

    public String note;

    //是否早于当天
    public boolean beforeToday;

    //是否在选择范围内
    public boolean inRange;

    /**
     * Compared against the type field, which the adapter also uses as its view type.
     */
    public static final int TYPE_BLANK = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_DATE = 2;
    public static final int TYPE_INTERVAL = 3;
    /**
     * Texts for today, tomorrow and the day after.
     */
    public static final String TEXT_TODAY = "今天";
    public static final String TEXT_TOMORROW = "明天";
    public static final String TEXT_DAY_AFTER = "后天";


    /**
     * Selection state codes; there is no code 3, and the adapter draws only these four.
     */
    public static final int STATE_START = 0;
    public static final int STATE_MIDDLE = 1;
    public static final int STATE_END = 2;
    public static final int STATE_START_END = 4;

    public void setBeforeToday(boolean beforeToday) {
        this.beforeToday = beforeToday;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMonth(int month) {
        this.month = month;

    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSelectState() {
        return selectState;
    }

    public int getMonth() {
        return month;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public boolean isBeforeToday() {
        return beforeToday;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isInRange() {
        return inRange;
    }

    public boolean isWeekend() {
        return weekend;
    }

    /**
     * Pads months below 10 with a leading zero, so month 3 yields the year, then 03, then the
     * month character.
     */
    public String formatYearMonth() {
        String dateStr;
        if (month < 10) {
            dateStr = String.format("0%d", month);
        } else {
            dateStr = String.format("%d", month);
        }

        return year + "年" + dateStr + "月";
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDay() {
        return day;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setWeekend(boolean weekend) {
        this.weekend = weekend;
    }

    /**
     * Pads month and day the same way and joins them with hyphens, so month 3 and day 5 give the
     * year followed by -03-05; the year is not padded.
     */
    public String formatIsoDate() {
        String monthStr,dayStr;
        if (month < 10) {
            monthStr = String.format("0%d", month);
        } else {
            monthStr = String.format("%d", month);
        }

        if (day < 10) {
            dayStr = String.format("0%d", day);
        } else {
            dayStr = String.format("%d", day);
        }

        return year + "-" + monthStr + "-" + dayStr;
    }

    /**
     * Same padding as formatIsoDate but with year, month and day characters as separators, the
     * same layout as CHINESE_DATE_PATTERN in DateUtils.
     */
    public String formatChineseDate() {
        String monthStr,dayStr;
        if (month < 10) {
            monthStr = String.format("0%d", month);
        } else {
            monthStr = String.format("%d", month);
        }

        if (day < 10) {
            dayStr = String.format("0%d", day);
        } else {
            dayStr = String.format("%d", day);
        }

        return year + "年" + monthStr + "月" + dayStr + "日";
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
