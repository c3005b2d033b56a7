/*
 * Integer codes shared across screens: status codes found in server replies, and request/result
 * code pairs for activity callbacks. Most pairs follow result = request + 1. The navigation groups
 * start at 32, 48 and 64, with gaps between them.
 */
package com.dorvolio.video_interview.gloable;

public class RequestCodeValue {

    /**
     * This is the success code for the main API. REQUEST_SUCCESS_EOP below is a separate success
     * value of 0, so a reply's code must be compared against the constant that matches its server.
     */
    public static final int REQUEST_SUCCESS = 200;
    public static final int REQUEST_SUCCESS_EOP = 0;
    public static final int TOKEN_ILLEGAL = 300;//用户上凭证非法或过期
    public static final int NO_PERMISSION = 601;//无权限

    //跳转回调
    public static final int REQUEST_CODE_SELECT_CATEGORY = 2; //选择
    /**
     * This first pair breaks the result = request + 1 rule: the result code (1) is lower than its
     * request code (2).
     */
    public static final int RESULT_CODE_SELECT_CATEGORY = 1; //选择
    /**
     * This code has no matching result code, unlike the pairs around it.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 3;
    public static final int REQUEST_CODE_ADD_EDUCATION_REQUEST = 4; //添加教育经历
    public static final int RESULT_CODE_ADD_EDUCATION_REQUEST = 5; //添加教育经历

    public static final int REQUEST_CODE_MODIFY_EDUCATION_REQUEST = 6; //修改教育经历
    public static final int RESULT_CODE_MODIFY_EDUCATION_REQUEST = 7; //修改教育经历

    public static final int REQUEST_CODE_ADD_WORK_REQUEST = 8; //添加工作经历
    public static final int RESULT_CODE_ADD_WORK_REQUEST = 9; //添加工作经历

    /**
     * Numbering jumps from 9 to 16 here; values 10 through 15 are not assigned in this class.
     */
    public static final int REQUEST_CODE_MODIFY_WORK_REQUEST = 16; //修改工作经历
    public static final int RESULT_CODE_MODIFY_WORK_REQUEST = 17; //修改工作经历

    /**
     * Like REQUEST_CODE_ASK_CALL_PHONE, this code has no result partner.
     */
    public static final int REQUEST_CODE_ASK_CAMERA_AUDIO = 18; //拍摄权限
    public static final int REQUEST_CODE_UPDATE_COMPANY_INFO = 19;//添加修改公司名字的请求码
    public static final int RESULT_CODE_UPDATE_COMPANY_INFO = 20;//添加修改公司名字的结果码
    public static final int REQUEST_CODE_INPUT_COMPANY_NAME = 20;//刷选条件
    public static final int RESULT_CODE_INPUT_COMPANY_NAME = 21; //选中所需要的公司信息
    public static final int REQUEST_CODE_SCREEN_COMPANY_NAME = 22;//刷选条件
    public static final int RESULT_CODE_SCREEN_COMPANY_NAME = 23; //选中所需要的公司信息

    public static final int REQUEST_CODE_PERSONNEL_ARRIVAL= 24;//面试通过与否跳转信息填写
    public static final int RESULT_CODE_PERSONNEL_ARRIVAL= 25;

    //首页的请求码
    public static final int REQUEST_CODE_EXPENSE_CONFIRM= 32; //费用确认
    /**
     * Worked rule: request 32 pairs with result 33. New pairs in this group should keep that +1
     * step and stay below 48, where the next group starts.
     */
    public static final int RESULT_CODE_EXPENSE_CONFIRM= 33; //费用确认

    public static final int REQUEST_CODE_EXPENSE_TOTAL= 34; //费用总计
    public static final int RESULT_CODE_EXPENSE_TOTAL= 35; //费用总计

    public static final int REQUEST_CODE_INTERVIEW_REFUSE= 36; //面试拒绝
    public static final int RESULT_CODE_INTERVIEW_REFUSE= 37; //面试拒绝

    public static final int REQUEST_CODE_ARRIVAL_CONFIRM= 38; //到岗确认
    public static final int RESULT_CODE_ARRIVAL_CONFIRM= 39; //到岗确认

    public static final int REQUEST_CODE_ARRIVAL_EXAMINE= 40; //到岗核查
    public static final int RESULT_CODE_ARRIVAL_EXAMINE= 41; //到岗核查

      //项目工作台的请求码
    public static final int REQUEST_CODE_EXPENSE_REFUSE= 48; //费用拒绝
    /**
     * This group spans 48 to 57; the next one starts at 64.
     */
    public static final int RESULT_CODE_EXPENSE_REFUSE= 49; //费用拒绝

    public static final int REQUEST_CODE_HR_INTERVIEW_REFUSE= 50; //项目组拒绝
    public static final int RESULT_CODE_HR_INTERVIEW_REFUSE= 51; //项目组拒绝

    public static final int REQUEST_CODE_HR_INTERVIEW_SUBMIT= 52; //项目组提交
    public static final int RESULT_CODE_HR_INTERVIEW_SUBMIT= 53; //项目组提交

    public static final int REQUEST_CODE_HR_EDIT_ARRIVAL= 54; //编辑
    public static final int RESULT_CODE_HR_EDIT_ARRIVAL= 55; //编辑

    public static final int REQUEST_CODE_HR_EDIT_EXPENSE= 56; //编辑费用
    public static final int RESULT_CODE_HR_EDIT_EXPENSE= 57; //编辑费用


    //项目组需求明细
    public static final int REQUEST_CODE_ENTER_CANCEL= 64; //录入管理
    /**
     * Codes 64 to 69 form the last group; 69 is the largest code in this class.
     */
    public static final int RESULT_CODE_ENTER_CANCEL= 65; //录入管理

    //项目组费用明细
    public static final int REQUEST_CODE_COST_CANCEL= 66; //报价、费用管理
    public static final int RESULT_CODE_COST_CANCEL= 67; //报价、费用管理

    public static final int REQUEST_CODE_COST_DETAILS_CANCEL= 68; //报价、费用明细
    public static final int RESULT_CODE_COST_DETAILS_CANCEL= 69; //报价、费用明细
}
