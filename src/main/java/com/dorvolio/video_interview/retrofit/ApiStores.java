/*
 * Declares the app's REST endpoints as a Retrofit service: each method maps to one HTTP call whose
 * relative path comes from its @GET or @POST annotation, and returns an RxJava Observable that
 * emits the parsed response. Most calls send a parameter object as the request body with @Body, a
 * few GET calls pass values as @Query parameters, and resetPsd sends form fields. Every method
 * carries a url_name header through @Headers, which ChangeUrlInterceptor reads to choose the
 * target server; eop_login is the only one tagged eop, and all others are tagged normal. The
 * updateExamineState path begins with "/", so Retrofit resolves it from the host root instead of
 * appending it to the base URL's path.
 */
package com.dorvolio.video_interview.retrofit;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.entity.json.InsertResult;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ArrivalDetails.ArrivalDetailsResult;
import com.dorvolio.video_interview.mvp.ArrivalDetails.UpdateArrivalParameter;
import com.dorvolio.video_interview.mvp.ArrivalDetails.UpdateExamineStateParameter;
import com.dorvolio.video_interview.mvp.CompamyName.CompanyNameListResult;
import com.dorvolio.video_interview.mvp.EditPersonnelArrival.EditArrivalParameter;
import com.dorvolio.video_interview.mvp.EduInfo.ModifyEduInfoParameter;
import com.dorvolio.video_interview.mvp.EnterpriseAuthority.EnterpriseAuthorityResult;
import com.dorvolio.video_interview.mvp.EnterpriseAuthority.EnterpriseIdentifyCodeParameter;
import com.dorvolio.video_interview.mvp.EnterpriseAuthority.SendEmailParameter;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseDetailsResult;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseSubmitParameter;
import com.dorvolio.video_interview.mvp.ExpenseDetails.UpdateExpenseParameter;
import com.dorvolio.video_interview.mvp.Feedback.FeedbackParameter;
import com.dorvolio.video_interview.mvp.HomeStatic.HoeStaticParameter;
import com.dorvolio.video_interview.mvp.HomeStatic.HomeStaticResult;
import com.dorvolio.video_interview.mvp.HomeWorkbench.WorkbenchParameter;
import com.dorvolio.video_interview.mvp.HomeWorkbench.WorkbenchResult;
import com.dorvolio.video_interview.mvp.InitInfo.UpdateVersionModel;
import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;
import com.dorvolio.video_interview.mvp.Interview.InterviewParameter;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteEduParameter;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteWorkParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineInfoParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginParameter;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.MsgLogin.MsgResult;
import com.dorvolio.video_interview.mvp.MsgLogin.PwdLoginParams;
import com.dorvolio.video_interview.mvp.MsgLogin.PwdLoginResult;
import com.dorvolio.video_interview.mvp.MsgLogin.UserInfoStateParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.UpdateQuotationParameter;
import com.dorvolio.video_interview.mvp.ResumeAuthority.ResumeAuthorityParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.CreateInterviewParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsParameter1;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.mvp.ResumeInfo.BaseUserInfoParameter;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.ProvinceResult;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyParameter;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.mvp.UserInfoState.UserTypeParameter;
import com.dorvolio.video_interview.mvp.WorkInfo.WorkInfoParameter;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 存放网络api的地址
 */
public interface ApiStores {
    /**
     * Interface fields are implicitly static and final, so getApiUrl() runs once, when the
     * interface is first loaded. A later change to the value it reads is not seen here.
     * ChangeUrlInterceptor uses this value for every request tagged normal.
     */
    String API_SERVER_URL = ConstantValue.getApiUrl();
    //自定义一个key，便于拦截器分析
    String URL_NORMAL = "url_name:normal";
    String URL_EOP = "url_name:eop";

    //eop密码登录
    @Headers(URL_EOP)
    @POST("admin/app/pwdLogin")
    Observable<PwdLoginResult> eop_login(@Body PwdLoginParams loginParameter);

    //账号登录
    @Headers(URL_NORMAL)
    @POST("userApi/login")
    Observable<LoginResult> accountLogin(@Body LoginParameter loginParameter);

    //手机号登录
    @Headers(URL_NORMAL)
    @GET("userApi/loginAndRegisterByCode")
    Observable<LoginResult> msgCodeLogin(@Query("tel") String tel, @Query("code") String code);

    //检测版本更新
    @Headers(URL_NORMAL)
    @GET("sysApi/findToUpdate")
    Observable<UpdateVersionModel> check_update();

    //获取验证码
    @Headers(URL_NORMAL)
    @GET("userApi/sendTelCode")
    Observable<MsgResult> sendMsg(@Query("tel") String tel, @Query("senderType") String senderType);

    //修改登录密码
    @Headers(URL_NORMAL)
    @FormUrlEncoded
    @POST("userApi/retrievePsdByCode")
    Observable<CommentResult> resetPsd(@Field("tel") String tel, @Field("code") String code, @Field("newPsd") String newPsd);

    //修改用户信息
    @Headers(URL_NORMAL)
    @POST("userApi/updateUserInfo")
    Observable<CommentResult> modifyUserInfo(@Body ModifyUserInfoParameter modifyUserInfoParameter);

