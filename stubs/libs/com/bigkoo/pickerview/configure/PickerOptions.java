// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Builder 收集的配置，交给选择器使用.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String textContentTitle = "";
    /** 标题文字大小，sp */
    public int textSizeTitle = 18;
    /** 滚轮文字大小，sp */
    public int textSizeContent = 18;
    /** 滚轮每行高度是文字大小的倍数 */
    public float lineSpacingMultiplier = 2f;
    public boolean cancelable = true;

    /** 年、月、日、时、分、秒 是否显示 */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** 年、月、日、时、分、秒 的单位文字 */
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    public Calendar startDate;
    public Calendar endDate;
}
