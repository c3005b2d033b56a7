package com.dorvolio.video_interview.gloable;

import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;

import java.io.File;

/**
 * 常量
 */

public class ConstantValue {
    /**
     * These fields are not final, so code may reassign them at runtime; getApiUrl reads them on
     * every call.
     */
    public static String API_SERVER_URL_DEV = "http://203.0.113.10:9601/"; //api接口baseURL开发环境
    public static String API_SERVER_URL_EOP = "http://192.168.50.68:9999/"; //api接口baseURL服务运营平台
    public static String API_SERVER_URL_TEST1 = "http://192.168.50.68:9601/"; //api接口baseURL测试环境1
    public static String API_SERVER_URL_TEST2 = "http://192.168.50.36:9601/"; //api接口baseURL测试环境2
    public static String API_SERVER_URL_TEST3 = "http://192.168.50.167:9601/"; //api接口baseURL测试环境3

    public static String BASE_IMG_URL = "http://203.0.113.20:180/fos" ;//图片资源库

    //staff_type	数值	1	面试官
    public static final int INTERVIEWERS_MODEL = 1;  //面试官
    //staff_type	数值	2	人事
    public static final int HR_MODEL = 2;  //人事
    //staff_type	数值	3	项目组
    public static final int PROJECT_MODEL = 3;  //项目组
    //staff_type	数值	4	员工
    public static final int STAFF_MODEL = 4;  // 员工
    //staff_type	数值	0	游客
    public static final int TOURIST_MODEL = 0;  //游客

    //视频面试URL
    public static final String Interview_url = "https://video.interview-host.example/enter.html?rnum=100062&identity=applicant&rid=99c1fd23-738d-4900-ab4c-53af9c1f3cad&indate=1&idate=2020-07-08";

    //项目组视频链接
    public static final String ProjectInterview_url = "https://video.interview-host.example/enter.html?rnum=100062&identity=hr&rid=99c1fd23-738d-4900-ab4c-53af9c1f3cad&indate=1&idate=2020-07-08";

    public static final String BLANK_URL = "about:blank";

    // 面试管理 面试状态	1-待确认 确认不与确认
    public static String INTERVIEW_MANAGE_CONFIRM = "1"; //面试状态确认
    public static String INTERVIEW_MANAGE_PASS = "2"; //非面试状态确认
    public static String INTERVIEW_MANAGE_TOTAL = "3"; //总共
    /**
     * The waiting value differs by module. It is "0" here, but "1" for entry and settlement
     * interview states, so never compare status strings across modules.
     */
    public static  String  INTERVIEW_MANAGE_WAIT = "0"; //待确认的面试状态
    // 简历管理 简历状态	1-待确认 留用与不留用
    public static String RESUME_MANAGE_TOTAL = "3"; //总共
    public static  String  RESUME_MANAGE_PASS = "1"; //简历状态留用
    public static String RESUME_MANAGE_WAIT = "0"; //待确认的简历状态


    // 费用管理 费用明细	1-费用确认 费用总计与费用确认
    public static String EXPENSE_MANAGE_TOTAL = "2"; //产品总计状态
    public static String EXPENSE_MANAGE_WAIT = "0"; //待确认的产品总计状态
     public static String EXPENSE_MANAGE_CONFIRM = "1"; //产品确认状态

    // 费用管理	1-费用登陆 费用明细与费用登录
    public static String COST_MANAGE_TOTAL = "2"; //费用明细状态
    public static String COST_MANAGE_WAIT = "0"; //待确认费用明细状态
     public static String COST_MANAGE_CONFIRM = "1"; //费用确认状态


//      到岗管理  到岗状态	1-到岗确认 到岗确认与到岗核查

    public static String ARRIVAL_TOTAL = "2"; //到岗总计状态
    public static String ARRIVAL_WAIT = "0"; //待确认到岗总计状态
    public static String ARRIVAL_CONFIRM = "1"; //到岗确认状态

//      录入管理  录入状态   3总   2-录入证明 到岗核查与到岗证明录入

    public static String ENTRY_MANAGE_TOTAL = "3"; //录入总计状态
    /**
     * Entry states run 1 waiting, 2 confirmed and 3 total, unlike the 0-based sets above.
     */
    public static String ENTRY_MANAGE_WAIT = "1"; //待录入确认总计状态
    public static String ENTRY_MANAGE_CONFIRM = "2"; //录入确认状态

    //结算管理 面试状态	面试状态	1-待确认 路费与面试费

    public static String INTERVIEW_COMPLETE = "2"; //面试已完成
    /**
     * Settlement states use a different mapping, where "0" means total, not waiting.
     */
    public static String INTERVIEW_ALL = "0"; //面试总计状态
    public static String INTERVIEW_WAIT = "1"; //面试待确认状态


    public static final int PAGE_SIZE = 10;
    public static final int HOME_PAGE_SIZE = 1;


    public static final String HEAD_SHOW = "HEAD";
    /**
     * Null until assigned at runtime; readers must handle that.
     */
    public static String IMEI;
    public static final String db_name = "myRealm.realm";
    public final static String login_URL = "http://www.interview-host.example/"; //登录表示
    public final static String KEY_AGREEMENT = "agreement";

    //文件路径
    public static class LOCAL_PATH {
        /**
         * Built when LOCAL_PATH is first touched, so UIUtil's context must already be set by then.
         * The value always ends with a file separator.
         */
        public final static String SD_PATH = UIUtil.getContext().getFilesDir().getAbsolutePath() + File.separator;
        public final static String FILE = "/file/";//文件夹
    }

    /**
     * Server type 1 to 3 picks a test server; any other value, including 0, falls back to the dev
     * URL.
     */
    public static String getApiUrl() { //api接口baseURL
        switch (SharePrefManager.getServerType()) {
            case 1:
                return ConstantValue.API_SERVER_URL_TEST1;
            case 2:
                return ConstantValue.API_SERVER_URL_TEST2;
            case 3:
                return ConstantValue.API_SERVER_URL_TEST3;
            default:
                return ConstantValue.API_SERVER_URL_DEV;
        }
    }
}