    //修改用户信息
    @Headers(URL_NORMAL)
    @POST("userApi/updateUserInfo")
    Observable<LoginResult> modifyPerfectInfo(@Body BaseUserInfoParameter baseUserInfoParameter);

    //完善用户信息
    @Headers(URL_NORMAL)
    @POST("userApi/insertUserInfo")
    Observable<LoginResult> perfectInfo(@Body BaseUserInfoParameter baseUserInfoParameter);

    //删除用户教育经历
    @Headers(URL_NORMAL)
    @POST("resumeApi/delEducations")
    Observable<CommentResult> deleteEduInfo(@Body DeleteEduParameter deleteEduParameter);

    //删除用户工作经验
    @Headers(URL_NORMAL)
    @POST("resumeApi/delResumeWorkexperienceVco")
    Observable<CommentResult> deleteWorkInfo(@Body DeleteWorkParameter deleteWorkParameter);

    //新增教育经历
    @Headers(URL_NORMAL)
    @POST("resumeApi/insertEducations")
    Observable<InsertResult> insertEduInfo(@Body ModifyEduInfoParameter modifyEduInfoParameter);

    //修改教育经历
    @Headers(URL_NORMAL)
    @POST("resumeApi/updateEducations")
    Observable<CommentResult> modifyEduInfo(@Body ModifyEduInfoParameter modifyEduInfoParameter);

    //新增工作经验
    @Headers(URL_NORMAL)
    @POST("resumeApi/insertResumeWorkexperienceVco")
    Observable<InsertResult> insertWorkInfo(@Body WorkInfoParameter workInfoParameter);

    //修改工作经验
    @Headers(URL_NORMAL)
    @POST("resumeApi/updateResumeWorkexperienceVco")
    Observable<CommentResult> modifyWorkInfo(@Body WorkInfoParameter workInfoParameter);

    //工作台
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getPersonnelReminderNum")
    Observable<WorkbenchResult> queryWorkbenchInfo(@Body WorkbenchParameter workParameter);

    //图表
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getStatisticalData")
    Observable<HomeStaticResult> queryHomeStaticInfo(@Body HoeStaticParameter hoeStaticParameter);

    //查询归属公司列表
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getPartnerInformation")
    Observable<ScreenCompanyResult> queryCompanyList(@Body ScreenCompanyParameter screenCompanyParameter);

    //获取省份城市的列表
    @Headers(URL_NORMAL)
    @GET("sysApi/listSysProvincesAndCities")
    Observable<ProvinceResult> provinceList();

    //获取行业的列表
    @Headers(URL_NORMAL)
    @GET("industryApi/findIndustry")
    Observable<IndustryResult> positionCategory();

    //入职管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/pageCustomerStaffarrivalpostAuditList")
    Observable<InterviewResultBean> arrivalManageList(@Body ResumeManageParameter resumeManageParameter);

    //入场管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/pageEntryManagement")
    Observable<InterviewResultBean> enterManageList(@Body ResumeManageParameter resumeManageParameter);

    //待面试管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/pageInterviewManagement")
    Observable<InterviewResultBean> interviewManageList(@Body ResumeManageParameter resumeManageParameter);

    //费用管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/pageCostManagementList")
    Observable<InterviewResultBean> expenseManageList(@Body ResumeManageParameter resumeManageParameter);

    //报价管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/pageOfferList")
    Observable<InterviewResultBean> costManageList(@Body ResumeManageParameter resumeManageParameter);

    //简历管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/pageResumeByPojectNameOrResumeName")
    Observable<InterviewResultBean> resumeManageList(@Body ResumeManageParameter resumeManageParameter);

    //建立面试信息
    @Headers(URL_NORMAL)
    @POST("workbenchApi/modHrResumeExamineVideo")
    Observable<CommentResult> createInterviewInfo(@Body CreateInterviewParameter createInterviewParameter);

    //入场管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getCustomerStaffarrivalpost")
    Observable<ArrivalDetailsResult> queryArrivalDetailsList(@Body QuotationDetailsParameter quotationDetailsParameter);
    //费用管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getCostManagementByExamineId")
    Observable<ExpenseDetailsResult> queryExpenseDetailsList(@Body QuotationDetailsParameter quotationDetailsParameter);
    //报价管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getOfferByExamineId")
    Observable<QuotationDetailsResult> queryQuotationDetailsList(@Body QuotationDetailsParameter quotationDetailsParameter);

    //修改入场
    @Headers(URL_NORMAL)
    @POST("workbenchApi/updateCustomerstaffarrivalpost")
    Observable<CommentResult> updateArrivalState(@Body EditArrivalParameter editArrivalParameter);

    //提交审核状态
    @Headers(URL_NORMAL)
    @POST("workbenchApi/submitExamineState")
    Observable<CommentResult> submitExamineState(@Body EditArrivalParameter editArrivalParameter);

    //修改报价
    @Headers(URL_NORMAL)
    @POST("workbenchApi/updateOfferArrivalTimeAndPrice")
    Observable<CommentResult> updateQuotation(@Body UpdateQuotationParameter updateQuotationParameter);

