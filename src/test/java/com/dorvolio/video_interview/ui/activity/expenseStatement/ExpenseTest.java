/*
 * Walks expense settlement sheets through their review cycle between the HR and project roles.
 * Each step opens the sheet list from a workbench, opens a sheet's details, acts on it, then
 * checks both the server's cost record and the reloaded list. Rows carry no sheet id, so a sheet
 * is found by the period text its row shows, built from the stored start and end times. open waits
 * for that row, follows the started details activity and waits for its data; closed waits for the
 * details to finish and hands the result back so the list reloads.
 */
package com.dorvolio.video_interview.ui.activity.expenseStatement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;
import com.dorvolio.video_interview.utils.DateUtil;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.Pipeline;

/** The expense sheets, HR's submit / delete / edit / end, and the project side's review. */
public class ExpenseTest extends WorkbenchJobCase {

    /**
     * Looks a sheet up in the server store by id; an unknown id fails the test at once instead of
     * returning null.
     */
    private Pipeline.Cost sheet(String costId) {
        for (Pipeline.Cost k : server.store.pipeline.costs) {
            if (k.costId.equals(costId)) {
                return k;
            }
        }
        throw new AssertionError(costId);
    }

    /** A sheet's period, as its row shows it (all fixture sheets are one person's). */
    private String period(String costId) {
        Pipeline.Cost k = sheet(costId);
        // Built with the same date formatter the rows use, so the string matches a row's text
        // exactly; two sheets with the same period could not be told apart this way.
        return DateUtil.formatMyDateStyle(k.startTime) + "-" + DateUtil.formatMyDateStyle(k.endTime);
    }

    /** The row of a sheet on the tab shown now, known by its period. */
    private View row(Activity screen, String costId) {
        return row(currentList(screen), period(costId));
    }

    /**
     * True as soon as any row on the current tab contains the period, so it serves both to wait
     * for a sheet to appear and to wait for it to leave.
     */
    private boolean listed(Activity screen, String costId) {
        String period = period(costId);
        for (View r : rows(currentList(screen))) {
            if (hasText(r, period)) {
                return true;
            }
        }
        return false;
    }

    /** Opens a sheet from the list and waits for its details. */
    private ExpenseDetailsActivity open(Activity screen, String costId) throws Exception {
        waitFor(() -> listed(screen, costId));
        tap(row(screen, costId).findViewById(R.id.ll_item));
        ExpenseDetailsActivity details = (ExpenseDetailsActivity) follow();
        // An empty project name means the details request has not answered yet, so the returned
        // screen would still show blank fields.
        waitFor(() -> !text(details, R.id.tv_projectName).isEmpty());
        return details;
    }

    /** The details screen finished after an action: the list it came from reloads. */
    private void closed(Activity screen, ExpenseDetailsActivity details) throws Exception {
        waitFor(details::isFinishing);
        // Without handing the result back, the list would not reload and the later listed checks
        // would see stale rows.
        handBack(screen, details);
    }

    @Test
    public void hrSubmitsADraftTheProjectSendsItBackAndHrEndsIt() throws Exception {
        Activity hr = openEntry(workbench(HR), "费用结算单");
        // HR's first tab starts with three sheets, f1 among them as a draft.
        waitFor(() -> currentList(hr).getAdapter().getItemCount() == 3);
        assertEquals("待提交", text(row(hr, "f1"), R.id.tv_status));
        ExpenseDetailsActivity draft = open(hr, "f1");
        assertEquals("张弛", text(draft, R.id.tv_name));
        assertEquals("示例科技有限公司", text(draft, R.id.tv_partyACompany));
        assertEquals("19310.34", text(draft, R.id.tv_settlementAmount));
        tap(draft.findViewById(R.id.tv_confirm));
        closed(hr, draft);
        assertEquals("客户审核", sheet("f1").auditContent);
        // Once sent to client review, the sheet no longer belongs on HR's tab.
        waitFor(() -> !listed(hr, "f1"));

        Activity project = openEntry(workbench(PROJECT), "费用结算单");
        waitFor(() -> listed(project, "f1"));
        assertEquals("待确认客户审核", text(row(project, "f1"), R.id.tv_status));
        ExpenseDetailsActivity review = open(project, "f1");
        tap(review.findViewById(R.id.tv_refusal));
        // A refusal is only sent with a reason, which the server stores as the remark of the
        // newest record.
        giveReason(review, "出勤天数有误");
        closed(project, review);
        assertEquals("调整资料", sheet("f1").auditContent);
        assertEquals("出勤天数有误", sheet("f1").records.get(sheet("f1").records.size() - 1).remarks);
        waitFor(() -> !listed(project, "f1"));

        // A fresh HR list is opened so that it loads the sheet in its returned state.
        Activity again = openEntry(workbench(HR), "费用结算单");
        waitFor(() -> listed(again, "f1"));
        assertEquals("被驳回", text(row(again, "f1"), R.id.tv_status));
        ExpenseDetailsActivity returned = open(again, "f1");
        tap(returned.findViewById(R.id.tv_end));
        closed(again, returned);
        // Ending sets audit type 3 and removes the sheet from HR's list.
        assertEquals(Integer.valueOf(3), sheet("f1").auditType);
        waitFor(() -> !listed(again, "f1"));
    }

