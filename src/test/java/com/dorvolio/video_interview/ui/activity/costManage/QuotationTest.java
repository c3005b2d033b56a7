/*
 * Checks the quotation (报价) screens from both sides. It covers the HR side's lists and partner
 * filter, quoting from a row, the project side countering or agreeing, HR cancelling with a
 * reason, and the details screen with its approval records. Each test opens CostManageActivity
 * from a workbench and acts through taps, typing and popups. It then checks the pipeline records
 * that examine returns and the row texts that names builds. Replies arrive off the main thread, so
 * every check of a request's effect waits in waitFor.
 */
package com.dorvolio.video_interview.ui.activity.costManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.support.v7.widget.RecyclerView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** The quotation lists, the partner filter, quoting, agreeing, cancelling and the details. */
public class QuotationTest extends WorkbenchJobCase {

    /**
     * Builds one "name status" string per row shown on the current page, e.g. "蒋华 待报价", after rows
     * has laid the list out as on a long screen.
     */
    private List<String> names(Activity screen) {
        List<String> out = new ArrayList<>();
        for (View r : rows(currentList(screen))) {
            out.add(text(r, R.id.tv_name).trim() + " " + text(r, R.id.tv_status).trim());
        }
        return out;
    }

    /** Opens the partner filter from the list, picks a company there and hands the choice back. */
    private void filter(CostManageActivity screen, String company) throws Exception {
        tap(screen.findViewById(R.id.tv_companyName));
        // peekNext leaves the for-result intent queued, so getNext below can take it again when
        // the picker's result is handed back; the picker is opened by hand from that same intent.
        ScreenCompanyActivity picker = (ScreenCompanyActivity) launch(ScreenCompanyActivity.class,
                shadowOf(screen).peekNextStartedActivityForResult().intent);
        ListView list = picker.findViewById(R.id.listView);
        // Waits until the companies have loaded and more than one row is laid out, so the loop
        // below has child views to search.
        waitFor(() -> list.getAdapter().getCount() > 1 && list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (company.equals(text(item, R.id.tv_content))) {
                // Only the first matching row is tapped; with no match the picker stays open and
                // the finishing assertion below fails.
                tap(item.findViewById(R.id.ll_layout));
                break;
            }
        }
        assertTrue(picker.isFinishing());
        // Returns the picker's result code and intent to the list screen, whose company label must
        // then show the chosen company.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(company, text(screen, R.id.tv_companyName));
    }

    @Test
    public void hrListsQuotationsAndFiltersByPartner() throws Exception {
        CostManageActivity screen = (CostManageActivity) openEntry(workbench(HR), "报价");
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 4);
        // containsAll checks the four rows without depending on their order.
        assertTrue(names(screen).containsAll(java.util.Arrays.asList("卫东 待报价", "蒋华 待报价", "沈磊 待项目方审核", "韩梅 报价被驳回")));

