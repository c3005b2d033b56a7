/*
 * Drives HR's onboarding screen end to end. Each test opens the entry list from the HR workbench,
 * waits for its one pending row, and acts on it either from the row or from its details screen. It
 * then reads the server store directly (the examine record and the pipeline's arrivals) to check
 * the state the action left. Both tests rely on the store starting with exactly one pending entry,
 * e16.
 */
package com.dorvolio.video_interview.ui.activity.entryManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.fragment.workbench.WorkbenchJobCase;

import org.junit.Test;

import stubserver.Pipeline;

/** HR's onboarding lists, confirming an entry from a row, and cancelling one from its details. */
public class EntryTest extends WorkbenchJobCase {

    @Test
    public void hrConfirmsAnEntryFromTheList() throws Exception {
        EntryManageActivity screen = (EntryManageActivity) openEntry(workbench(HR), "入职");
        // The list fills after an asynchronous reply, so the row lookups below would fail if they
        // ran before it arrives.
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 1);
        View row = row(currentList(screen), "杨帆");
        assertEquals("待入职", text(row, R.id.tv_status));
        tap(row.findViewById(R.id.tv_confirmEntry));
        // Waiting on the store rather than the screen shows that the confirm request reached the
        // server and set status 2.
        waitFor(() -> examine("e16").entryStatus == 2);
        // The confirmed entry leaves the pending list, which then reloads to empty.
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 0);
        // confirming the entry opens the person's arrival sheet, to be submitted by HR
        boolean sheet = false;
        // Each arrival is scanned without stopping early, so the flag ends true if any arrival is
        // e16's and carries the awaiting-submission audit text.
        for (Pipeline.Arrival a : server.store.pipeline.arrivals) {
            sheet |= a.examineId.equals("e16") && "待提交".equals(a.auditContent);
        }
        assertTrue(sheet);
    }

    @Test
    public void hrCancelsAnEntryFromItsDetailsWithAReason() throws Exception {
        EntryManageActivity screen = (EntryManageActivity) openEntry(workbench(HR), "入职");
        waitFor(() -> currentList(screen).getAdapter().getItemCount() == 1);
        tap(rows(currentList(screen)).get(0).findViewById(R.id.ll_item));
        EnterDetailsActivity details = (EnterDetailsActivity) follow();
        waitFor(() -> details.findViewById(R.id.ll_enterOperate).isShown());
        assertEquals("20000.0", text(details, R.id.tv_cost));
        assertEquals("示例科技有限公司", text(details, R.id.tv_PartCompanyName));
        RecyclerView records = details.findViewById(R.id.rv_approval);
        // The approval list shows one row per record held on the server for e16.
        assertEquals(examine("e16").records.size(), records.getAdapter().getItemCount());
        tap(details.findViewById(R.id.tv_cancelEntry));
        // A cancel is only sent once a reason is given; the reason becomes the remark of the
        // newest record, and the status becomes 3.
        giveReason(details, "候选人放弃入职");
        waitFor(details::isFinishing);
        assertEquals(Integer.valueOf(3), examine("e16").entryStatus);
        // The reason is appended as the newest record, so it is read from the end of the list.
        assertEquals("候选人放弃入职", examine("e16").records.get(examine("e16").records.size() - 1).remarks);
    }
}