    @Test
    public void hrDeletesADraftAndEditsAReturnedSheetWhichTheProjectAgrees() throws Exception {
        Activity hr = openEntry(workbench(HR), "费用结算单");
        ExpenseDetailsActivity draft = open(hr, "f1");
        tap(draft.findViewById(R.id.tv_delete));
        closed(hr, draft);
        // Deleting marks the record rather than removing it from the store, so sheet still finds
        // it.
        assertTrue(sheet("f1").deleted);
        // The count drops from three rows to two.
        waitFor(() -> currentList(hr).getAdapter().getItemCount() == 2);

        ExpenseDetailsActivity returned = open(hr, "f5");
        tap(returned.findViewById(R.id.tv_edit));
        EditExpenseDetailsActivity edit = (EditExpenseDetailsActivity) follow();
        // overtime days show and save under their own field, apart from the absence days (0.75)
        assertEquals("0.0", text(edit, R.id.et_overtimeDays));
        type(edit.findViewById(R.id.et_overtimeDays), "1.5");
        // The empty cost is checked first: a toast appears and the screen stays open.
        type(edit.findViewById(R.id.et_expense), "");
        tap(edit.findViewById(R.id.tv_confirm));
        assertEquals("请输入费用", lastToast());
        assertFalse(edit.isFinishing());
        // A lone point passes the empty check but is not a number, which gives a second, distinct
        // toast.
        type(edit.findViewById(R.id.et_expense), ".");
        tap(edit.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的数字", lastToast());
        assertFalse(edit.isFinishing());
        type(edit.findViewById(R.id.et_expense), "21000");
        type(edit.findViewById(R.id.et_totalExpense), "20275.86");
        tap(edit.findViewById(R.id.tv_confirm));
        waitFor(edit::isFinishing);
        handBack(returned, edit);
        closed(hr, returned);
        assertEquals("客户审核", sheet("f5").auditContent);
        // compareTo is used rather than equals, because BigDecimal equals also compares scale:
        // 21000 and 21000.00 differ under equals but compare as 0.
        assertEquals(0, new BigDecimal("21000").compareTo(sheet("f5").cost));
        assertEquals(0, new BigDecimal("20275.86").compareTo(sheet("f5").totalCost));
        // Absence days keep their stored 0.75 while the overtime days take the new 1.5, so the two
        // fields are saved apart.
        assertEquals(0, new BigDecimal("0.75").compareTo(sheet("f5").absenteeismDays));
        assertEquals(0, new BigDecimal("1.5").compareTo(sheet("f5").overtimeDays));

        Activity project = openEntry(workbench(PROJECT), "费用结算单");
        ExpenseDetailsActivity review = open(project, "f5");
        // The review screen shows the saved cost with two decimals.
        assertEquals("21000.00", text(review, R.id.tv_cost));
        ListView records = review.findViewById(R.id.lv_approval);
        // The adapter count includes the list's header views, so they are subtracted before
        // comparing with the number of records.
        assertEquals(sheet("f5").records.size(), records.getAdapter().getCount() - records.getHeaderViewsCount());
        tap(review.findViewById(R.id.tv_agreement));
        closed(project, review);
        assertEquals(Integer.valueOf(2), sheet("f5").auditType);
        // The agreed sheet leaves the first tab, so it is looked for on tab 1 with the approved
        // status.
        tapTab(project, 1);
        waitFor(() -> listed(project, "f5"));
        assertEquals("已通过", text(row(project, "f5"), R.id.tv_status));
    }
}
