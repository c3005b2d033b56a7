/*
 * Walks arrival sheets through their review states on the stub server, once as the project side
 * and once as HR. Each test opens the 人员到岗单 entry of the workbench and opens a person's sheet with
 * open(). It then taps an action and waits for the details screen to finish before reading the
 * changed Pipeline.Arrival record through sheet(). The HR test also edits a sheet in
 * EditPersonnelArrivalActivity and hands the result back to the details screen, which closes, so a
 * fresh copy is opened to see the saved data.
 */
package com.dorvolio.video_interview.ui.activity.personnelArrivalManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Pipeline;

/** The arrival sheets, the project side's confirmation, and HR's submit, edit and resubmit. */
public class ArrivalTest extends WorkbenchJobCase {

    /**
     * Looks the arrival sheet up by id in the stub server's pipeline store; the tests read it
     * after an action to see what the app sent.
     */
    private Pipeline.Arrival sheet(String id) {
        return server.store.pipeline.arrival(id);
    }

    /** Opens the sheet of this person from the list tab shown now. */
    private PersonnelArrivalDetailsActivity open(Activity screen, String name) throws Exception {
        waitFor(() -> currentList(screen).getAdapter().getItemCount() > 0);
        tap(row(currentList(screen), name).findViewById(R.id.ll_item));
        PersonnelArrivalDetailsActivity details = (PersonnelArrivalDetailsActivity) follow();
        waitFor(() -> name.equals(text(details, R.id.tv_name)));
        return details;
    }

    @Test
    public void theProjectListsArrivalSheetsAndReadsOne() throws Exception {
        Activity screen = openEntry(workbench(PROJECT), "人员到岗单");
        // The project side sees exactly two sheets, and the 许诺 row also shows its project name.
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 2);
        assertTrue(hasText(row(currentList(screen), "许诺"), "订单系统"));
        PersonnelArrivalDetailsActivity details = open(screen, "许诺");
        assertEquals("Java开发工程师", text(details, R.id.tv_positionName));
        assertEquals("中级", text(details, R.id.tv_level));
        // The cost is shown as a decimal string, here 21000.0.
        assertEquals("21000.0", text(details, R.id.tv_cost));
        assertEquals("440106199108233452", text(details, R.id.tv_idNumber));
        ListView records = details.findViewById(R.id.lv_approval);
        // The approval list holds one entry per record of sheet a3; header views are subtracted
        // because a ListView adapter with headers counts them too.
        assertEquals(sheet("a3").records.size(), records.getAdapter().getCount() - records.getHeaderViewsCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_confirmArrival).getVisibility());
    }

    @Test
    public void theProjectConfirmsAnArrivalWithAnEmployeeNumberAndDisagreesWithAnother() throws Exception {
        Activity screen = openEntry(workbench(PROJECT), "人员到岗单");
        PersonnelArrivalDetailsActivity details = open(screen, "许诺");
        tap(details.findViewById(R.id.tv_confirmArrival));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's confirm is clicked directly. With the employee number empty it is refused
        // with a toast, and the same dialog object is then filled in and confirmed.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入员工编号", lastToast());
        type(dialog.findViewById(R.id.et_inputContent), "100500");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(details::isFinishing);
        assertEquals("100500", sheet("a3").jobNumber);
        // Confirming stores the number and sets auditType 2 on the server. It must also create a
        // cost statement for examine e20 in the 待提交 state, and the loop ORs over all costs so any
        // one match passes.
        assertEquals(Integer.valueOf(2), sheet("a3").auditType);
        boolean statement = false;
        for (Pipeline.Cost k : server.store.pipeline.costs) {
            statement |= k.examineId.equals("e20") && "待提交".equals(k.auditContent);
        }
        assertTrue("a draft cost statement for the confirmed person", statement);

        PersonnelArrivalDetailsActivity numbered = open(screen, "何静");
        // For a sheet that already has a number, the reject button reads 不同意; the reason becomes
        // the remarks of the sheet's last record, and the sheet moves to 调整资料.
        assertEquals("不同意", text(numbered, R.id.tv_noArrival));
        tap(numbered.findViewById(R.id.tv_noArrival));
        giveReason(numbered, "员工编号与花名册不符");
        waitFor(numbered::isFinishing);
        assertEquals("调整资料", sheet("a4").auditContent);
        assertEquals("员工编号与花名册不符", sheet("a4").records.get(sheet("a4").records.size() - 1).remarks);
    }

    @Test
    public void hrSubmitsEditsApprovesAndResubmitsSheets() throws Exception {
        Activity screen = openEntry(workbench(HR), "人员到岗单");
        PersonnelArrivalDetailsActivity toSubmit = open(screen, "秦川");
        tap(toSubmit.findViewById(R.id.tv_submitArrival));
        waitFor(toSubmit::isFinishing);
        // Submitting a new sheet here, and resubmitting an adjusted one below, both put the sheet
        // at the 销售一审 stage.
        assertEquals("销售一审", sheet("a1").auditContent);

        PersonnelArrivalDetailsActivity adjusted = open(screen, "吕超");
        assertEquals("重新提交", text(adjusted, R.id.tv_agreement));
        tap(adjusted.findViewById(R.id.tv_agreement));
        waitFor(adjusted::isFinishing);
        assertEquals("销售一审", sheet("a5").auditContent);

        // The sheets under review are on tab 1, so the tab is switched before open() reads the
        // current list.
        tapTab(screen, 1);
        PersonnelArrivalDetailsActivity review = open(screen, "尤佳");
        assertEquals("示例科技有限公司", text(review, R.id.tv_partyACompany));
        tap(review.findViewById(R.id.tv_edit));
        EditPersonnelArrivalActivity edit = (EditPersonnelArrivalActivity) follow();
        type(edit.findViewById(R.id.et_idNumber), "310101199205124320");
        tap(edit.findViewById(R.id.tv_confirm));
        // An ID number the app rejects is refused with a toast; a valid one plus a new unit price
        // are then saved to sheet a2.
        assertEquals("请输入正确的身份证号", lastToast());
        type(edit.findViewById(R.id.et_idNumber), "310101199205124361");
        type(edit.findViewById(R.id.et_cost), "16800");
        tap(edit.findViewById(R.id.tv_confirm));
        waitFor(edit::isFinishing);
        assertEquals("310101199205124361", sheet("a2").idNumber);
        // compareTo is used because 16800 and a stored value such as 16800.0 differ under
        // BigDecimal.equals but compare as equal.
        assertEquals(0, new java.math.BigDecimal("16800").compareTo(sheet("a2").expenseStatementUnitPrice));
        // handBack passes the edit screen's result to the details screen, which then finishes, so
        // the sheet is opened again to see the saved ID number.
        handBack(review, edit);
        assertTrue(review.isFinishing());

        PersonnelArrivalDetailsActivity again = open(screen, "尤佳");
        assertEquals("310101199205124361", text(again, R.id.tv_idNumber));
        tap(again.findViewById(R.id.tv_agreement));
        waitFor(again::isFinishing);
        // Approving the edited sheet moves it to 客户审核.
        assertEquals("客户审核", sheet("a2").auditContent);
    }
}
