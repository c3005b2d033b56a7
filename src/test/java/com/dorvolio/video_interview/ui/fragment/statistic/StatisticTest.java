/*
 * Robolectric test of HR's recruitment statistics, which computes its expected figures from the
 * pipeline records in server.store and compares them with the screen's labels. It checks this
 * month, then last month, then a second partner company. counted looks only at examines from c2 to
 * c1, so the first company shown is taken to be that pair. pick turns the first wheel of the
 * picker on screen and confirms.
 */
package com.dorvolio.video_interview.ui.fragment.statistic;

import static org.junit.Assert.assertEquals;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

import stubserver.Pipeline;

/** HR's recruitment statistics by partner company and month, counted from the stand-in's records. */
public class StatisticTest extends WorkbenchJobCase {

    /** Resumes c2 pushed to c1 in the month, and the entries confirmed in it. */
    private int[] counted(int monthsBack) {
        // m[0] and m[1] bound the month; the checks below treat it as half-open, with the start
        // included and the end excluded.
        long[] m = Pipeline.month(monthsBack);
        int pushed = 0;
        int entered = 0;
        for (Pipeline.Examine e : server.store.pipeline.examines) {
            if ("c2".equals(e.supplierCompanyId) && "c1".equals(e.customerCompanyId)) {
                pushed += e.pushTime >= m[0] && e.pushTime < m[1] ? 1 : 0;
                // An entry counts only with status 2 and an entry time in the month;
                // Integer.valueOf(2).equals gives false for a null status rather than unboxing it.
                entered += Integer.valueOf(2).equals(e.entryStatus) && e.entryTime >= m[0] && e.entryTime < m[1] ? 1 : 0;
            }
        }
        return new int[]{pushed, entered};
    }

    /** Turns the picker's wheel to this row and taps 确定. */
    private static void pick(int row) {
        // Only the first wheel is set, so pick suits the one-column month and company pickers used
        // here.
        wheels().get(0).setValue(row);
        tapInDialog("确定");
    }

    @Test
    public void hrPicksAPartnerAndAMonth() throws Exception {
        MainActivity main = workbench(HR);
        tap(main.findViewById(R.id.rl_statistic));
        int[] thisMonth = counted(0);
        waitFor(() -> ("接收简历　" + thisMonth[0] + "份").equals(text(main, R.id.tv_receiptResume)));
        assertEquals("示例科技有限公司", text(main, R.id.tv_selectCompany));
        assertEquals("入职人员\n共" + thisMonth[1] + "人", text(main, R.id.tv_staff));

        tap(main.findViewById(R.id.tv_selectMonth));
        pick(1);
        int[] lastMonth = counted(1);
        waitFor(() -> ("接收简历　" + lastMonth[0] + "份").equals(text(main, R.id.tv_receiptResume)));
        assertEquals("上月", text(main, R.id.tv_selectMonth));
        assertEquals("入职人员\n共" + lastMonth[1] + "人", text(main, R.id.tv_staff));

        tap(main.findViewById(R.id.rl_selectCompany));
        pick(1);
        // The expected 0 rests on the fixture, not on counted, which covers only the c2 to c1
        // pair.
        waitFor(() -> "接收简历　0份".equals(text(main, R.id.tv_receiptResume)));
        assertEquals("示例网络技术有限公司", text(main, R.id.tv_selectCompany));
    }
}
