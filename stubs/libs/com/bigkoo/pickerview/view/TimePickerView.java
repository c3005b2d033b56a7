// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * 时间选择器：年、月、日、时、分、秒 六列（按 setType 显示其中几列），
 * 各列的范围随上一级的选择变化，限制在 setRangDate 给的起止时间之内.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** 月、日、时、分、秒 的自然下限 / 上限（日的上限按年月另算） */
    private static final int[] MIN = {0, 0, 1, 0, 0, 0};
    private static final int[] MAX = {0, 11, 31, 23, 59, 59};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    /** 当前各列的值（月份从 0 开始，和 Calendar 一致） */
    private final int[] values = new int[6];
    /** 当前各列第 0 行对应的值 */
    private final int[] columnMin = new int[6];
    private final NumberPicker[] columns = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            start[i] = startDate.get(FIELDS[i]);
            end[i] = endDate.get(FIELDS[i]);
        }
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final int column = i;
                columns[i] = addColumn(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        values[column] = columnMin[column] + newVal;
                        refreshColumns();
                    }
                });
            }
        }
        // This stub always starts at the current time. The library's constructor starts at the
        // date given to its builder's setDate when one was set, and uses the current time only
        // when none was set.
        setDate(Calendar.getInstance());
    }

    /**
     * 设置初始选中的时间（超出范围时取最近的边界）.
     */
    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
        }
        refreshColumns();
    }

    /**
     * 从年往下逐列算出可选范围：上面各列都停在起始（结束）时间上时，这一列不能早于（晚于）起始（结束）时间.
     */
    private void refreshColumns() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? start[0] : MIN[i];
            int max = i == 0 ? end[0] : MAX[i];
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            if (atStart) {
                min = Math.max(min, start[i]);
            }
            if (atEnd) {
                max = Math.min(max, end[i]);
            }
            values[i] = Math.max(min, Math.min(values[i], max));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            columnMin[i] = min;
            if (columns[i] != null) {
                String[] texts = new String[max - min + 1];
                for (int k = 0; k < texts.length; k++) {
                    int value = min + k;
                    // 月份显示成 1 ~ 12
                    texts[k] = (FIELDS[i] == Calendar.MONTH ? value + 1 : value) + options.labels[i];
                }
                setColumn(columns[i], texts, values[i] - min);
            }
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
