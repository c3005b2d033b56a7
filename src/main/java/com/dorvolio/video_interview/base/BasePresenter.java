/*
 * Presenter base holding an attached view reference and the shared Retrofit service. Subclasses
 * hand Rx observables to addSubscription, which runs them on the io scheduler, delivers results on
 * the Android main thread, and collects them so detachView can cancel them all at once. mvpView is
 * null before attachView and again after detachView.
 */
package com.dorvolio.video_interview.base;

import com.dorvolio.video_interview.retrofit.ApiStores;
import com.dorvolio.video_interview.retrofit.ChangeUrlInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类：持有view和网络接口，请求在io线程执行、在主线程回调
 */
public class BasePresenter<V> {

    /**
     * 所有presenter共用一个ApiStores（同一个OkHttpClient和Retrofit）
     */
    private static ApiStores sApiStores;

    protected V mvpView;
    /**
     * Runs at each construction; the synchronized lazy getter builds the client only on the first
     * call, so all presenters get the same instance.
     */
    protected ApiStores apiStores = getApiStores();
    private CompositeSubscription mCompositeSubscription;

    private static synchronized ApiStores getApiStores() {
        if (sApiStores == null) {
            // 拦截器根据url_name请求头切换服务器地址并添加认证头
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ChangeUrlInterceptor())
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiStores.API_SERVER_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sApiStores = retrofit.create(ApiStores.class);
        }
        return sApiStores;
    }

    public void attachView(V view) {
        this.mvpView = view;
    }

    /**
     * 取消所有请求并释放view。取消之后再加入的请求会被立即取消，回调不会再执行
     */
    public void detachView() {
        this.mvpView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    protected <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        // Created on first use, so detachView before any request has nothing to cancel.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