        filter(screen, "示例网络技术有限公司");
        // A partner with no quotations empties the list; choosing the other partner brings all
        // four rows back.
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 0);
        filter(screen, "示例科技有限公司");
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 4);

        // Switching to page 1 loads another list, whose rows must all end with the finished status
        // 已完成.
        screen.vp.setCurrentItem(1);
        waitFor(() -> currentList(screen).getAdapter().getItemCount() > 0);
        for (String row : names(screen)) {
            assertTrue(row, row.endsWith("已完成"));
        }
    }

    /** The quotation popup (pop_confirm_cost_dialog) that is open now. */
    private static View costPopup() {
        // Fails early unless the latest popup window is showing, before its content view is used.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return popup();
    }

    @Test
    public void hrQuotesFromARowAndTheProjectCountersFromTheDetails() throws Exception {
        CostManageActivity screen = (CostManageActivity) openEntry(workbench(HR), "报价");
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 4);
        tap(row(currentList(screen), "蒋华").findViewById(R.id.tv_editCost));
        View pop = costPopup();
        // An empty amount is refused with a toast. The confirm button is clicked directly here,
        // without tap's 2.1 s wait and shown-check.
        type(pop.findViewById(R.id.et_inputCost), "");
        pop.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写到岗时间/报价", lastToast());
        type(pop.findViewById(R.id.et_inputCost), "15000");
        pop.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> examine("e13").offerState == 2);
        // compareTo ignores scale, so a stored 15000.00 still equals 15000.
        assertEquals(0, new BigDecimal("15000").compareTo(examine("e13").serverAmount));
        // The row's status text changes only once the list has reloaded after the quote.
        waitFor(() -> names(screen).contains("蒋华 待项目方审核"));

        CostManageActivity project = (CostManageActivity) openEntry(workbench(PROJECT), "报价");
        waitFor(() -> currentList(project).getAdapter().getItemCount() > 0);
        tap(row(currentList(project), "沈磊").findViewById(R.id.ll_item));
        QuotationDetailsActivity details = (QuotationDetailsActivity) follow();
        waitFor(() -> "沈磊".equals(text(details, R.id.tv_name)));
        // The record count before countering: the counter must add exactly one approval record and
        // set offerState 3.
        int records = examine("e14").records.size();
        tap(details.findViewById(R.id.tv_editCost));
        type(costPopup().findViewById(R.id.et_inputCost), "17000");
        costPopup().findViewById(R.id.btn_confirm).performClick();
        waitFor(details::isFinishing);
        assertEquals(Integer.valueOf(3), examine("e14").offerState);
        assertEquals(0, new BigDecimal("17000").compareTo(examine("e14").serverAmount));
        assertEquals(records + 1, examine("e14").records.size());
    }

    @Test
    public void aRowWithoutAWorkTimeAsksForTheArrivalTimeAfterARowWithOne() throws Exception {
        CostManageActivity screen = (CostManageActivity) openEntry(workbench(HR), "报价");
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 4);
        tap(row(currentList(screen), "蒋华").findViewById(R.id.tv_editCost));
        // 蒋华's popup is opened and closed first; 卫东's popup, opened next, must still ask for the
        // arrival time.
        costPopup().findViewById(R.id.tv_close).performClick();
        tap(row(currentList(screen), "卫东").findViewById(R.id.tv_editCost));
        View pop = costPopup();
        type(pop.findViewById(R.id.et_inputCost), "12000");
        pop.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写到岗时间/报价", lastToast());
        // Gives any request a second to run, then checks that e12 is still at offerState 0 and its
        // row still reads 待报价.
        idleFor(1000);
        assertEquals(Integer.valueOf(0), examine("e12").offerState);
        assertTrue(names(screen).contains("卫东 待报价"));
    }

    @Test
    public void theProjectAgreesAndHrCancelsWithAReason() throws Exception {
        CostManageActivity project = (CostManageActivity) openEntry(workbench(PROJECT), "报价");
        waitFor(() -> currentList(project).getAdapter().getItemCount() > 0);
        assertTrue(names(project).contains("沈磊 待确认"));
        tap(row(currentList(project), "沈磊").findViewById(R.id.tv_agreeCost));
        // Agreeing sets e14 to offerState 4 and entryStatus 1, and the row no longer shows 待确认.
        waitFor(() -> examine("e14").offerState == 4);
        assertEquals(Integer.valueOf(1), examine("e14").entryStatus);
        waitFor(() -> !names(project).contains("沈磊 待确认"));

        CostManageActivity hr = (CostManageActivity) openEntry(workbench(HR), "报价");
        waitFor(() -> currentList(hr).getAdapter().getItemCount() > 0);
        tap(row(currentList(hr), "韩梅").findViewById(R.id.ll_item));
        QuotationDetailsActivity details = (QuotationDetailsActivity) follow();
        waitFor(() -> "韩梅".equals(text(details, R.id.tv_name)));
        tap(details.findViewById(R.id.tv_cancelCostHr));
        // The typed reason must become the remark of the last record of e15, which is then marked
        // cancelled.
        giveReason(details, "候选人已接受其他工作");
        waitFor(details::isFinishing);
        assertTrue(examine("e15").offerCancelled);
        assertEquals("候选人已接受其他工作", examine("e15").records.get(examine("e15").records.size() - 1).remarks);
    }

    @Test
    public void detailsShowTheQuotationAndItsApprovalRecords() throws Exception {
        CostManageActivity screen = (CostManageActivity) openEntry(workbench(HR), "报价");
        waitFor(() -> currentList(screen).getAdapter().getItemCount() > 0);
        tap(row(currentList(screen), "韩梅").findViewById(R.id.ll_item));
        QuotationDetailsActivity details = (QuotationDetailsActivity) follow();
        waitFor(() -> "韩梅".equals(text(details, R.id.tv_name)));
        assertEquals("韩梅的报价单", text(details, R.id.header_center));
        // The details show both parties' company names and, on the HR side, the tv_editCostHr
        // button.
        assertEquals("示例科技有限公司", text(details, R.id.tv_PartCompanyName));
        assertEquals("英才人力资源有限公司", text(details, R.id.tv_PartBCompanyName));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_editCostHr).getVisibility());
        RecyclerView records = details.findViewById(R.id.rv_approval);
        // The approval list shows one row per record of e15.
        assertEquals(examine("e15").records.size(), records.getAdapter().getItemCount());

        CostManageActivity project = (CostManageActivity) openEntry(workbench(PROJECT), "报价");
        waitFor(() -> currentList(project).getAdapter().getItemCount() > 0);
        tap(row(currentList(project), "韩梅").findViewById(R.id.ll_item));
        QuotationDetailsActivity seen = (QuotationDetailsActivity) follow();
        // The project side sees the amount as 14000.0 and no bottom action buttons.
        waitFor(() -> "14000.0".equals(text(seen, R.id.tv_cost)));
        assertEquals(View.GONE, seen.findViewById(R.id.ll_bottomContainer).getVisibility());
    }
}
