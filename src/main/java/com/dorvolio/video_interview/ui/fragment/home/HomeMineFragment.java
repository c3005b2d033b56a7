/*
 * Shows the signed-in user's resume: name, a place/age/sex summary line, job title, and lists of
 * work and education entries, fetched through MineInfoPresenter and returned via the MineInfoView
 * callbacks. initData sets up both lists, the throttled click handlers and pull-to-refresh, reads
 * user id, token and login mode from SharePrefManager, then calls load. Later reloads also go
 * through load: on pull-to-refresh, on some activity results, and on a RefreshAuthorityStateEvent.
 * Item and delete taps arrive from the adapters' CallBackData callbacks, and the tapped position
 * is stored in a field so the matching success callback or onActivityResult can patch the local
 * list without refetching.
 */
package com.dorvolio.video_interview.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpFragment2;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.RefreshAuthorityStateEvent;
import com.dorvolio.video_interview.mvp.EduInfo.ModifyEduInfoParameter;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteEduParameter;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteWorkParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineInfoParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineInfoPresenter;
import com.dorvolio.video_interview.mvp.MineInfo.MineInfoView;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.WorkInfo.WorkInfoParameter;
import com.dorvolio.video_interview.ui.activity.mine.SelectCareerIntentionActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetEducationalExperienceActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetUserInfoActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetWorkExperienceActivity;
import com.dorvolio.video_interview.ui.activity.mine.SettingActivity;
import com.dorvolio.video_interview.ui.adapter.AddEduExperienceAdapter;
import com.dorvolio.video_interview.ui.adapter.AddWorkExperienceAdapter;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.weight.LoadingPager;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class HomeMineFragment extends MvpFragment2<MineInfoPresenter> implements MineInfoView, AddWorkExperienceAdapter.CallBackData, AddEduExperienceAdapter.CallBackData
{
	ImageView ivTop;
	TextView tvUserName;
	TextView tvUserInfo;
	ImageView ivUserInfo;
	TextView tvName;
	TextView tvPositionType;
	RecyclerView rvWorkDes;
	RecyclerView rvEducationalDes;
	ImageView ivUserHead;
	LinearLayout llSetUserInfo;
	LinearLayout llSetTargetPosition;
	ImageView ivSetting;
	RelativeLayout rlContainer;
	ImageView ivAddWorkExperience;
	ImageView ivAddEducationalExperience;
	SmartRefreshLayout refresh;
	Unbinder unbinder;
	Unbinder unbinder1;
	/**
	 * Created in loadData around the two list fields below; the fragment receives their item and
	 * delete taps through its CallBackData implementations.
	 */
	private AddWorkExperienceAdapter addExperienceAdapter;
	private AddEduExperienceAdapter addEducationAdapter;
	private MineInfoParameter mineInfoParameter = new MineInfoParameter();
	private String userId;
	private String token;
	private String loginModel;
	/**
	 * Set when a delete request is sent and read by the matching delete success callback, so it
	 * removes the row that was tapped.
	 */
	private int del_workPosition, del_eduPosition;
	private WorkInfoParameter addWorkBean;
	private ModifyEduInfoParameter addEduBean;
	/**
	 * Set when an entry is opened for editing and read in onActivityResult to find the row to
	 * patch or remove.
	 */
	private int cur_workPosition, cur_eduPosition;
	/**
	 * Taken from the last successful fetch and sent with add-editor launches and delete requests;
	 * it is null until the first fetch succeeds.
	 */
	private String resumelibraryId;
	/**
	 * Both lists start empty so the adapters have data before the first fetch, are replaced by the
	 * server's lists on each success, and are then edited in place by deletes and editor results.
	 */
	private List<MineUserInfoResult.DataBean.EducationsBean> educationsBeans = new ArrayList<>();
	private List<MineUserInfoResult.DataBean.WorkexperiencesBean> workexperiencesBeans = new ArrayList<>();
	private DeleteEduParameter deleteEduParameter = new DeleteEduParameter();
	private DeleteWorkParameter deleteWorkParameter = new DeleteWorkParameter();
	/**
	 * Only the value 1 lets the add buttons open an editor; the default 0 keeps them blocked until
	 * a fetch reports otherwise.
	 */
	private int IsAuthentication;
	private boolean getInterUserInfoSuccess;
	/**
	 * False until a fetch says the resume exists, so the add buttons only show a toast before
	 * then.
	 */
	private boolean IsResumeExist;

	@Override
	public View createSuccessView()
	{
		View view = UIUtil.inflate( R.layout.fragment_home_mine );
		unbinder = ButterKnife.bind( this , view );
		// Registered here and unregistered in onDestroy; onEvent below depends on this
		// registration.
		EventBus.getDefault().register( this );
		return view;
	}

	@Override
	protected MineInfoPresenter createPresenter()
	{
		return new MineInfoPresenter( this );
	}

	@Override
	protected void loadLazyData()
	{

	}

	@Override
	public void initData()
	{
		super.initData();
		loadData();

	}

	private void loadData()
	{
		// The adapter gets the current, initially empty, list reference; later data reaches it
		// through refreshData.
		addExperienceAdapter = new AddWorkExperienceAdapter( getActivity() , workexperiencesBeans );
		final LinearLayoutManager layoutManager = new LinearLayoutManager( getActivity() );
		layoutManager.setOrientation( OrientationHelper.VERTICAL );
		rvWorkDes.setLayoutManager( layoutManager );
		addExperienceAdapter.setCallBackData( this );
		rvWorkDes.setAdapter( addExperienceAdapter );
		// Unfocusable lists with nested scrolling disabled scroll together with the surrounding
		// page and do not take focus when it lays out.
		rvWorkDes.setFocusableInTouchMode( false );
		rvWorkDes.setFocusable( false );
		rvWorkDes.setHasFixedSize( true );
		rvWorkDes.setNestedScrollingEnabled( false );
		addEducationAdapter = new AddEduExperienceAdapter( getActivity() , educationsBeans );
		final LinearLayoutManager layoutManager1 = new LinearLayoutManager( getActivity() );
		layoutManager1.setOrientation( OrientationHelper.VERTICAL );
		rvEducationalDes.setLayoutManager( layoutManager1 );
		addEducationAdapter.setCallBackData( this );
		rvEducationalDes.setAdapter( addEducationAdapter );
		rvEducationalDes.setFocusableInTouchMode( false );
		rvEducationalDes.setFocusable( false );
		rvEducationalDes.setHasFixedSize( true );
		rvEducationalDes.setNestedScrollingEnabled( false );
		// throttleFirst lets through only the first click in each two-second window, so a double
		// tap opens the screen once.
		RxView.clicks( llSetUserInfo ).throttleFirst( 2 , TimeUnit.SECONDS ).subscribe( new Action1<Void>()
		{
			@Override
			public void call( Void aVoid )
			{
				UIUtil.openActivity( getActivity() , SetUserInfoActivity.class );
			}
		} );
		RxView.clicks( llSetTargetPosition ).throttleFirst( 2 , TimeUnit.SECONDS ).subscribe( new Action1<Void>()
		{
			@Override
			public void call( Void aVoid )
			{
				Bundle bundle = new Bundle();
				// Add flows pass type "1" together with resumelibraryId, while the edit flows in
				// clickItemListener and clickEduItemListener pass "0" together with the entry
				// bean.
				bundle.putString( "type" , "1" );
				UIUtil.openActivity( getActivity() , SelectCareerIntentionActivity.class , bundle );
			}
		} );
		RxView.clicks( ivAddWorkExperience ).throttleFirst( 2 , TimeUnit.SECONDS ).subscribe( new Action1<Void>()
		{
			@Override
			public void call( Void aVoid )
			{	if(IsResumeExist&&IsAuthentication == 1){
				Bundle bundle = new Bundle();
				bundle.putString( "type" , "1" );
				bundle.putSerializable( "resumelibraryId" , resumelibraryId );
				Intent intent = new Intent( getActivity() , SetWorkExperienceActivity.class );
				intent.putExtras( bundle );
				// The result is handled in onActivityResult, which branches on resultCode, not on
				// this request code.
				startActivityForResult( intent , 8 );
			}else if(!IsResumeExist){
					ToastUtil.showToast( "简历不存在" );
				}else if(IsAuthentication != 1){
					ToastUtil.showToast( "简历未授权" );
				}

			}
		} );
		RxView.clicks( ivAddEducationalExperience ).throttleFirst( 2 , TimeUnit.SECONDS ).subscribe( new Action1<Void>()
		{
			@Override
			public void call( Void aVoid )
			{
				if(IsResumeExist&&IsAuthentication == 1){
					Bundle bundle = new Bundle();
					bundle.putString( "type" , "1" );
					bundle.putSerializable( "resumelibraryId" , resumelibraryId );
					Intent intent = new Intent( getActivity() , SetEducationalExperienceActivity.class );
					intent.putExtras( bundle );
					startActivityForResult( intent , 4 );
				}else if(!IsResumeExist){
					ToastUtil.showToast( "简历不存在" );
				}else if(IsAuthentication != 1){
					ToastUtil.showToast( "简历未授权" );
				}

			}
		} );
		RxView.clicks( ivSetting ).throttleFirst( 2 , TimeUnit.SECONDS ).subscribe( new Action1<Void>()
		{
			@Override
			public void call( Void aVoid )
			{
				UIUtil.openActivity( getActivity() , SettingActivity.class );
			}
		} );
		setRefresh();
		// Credentials are read after all listeners are attached; loginModel is concatenated with
		// "" to turn it into the String that setUserType takes.
		userId = SharePrefManager.getUserId();
		token = SharePrefManager.getToken();
		loginModel = SharePrefManager.getLoginModel() + "";
		load();
	}

	public void load()
	{
		// With no user id or no token nothing is requested, and the page stays in its current
		// state.
		if ( TextUtils.isEmpty( userId ) || TextUtils.isEmpty( token ) )
			return;
		mineInfoParameter.setToken( token );
		mineInfoParameter.setUserId( userId );
		mineInfoParameter.setUserType( loginModel );
		// The shared parameter object is refilled before every request, so it always carries the
		// current credentials.
		mvpPresenter.getMineUserInfo( mineInfoParameter );
	}

	private void setRefresh()
	{
		refresh.setOnRefreshListener( new OnRefreshListener()
		{
			@Override
			public void onRefresh( RefreshLayout refreshLayout )
			{
				load();
				// The refresh header is closed as soon as the request is sent, without waiting for
				// the reply.
				refresh.finishRefresh();
			}
		} );
		refresh.setOnLoadMoreListener( new OnLoadMoreListener()
		{
			@Override
			public void onLoadMore( RefreshLayout refreshLayout )
			{
				// Load-more only closes the footer, because the profile has no further pages.
				refresh.finishLoadMore();
			}
		} );
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}


	public void Onclick( View view )
	{
		switch(view.getId())
		{
			case R.id.ll_setUserInfo:
				break;
		}
	}

	@Override
	public void getInterUserInfoSuccess( MineUserInfoResult mineUserInfoResult )
	{
		// The page is switched to its success state before the null check, so a null result still
		// shows the success view with the data already there.
		refreshPage( LoadingPager.PageState.STATE_SUCCESS );
		if ( mineUserInfoResult != null )
		{
			MineUserInfoResult.DataBean dataBean = mineUserInfoResult.getData();
			resumelibraryId = dataBean.getResumelibraryId();
			tvUserName.setText( dataBean.getResumeName() );
			// Empty sex or place is shown as "未知"; for example an empty place, age 25 and sex "男"
			// give "未知/25岁/男".
			String resumeSex = TextUtils.isEmpty( dataBean.getResumeSex() ) ? "未知" : dataBean.getResumeSex();
			String resumeExpectWorkingPlace = dataBean.getResumeExpectWorkingPlace();
			  resumeExpectWorkingPlace = TextUtils.isEmpty( resumeExpectWorkingPlace )?"未知":resumeExpectWorkingPlace;
			tvUserInfo.setText( resumeExpectWorkingPlace + "/" + dataBean.getResumeAge() + "岁/" + resumeSex );
			// The head icon changes only for these two exact values; any other value keeps the
			// current image.
			if ( TextUtils.equals( dataBean.getResumeSex() , "男" ) )
			{
				ivUserHead.setImageResource( R.drawable.icon_men_default );

			}
			else if ( TextUtils.equals( dataBean.getResumeSex() , "女" ) )
			{
				ivUserHead.setImageResource( R.drawable.icon_femel_default );
			}
			IsResumeExist = dataBean.isResumeExist();
			IsAuthentication = dataBean.getIsAuthentication();
			tvPositionType.setText( dataBean.getResumeJobTitle() );
			// The fields now hold the server's list objects, so later removals and edits change
			// the same lists the adapters were given here.
			educationsBeans = mineUserInfoResult.getData().getEducations();
			workexperiencesBeans = mineUserInfoResult.getData().getWorkexperiences();
			addEducationAdapter.refreshData( educationsBeans );
			addExperienceAdapter.refreshData( workexperiencesBeans );
		}
	}

	@Override
	public void getInterUserInfoFailure( String failureInfo )
	{
		// Shows the error page and sets up the retry listener so the user can trigger a new fetch.
		refreshPage( LoadingPager.PageState.STATE_ERROR );
		refreshData();
	}

	@Override
	public void deleteEduInfoSuccess( CommentResult commentResult )
	{
		// The size check skips the removal if the list has been replaced by a shorter one since
		// the delete was sent.
		if ( educationsBeans.size() > del_eduPosition )
		{
			educationsBeans.remove( del_eduPosition );
			addEducationAdapter.refreshData( educationsBeans );
			ToastUtil.showToast( "删除成功" );
		}
	}

	@Override
	public void deleteEduInfoFailure( String failureInfo )
	{

	}

	@Override
	public void deleteWorkInfoSuccess( CommentResult commentResult )
	{
		if ( workexperiencesBeans.size() > del_workPosition )
		{
			workexperiencesBeans.remove( del_workPosition );
			addExperienceAdapter.refreshData( workexperiencesBeans );
			ToastUtil.showToast( "删除成功" );
		}
	}

	@Override
	public void deleteWorkInfoFailure( String failureInfo )
	{

	}

	@Override
	public void showProgress()
	{
		showProgressDialog();
	}

	@Override
	public void dismissProgress()
	{
		dismissProgressDialog();
	}

	@Override
	public void clickItemListener( int position )
	{
		// Stored for onActivityResult, which patches or removes this row when the editor returns
		// result code 17.
		cur_workPosition = position;
		Bundle bundle = new Bundle();
		bundle.putString( "type" , "0" );
		bundle.putSerializable( "bean" , workexperiencesBeans.get( position ) );
		Intent intent = new Intent( getActivity() , SetWorkExperienceActivity.class );
		intent.putExtras( bundle );
		startActivityForResult( intent , 16 );
	}

	@Override
	public void OnclickDeleteWorkListener( int position )
	{
		// The position is recorded before the request so deleteWorkInfoSuccess removes the same
		// row once the server confirms.
		del_workPosition = position;
		deleteWorkParameter.setUserId( userId );
		deleteWorkParameter.setToken( token );
		deleteWorkParameter.setResumelibraryId( resumelibraryId );
		if ( workexperiencesBeans.size() > position )
			deleteWorkParameter.setWorkexperienceId( workexperiencesBeans.get( position ).getWorkexperienceId() );
		mvpPresenter.deleteWorkInfo( deleteWorkParameter );
	}

	@Override
	public void clickEduItemListener( int position )
	{
		cur_eduPosition = position;
		Bundle bundle = new Bundle();
		bundle.putString( "type" , "0" );
		bundle.putSerializable( "bean" , educationsBeans.get( position ) );
		Intent intent = new Intent( getActivity() , SetEducationalExperienceActivity.class );
		intent.putExtras( bundle );
		startActivityForResult( intent , 6 );
	}

	@Override
	public void OnclickDeleteEduListener( int position )
	{
		// Stored for deleteEduInfoSuccess, which removes this row after the server confirms.
		del_eduPosition = position;
		deleteEduParameter.setUserId( userId );
		deleteEduParameter.setToken( token );
		deleteEduParameter.setResumelibraryId( resumelibraryId );
		if ( educationsBeans.size() > position )
			deleteEduParameter.setEducationId( educationsBeans.get( position ).getEducationId() );

		mvpPresenter.deleteEduInfo( deleteEduParameter );
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		unbinder.unbind();
	}

	private void refreshData()
	{
		// The retry listener shows the loading state again and sends the same request that load
		// sends.
		mPage.setmListener( new LoadingPager.ReLoadDataListenListener()
		{
			@Override
			public void reLoadData()
			{
				refreshPage( LoadingPager.PageState.STATE_LOADING );
				// 重新加载网络数据
				if ( TextUtils.isEmpty( userId ) || TextUtils.isEmpty( userId ) || TextUtils.isEmpty( token ) )
					return;
				mineInfoParameter.setToken( token );
				mineInfoParameter.setUserId( userId );
				mineInfoParameter.setUserType( loginModel );
				mvpPresenter.getMineUserInfo( mineInfoParameter );
			}
		} );
	}

	@Override
	public void onActivityResult( int requestCode , int resultCode , Intent data )
	{
		// Only resultCode selects the branch: 5 and 9 trigger a full reload, 7 and 17 patch one
		// entry locally, and any other code is ignored.
		Log.e( "code_home" , requestCode + "   " + resultCode );
		if ( resultCode == 5 )
		{
			load();
		}
		else if ( resultCode == 7 )
		{//教育详情返回
			// The editor returns an "eduBean" extra; a "type" extra of "delete" removes the row at
			// cur_eduPosition, and any other value copies the bean's fields onto the existing
			// entry.
			addEduBean = (ModifyEduInfoParameter) data.getSerializableExtra( "eduBean" );
			if ( TextUtils.equals( data.getStringExtra( "type" ) , "delete" ) )
			{
				if ( educationsBeans.size() > cur_eduPosition )
				{
					educationsBeans.remove( cur_eduPosition );
					addEducationAdapter.refreshData( educationsBeans );
				}
			}
			else
			{
				if ( educationsBeans.size() > cur_eduPosition )
				{
					MineUserInfoResult.DataBean.EducationsBean educationsBean = educationsBeans.get( cur_eduPosition );
					educationsBean.setEducationId( addEduBean.getEducationId() );
					educationsBean.setEducationCollege( addEduBean.getEducationCollege() );
					educationsBean.setEducationMajor( addEduBean.getEducationMajor() );
					educationsBean.setResumelibraryId( addEduBean.getResumelibraryId() );
					educationsBean.setEducationStartTime( addEduBean.getEducationStartTime() );
					educationsBean.setEducationEndTime( addEduBean.getEducationEndTime() );
					educationsBean.setEducationEducation( addEduBean.getEducationEducation() );
					educationsBean.setEducationUnifiedStrategy( addEduBean.getEducationUnifiedStrategy() );
					educationsBeans.set( cur_eduPosition , educationsBean );
					addEducationAdapter.refreshData( educationsBeans );
				}
			}
		}
		else if ( resultCode == 9 )
		{
			load();
		}
		else if ( resultCode == 17 )
		{//工作详情返回
			// Handled like the education branch, using the "workBean" extra and cur_workPosition.
			addWorkBean = (WorkInfoParameter) data.getSerializableExtra( "workBean" );
			if ( TextUtils.equals( data.getStringExtra( "type" ) , "delete" ) )
			{
				if ( workexperiencesBeans.size() > cur_workPosition )
				{
					workexperiencesBeans.remove( cur_workPosition );
					addExperienceAdapter.refreshData( workexperiencesBeans );
				}
			}
			else
			{
				if ( workexperiencesBeans.size() > cur_workPosition )
				{
					MineUserInfoResult.DataBean.WorkexperiencesBean workexperiencesBean = workexperiencesBeans.get( cur_workPosition );
					workexperiencesBean.setResumelibraryId( addWorkBean.getResumelibraryId() );
					workexperiencesBean.setWorkeStartTime( addWorkBean.getWorkeStartTime() );
					workexperiencesBean.setWorkeEndTime( addWorkBean.getWorkeEndTime() );
					workexperiencesBean.setWorkeCompany( addWorkBean.getWorkeCompany() );
					workexperiencesBean.setWorkePosition( addWorkBean.getWorkePosition() );
					workexperiencesBean.setWorkeDescribe( addWorkBean.getWorkeDescribe() );
					workexperiencesBean.setWorkeIndustry( addWorkBean.getWorkeIndustry() );
					workexperiencesBeans.set( cur_workPosition , workexperiencesBean );
					addExperienceAdapter.refreshData( workexperiencesBeans );
				}
			}
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Matches the registration in createSuccessView, so events stop arriving once the fragment
		// is destroyed.
		EventBus.getDefault().unregister( this );
	}

	@Override
	public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
	{
		View view = super.onCreateView( inflater , container , savedInstanceState );
		unbinder1 = ButterKnife.bind( this , view );
		return view;
	}

	/**
	 * Because the parameter is Object, this receives every posted event on the main thread; each
	 * event is removed as sticky so it is not delivered again, and only RefreshAuthorityStateEvent
	 * triggers a reload.
	 */
	@Subscribe( threadMode = ThreadMode.MAIN )
	public void onEvent( Object o )
	{
		EventBus.getDefault().removeStickyEvent( o );
		if ( o instanceof RefreshAuthorityStateEvent )
			load();
	}
}
