/*
 * Lets the user pick an industry from a two-level list and hands the choice back to the calling
 * screen. The IndustryResult passed in the "bean" extra fills the left list with top-level
 * entries. Picking one of them filters that entry's children by parentId into tempList, which
 * backs the right list. Each selection is kept twice: in every bean's checked flag, which reaches
 * the adapters through refreshDate, and in currentMainType, currentSubType and currentBean. The
 * next button returns those three values with result code 1, and only once currentBean is set.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;
import com.dorvolio.video_interview.ui.adapter.PositionMainClassificationAdapter;
import com.dorvolio.video_interview.ui.adapter.PositionSubClassificationAdapter;
import com.dorvolio.video_interview.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPositionMenuActivity extends BaseActivity implements PositionMainClassificationAdapter.OnClickListener, PositionSubClassificationAdapter.OnSubClickListener {

    /**
     * These header and list views are assigned by ButterKnife.bind in onCreate through the
     * matching _ViewBinding class, and are null before that call.
     */
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.recycler_main)
    RecyclerView recyclerMain;
    @BindView(R.id.recycler_sub)
    RecyclerView recyclerSub;
    @BindView(R.id.recycler_three)
    RecyclerView recyclerThree;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private PositionMainClassificationAdapter positionMainClassificationAdapter;
    private IndustryResult industryResult;
    private PositionSubClassificationAdapter positionSubClassificationAdapter;
    /**
     * Starts as an empty list handed to the main adapter; initCategory replaces this reference
     * with industryResult's own list and passes it to the adapter through refreshDate.
     */
    private List<IndustryResult.DataBean> mainList = new ArrayList<>();

    /**
     * Children of the currently selected top-level entry, before they are filtered by parentId.
     */
    private List<IndustryResult.DataBean.ListIndustryBean> subList = new ArrayList<>();
    /**
     * One instance for the activity's lifetime: it backs the sub adapter from construction,
     * getTargetList clears and refills it in place, and sub-list click indexes are read against
     * it, so it must not be reassigned.
     */
    private List<IndustryResult.DataBean.ListIndustryBean> tempList = new ArrayList<>();

    private String currentMainType;//当前选中的大类
    private String currentSubType;//当前选中的子类
    /**
     * The selected child entry sent back by the next button; it stays null until getTargetList
     * finds a matching child or the user taps one, and next refuses to finish while it is null.
     */
    private IndustryResult.DataBean.ListIndustryBean currentBean;


    /**
     * Binding must come before loadData, which writes to headerCenter and the recycler views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_position_menue);
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        headerCenter.setText("选择分类");
        // May be null when the extra is absent; initCategory then leaves both lists empty.
        industryResult = (IndustryResult) getIntent().getSerializableExtra("bean");
        positionMainClassificationAdapter = new PositionMainClassificationAdapter(this, mainList);
        recyclerMain.setLayoutManager(new LinearLayoutManager(this));
        recyclerMain.setAdapter(positionMainClassificationAdapter);
        positionMainClassificationAdapter.setOnClickListener(this);
        // Runs on every global layout pass, not once, so any scroll still in progress on the main
        // list is halted each time the view tree is laid out.
        recyclerMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerMain.stopScroll();
            }
        });
        // The sub adapter is given tempList itself, the same instance that getTargetList later
        // refills.
        positionSubClassificationAdapter = new PositionSubClassificationAdapter(this, tempList);
        recyclerSub.setLayoutManager(new LinearLayoutManager(this));
        recyclerSub.setAdapter(positionSubClassificationAdapter);
        positionSubClassificationAdapter.setOnSubClickListener(this);
        recyclerSub.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerSub.stopScroll();
            }
        });
        // Must run after both adapters exist, because it calls refreshDate on each.
        initCategory();
    }

    /**
     * 初始化分类
     */
    private void initCategory() {
        // Needs at least one top-level entry; otherwise nothing is selected, currentBean stays
        // null and next only shows a toast.
        if (industryResult != null && industryResult.getData().size() > 0) {
            mainList = industryResult.getData();
            // The first entry's children are filtered below by that entry's own industryId, so the
            // screen opens with the first entry and its first matching child preselected.
            subList = industryResult.getData().get(0).getListIndustry();
            if (mainList != null && mainList.size() > 0) {
                mainList.get(0).setChecked(true);
            }
            positionMainClassificationAdapter.refreshDate(mainList);
            // Example: if the first entry has industryId "1" and children with parentId "1", "1"
            // and "2", the right list shows the first two, and the first of them becomes checked
            // and currentBean.
            List<IndustryResult.DataBean.ListIndustryBean> targetList = getTargetList(subList, mainList.get(0).getIndustryId());
            positionSubClassificationAdapter.refreshDate(targetList);
            currentMainType = mainList.get(0).getIndustryName();
            if (targetList.size() > 0) {
                currentSubType = targetList.get(0).getIndustryName();
            }
        }
    }

    @OnClick({R.id.header_left, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_next:
                if (currentBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("mainType", currentMainType);
                    intent.putExtra("subType", currentSubType);
                    intent.putExtra("bean", currentBean);
                    // Result code 1 is used rather than RESULT_OK, so the caller has to test for
                    // 1; mainType and subType carry names, and bean carries the selected child.
                    setResult(1, intent);
                    finish();
                } else {
                    ToastUtil.showToast("请选择行业分类");
                }
                break;
        }
    }

    /**
     * Clears every top-level flag before checking the tapped entry, so exactly one stays checked.
     * Then rebuilds the right list from that entry's children, and getTargetList makes the first
     * match currentBean.
     */
    @Override
    public void onClickMainClassificationListener(int index) {
        initMainList(mainList);
        subList = mainList.get(index).getListIndustry();
        // Resetting the full child list first means an entry revisited later does not keep an old
        // check next to the new default.
        initSubList(subList);
        mainList.get(index).setChecked(true);
        currentMainType = mainList.get(index).getIndustryName();
        positionMainClassificationAdapter.refreshDate(mainList);

        List<IndustryResult.DataBean.ListIndustryBean> targetList = getTargetList(subList, mainList.get(index).getIndustryId());
        positionSubClassificationAdapter.refreshDate(targetList);
        if (targetList.size() > 0) {
            currentSubType = targetList.get(0).getIndustryName();
        }
    }

    @Override
    public void onClickSubClassificationListener(int index) {
        // Only tempList's entries are reset before the tapped one is checked, so a single visible
        // child is marked and currentBean follows the tap.
        initSubList(tempList);
        tempList.get(index).setChecked(true);
        currentBean = tempList.get(index);
        currentSubType = tempList.get(index).getIndustryName();
        positionSubClassificationAdapter.refreshDate(tempList);
    }

    /**
     * 初始化mainlist
     */
    public List<IndustryResult.DataBean> initMainList(List<IndustryResult.DataBean> list) {
        // Sets every entry's checked flag to false in place, and returns null for a null or empty
        // list; onClickMainClassificationListener relies only on the in-place change.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * 初始化sublist
     */
    public List<IndustryResult.DataBean.ListIndustryBean> initSubList(List<IndustryResult.DataBean.ListIndustryBean> list) {
        // Same in-place reset as initMainList, applied to child entries, returning null for a null
        // or empty list.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Clears tempList and refills it, in order, with the entries whose parentId equals parentId;
     * TextUtils.equals also counts two nulls as a match. If any matched, the first is checked and
     * becomes currentBean. If none did, currentBean keeps its previous value and the empty
     * tempList is returned.
     */
    public List<IndustryResult.DataBean.ListIndustryBean> getTargetList(List<IndustryResult.DataBean.ListIndustryBean> list, String parentId) {
        tempList.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getParentId(), parentId)) {
                    tempList.add(list.get(i));
                }
            }
        }
        if (tempList.size() > 0) {
            tempList.get(0).setChecked(true);
            currentBean = tempList.get(0);
        }
        return tempList;
    }
}