    //删除费用申请
    @Headers(URL_NORMAL)
    @POST("workbenchApi/delete")
    Observable<CommentResult> deleteExpenseState(@Body ExpenseSubmitParameter expenseSubmitParameter);
    //提交费用管理
    @Headers(URL_NORMAL)
    @POST("workbenchApi/submitState")
    Observable<CommentResult> submitExpenseState(@Body ExpenseSubmitParameter expenseSubmitParameter);
    //提交后修改费用
    @Headers(URL_NORMAL)
    @POST("workbenchApi/updateAndSubmitState")
    Observable<CommentResult> editExpenseState(@Body ExpenseDetailsResult.DataBean expenseDetailsParameter);
    //修改费用
    @Headers(URL_NORMAL)
    @POST("workbenchApi/updateCostManagementAuditStatus")
    Observable<CommentResult> updateExpenseDetails(@Body UpdateExpenseParameter updateExpenseParameter);

    //邀请面试
    @Headers(URL_NORMAL)
    @POST("workbenchApi/updateHrResumeExamineExamineState")
    Observable<CommentResult> inventInterview(@Body InventInterviewParameter1 inventInterviewParameter);
    //发送邮件
    @Headers(URL_NORMAL)
    @POST("resumeApi/sendMail")
    Observable<CommentResult> sendEmail(@Body SendEmailParameter sendEmailParameter);
    //校验邮箱验证码
    @Headers(URL_NORMAL)
    @POST("resumeApi/checkMailCode")
    Observable<CommentResult> checkEmailCode(@Body SendEmailParameter sendEmailParameter);

    //面试邀请详情
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getAppointmentDetails")
    Observable<InventInterviewDetailsResult> inventInterviewDetails(@Body InventInterviewDetailsParameter1 inventInterviewDetailsParameter1);

    //复试邀请
    @Headers(URL_NORMAL)
    @POST("workbenchApi/updateInterviewReview")
    Observable<CommentResult> inventInterviewReview(@Body InventInterviewParameter1 inventInterviewParameter);

    //查询企业名称
    @Headers(URL_NORMAL)
    @GET("resumeApi/listComPanyNameByName")
    Observable<CompanyNameListResult> queryCompanyNameList(@Query("companyName") String companyName);

    //获取简历个人信息
    @Headers(URL_NORMAL)
    @POST("resumeApi/getPushedResumeByResumelibraryId")
    Observable<MineUserInfoResult> resumeUserInfo(@Body MineInfoParameter mineInfoParameter);

    //上传反馈
    @Headers(URL_NORMAL)
    @POST("feedbackApi/insertFeedbackInfo")
    Observable<CommentResult> insertFeedbackInfo(@Body FeedbackParameter feedbackParameter);

    //简历认证
    @Headers(URL_NORMAL)
    @POST("userApi/updateIsAuthenticationByUserId")
    Observable<LoginResult> resumeAuthority(@Body ResumeAuthorityParameter resumeAuthorityParameter);
    //修改用户类型
    @Headers(URL_NORMAL)
    @POST("userApi/updateUserTypeByUserId")
    Observable<CommentResult> updateUserType(@Body UserTypeParameter userTypeParameter);
    //查询用户类型
    @Headers(URL_NORMAL)
    @POST("userApi/getUserTypeByUserId")
    Observable<LoginResult> getUserInfoState(@Body UserInfoStateParameter userTypeParameter);

    //企业身份认证
    @Headers(URL_NORMAL)
    @POST("userApi/checkEnterpriseMailbox")
    Observable<EnterpriseAuthorityResult> enterpriseMailboxAuthority(@Body SendEmailParameter sendEmailParameter);
    //企业身份验证码认证
    @Headers(URL_NORMAL)
    @POST("userApi/updateisIdentityAuthenticationByUserId")
    Observable<CommentResult> enterpriseIdentifyCodeAuthority(@Body EnterpriseIdentifyCodeParameter enterpriseIdentifyCodeParameter);

    //修改执行人
    @Headers(URL_NORMAL)
    @POST("/workbenchApi/updateExamineState")
    Observable<CommentResult> updateExamineState(@Body UpdateExamineStateParameter examineStateParameter);
    //执行人列表
    @Headers(URL_NORMAL)
    @POST("resumeApi/listResumeExamineByTelAndMailbok")
    Observable<InterviewListResultParameter> interviewList(@Body InterviewParameter interviewParameter);
    //面试详情
    @Headers(URL_NORMAL)
    @POST("workbenchApi/getHrVideoInterviewByExamineId")
    Observable<InterviewDetailsResult> queryInterviewInfo(@Body InterviewDetailsParameter interviewDetailsParameter);
    //更新到岗详情
    @Headers(URL_NORMAL)
    @POST("workbenchApi/updateWorkNo")
    Observable<CommentResult> updateArrivalDetails(@Body UpdateArrivalParameter updateArrivalParameter);
    //查询用户信息
    @Headers(URL_NORMAL)
    @GET("userApi/getUserByUserId")
    Observable<LoginResult> getInterviewUserInfo(@Query("userId") String userId,@Query("token") String token);
}
