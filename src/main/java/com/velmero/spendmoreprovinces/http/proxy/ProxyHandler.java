/*
 * Acts as a dynamic-proxy handler around a Retrofit service object, so service calls become
 * deferred Observables with token refresh and error reporting added. invoke runs the real method
 * inside flatMap and attaches retryWhen. On HTTP 401 it calls refreshTokenWhenTokenInvalid, which
 * logs in again with the refresh token and, on success, sets mIsTokenNeedRefresh so the
 * resubscribed call goes through updateMethodToken and swaps in the new Authorization value. Other
 * failures post a message to mHandler, which shows a toast while the app is in the foreground, and
 * the error then reaches the subscriber. mIsTokenNeedRefresh and mRefreshTokenError are instance
 * state shared by these methods.
 */
package com.velmero.spendmoreprovinces.http.proxy;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.http.APIUserUtil;
import com.velmero.spendmoreprovinces.http.IGlobalManager;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.http.api.ErrorCode;
import com.velmero.spendmoreprovinces.http.api.ErrorModel;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.http.Header;

/**
 * Each instance wraps one service object and keeps its own token flag and refresh error, while the
 * refresh itself locks on the class.
 */
public class ProxyHandler implements InvocationHandler {
    /**
     * Target of the reflective calls in invoke; its methods are expected to return Observable,
     * since the result is cast to it.
     */
    private Object mProxyObject;
    public static final String TOKEN_NAME = "Authorization";
    /**
     * Set after a successful refresh and cleared by updateMethodToken once it runs with a cached
     * access token. While it is set, the next invocation rewrites the Authorization argument
     * before calling.
     */
    private boolean mIsTokenNeedRefresh;
    /**
     * Error from the latest refresh attempt; reset to null at the start of each refresh.
     */
    private Throwable mRefreshTokenError = null;

    private IGlobalManager mGlobalManager;

    public ProxyHandler(Object t, IGlobalManager globalManager) {
        this.mProxyObject = t;
        this.mGlobalManager = globalManager;
    }

    /**
     * Returns a cold Observable: the real method is not called until subscription, and each retry
     * resubscribes and calls it again with the same args array.
     */
    @Override
    public Object invoke(Object proxy, Method method, final Object[] args) throws Throwable {

        final Method finalMethod = method;
        return Observable.just(1).flatMap(new Function<Object, Observable<?>>() {
            @Override
            public Observable<?> apply(Object o) throws Exception {
                Observable observable = null;
                try {
                    if (mIsTokenNeedRefresh) {
                        updateMethodToken(finalMethod, args);
                    }
                    observable = (Observable) finalMethod.invoke(mProxyObject, args);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return observable;
            }
        }).retryWhen(new Function<Observable<? extends Throwable>, Observable<?>>() {
            @Override
            public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
                return observable.flatMap(new Function<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Throwable throwable) throws Exception {
                        boolean networkError = throwable instanceof UnknownHostException;
                        boolean httpError = throwable instanceof HttpException;
                        // A 401 is retried only when the refresh returns Observable.just(true); if
                        // the refresh fails, its error ends the original call.
                        if (httpError && (((HttpException) throwable).code() == ErrorCode.TOKEN_INVALID)) {  //token 过期
                            //token更新
                            return refreshTokenWhenTokenInvalid();
                        }
                        // 400错误,取出错误消息Toast给用户
                        else if (httpError && (((HttpException) throwable).code() == ErrorCode.ERROR_MESSAGE)) {
                            boolean isShowToast = true;
                            // Any argument equal to "no_toast" suppresses the toast; the refresh
                            // login call passes this marker as its first argument.
                            for (Object object : args) {
                                if (object != null && object.equals("no_toast")) {
                                    isShowToast = false;
                                    break;
                                }
                            }
                            if (isShowToast) {
                                String errorJson = "";
                                HttpException httpException = ((HttpException) throwable);
                                // string() reads the one-shot body. The JSON is parsed into
                                // ErrorModel, and its message is mapped through ErrorMessageUtil
                                // before being posted.
                                errorJson += httpException.response().errorBody().string();
                                ErrorModel error = new Gson().fromJson(errorJson, ErrorModel.class);
                                Message message = mHandler.obtainMessage();
                                message.what = ErrorCode.ERROR_MESSAGE;
                                String errormessage=ErrorMessageUtil.replaceErrorMessage(error.getMessage());
                                message.obj =errormessage;
                                mHandler.sendMessage(message);
                            }

                        } else if (httpError && (((HttpException) throwable).code() == ErrorCode.SERVICE_ERROR)) {
                            mHandler.sendEmptyMessage(ErrorCode.SERVICE_ERROR);

                        } else if (throwable instanceof SocketTimeoutException) {
                            mHandler.sendEmptyMessage(ErrorCode.NETWORK_TIMEOUT);

                        } else if (httpError && (((HttpException) throwable).code() == ErrorCode.NO_TB_AUTHORIZATION)) {
                            mHandler.sendEmptyMessage(ErrorCode.NO_TB_AUTHORIZATION);
                        } else {
                            mHandler.sendEmptyMessage(ErrorCode.OTHER_ERROR);
                        }
                        MyLog.e("test error", "aaaaaaa " + throwable.getMessage());
                        // Every non-401 branch reaches this line, so after its message is posted
                        // the original error reaches the subscriber without a retry.
                        return Observable.error(throwable);
                    }
                });
            }
        });
    }


    /**
     * Logs in with the stored refresh token and reports the outcome as an Observable. just(true)
     * makes invoke's retryWhen resubscribe, and an error stops it.
     */
    private Observable<?> refreshTokenWhenTokenInvalid() {
        synchronized (ProxyHandler.class) { // 保证refreshToken永遠只会被單線程執行
            MyLog.i("refreshToken", "time");
            // Cleared first so that an error from an earlier refresh cannot fail this one.
            mRefreshTokenError = null;
            GetTokenResponse userInfo = MyApplication.getInstance().getUserInfo();
            // With no access token stored there is nothing to refresh, so the caller gets an error
            // and the 401 is not retried.
            if (TextUtils.isEmpty(userInfo.getAccess_token())) {
                return Observable.error(new Throwable());
            }
            // Form fields for the refresh_token grant; mobile, invitation code and refresh token
            // come from the cached user info.
            Map<String, String> map = new HashMap<>();
            map.put("client_id", "android");
            map.put("client_secret", "secret");
            map.put("grant_type", "refresh_token");
            map.put("wechat", "");
            map.put("mobile", userInfo.getMobile());
            map.put("code", userInfo.getInvitationCode());
            map.put("refresh_token", userInfo.getRefresh_token());
            map.put("scope", "fans offline_access profile openid");
            map.put("sign", "");
            map.put("nonce", "");
            map.put("timestamp", "");
            // Location fields are added only when at least one coordinate is non-zero; for
            // example, lat 0 with lng 0 leaves all five keys out.
            if (Marco.lat != 0 || Marco.lng != 0) {
                map.put("Lat", Marco.lat + "");
                map.put("Lng", Marco.lng + "");
                map.put("Province", Marco.province);
                map.put("City", Marco.cityName);
                map.put("County", Marco.county);
            }
            Consumer consumer = new Consumer<GetTokenResponse>() {
                @Override
                public void accept(GetTokenResponse response) throws Exception {
                    if (response != null) {
                        // Setting the flag makes the retried call go through updateMethodToken. A
                        // null response leaves the flag unset, and the old header value is sent
                        // again.
                        mIsTokenNeedRefresh = true;
                        MyApplication.getInstance().setUserInfo(response, true);
                        MyLog.i("refreshToken", "token refreshed");
                    }

                }
            };

            Consumer<Throwable> action = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyLog.e("refreshToken", throwable);
                    // Stored so the check after subscribe can turn it into an error result. An
                    // HttpException also posts 401, which logs the user out.
                    mRefreshTokenError = throwable;
                    if (throwable instanceof HttpException) {  //上面的错误回调中必须处理,否则会escalate给RxJava
                        mHandler.sendEmptyMessage(401);
                    }
                }
            };
            // The leading "no_toast" matches the marker invoke looks for in args before toasting a
            // 400.
            APIUserUtil.getInstance().getProxy(ApiService.class).login("no_toast", map).subscribe(consumer, action);
            // Read as soon as subscribe returns, so it holds an error only if the error consumer
            // has already run by then.
            if (mRefreshTokenError != null) {
                return Observable.error(mRefreshTokenError);
            }
            return Observable.just(true);
        }
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs this
     * ProxyHandler, so toasts and logout run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while the app is not in the foreground are dropped with no
            // toast or logout.
            if (!MyApplication.isForeground) {
                return;
            }
            switch (msg.what) {
                // In this class, 401 is posted only from a failed refresh request, and it logs the
                // user out before the toast.
                case ErrorCode.TOKEN_INVALID:
                    MyApplication.getInstance().logout();
                    Toast.makeText(MyApplication.getInstance().getBaseContext(), "亲~登录已失效，请重新登录", Toast.LENGTH_LONG).show();
                    break;
                case ErrorCode.NETWORK_TIMEOUT:
                    Toast.makeText(MyApplication.getInstance(), "亲~网络超时，请重试", Toast.LENGTH_LONG).show();
                    break;
                case ErrorCode.NO_TB_AUTHORIZATION:
                    break;
                case ErrorCode.ERROR_MESSAGE:
                    String str = (String) msg.obj;
                    // Skips empty text and the literal string "null".
                    if (!TextUtils.isEmpty(str) && !str.equals("null")) {
                        Toast.makeText(MyApplication.getInstance().getBaseContext(), "亲~" + str, Toast.LENGTH_LONG).show();
                    }
                    break;
                case ErrorCode.SERVICE_ERROR:
                    Toast.makeText(MyApplication.getInstance().getBaseContext(), "亲~网络不稳定，请稍后重试", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * 如果此方法有token, 更新之
     *
     * @param method
     * @param args
     */
    private void updateMethodToken(Method method, Object[] args) {
        // Acts only after a refresh and while an access token is cached; otherwise the flag stays
        // as it is.
        if (mIsTokenNeedRefresh && !TextUtils.isEmpty(AppCache.getString("access_token"))) {
            // The outer index matches the parameter index, so args[i] is the value bound to that
            // annotated parameter.
            Annotation[][] annotations = method.getParameterAnnotations();
            if (annotations != null && annotations.length > 0) {
                for (int i = 0; i < annotations.length; ++i) {
                    Annotation[] annotationsFila = annotations[i];
                    if (annotationsFila != null) {
                        for (Annotation annotation : annotationsFila) {
                            if (annotation instanceof Header) {
                                Header header = (Header) annotation;
                                // Only a parameter annotated @Header("Authorization") is replaced,
                                // with the cached session value. args is changed in place, so
                                // later retries keep the new value.
                                if (TOKEN_NAME.equals(header.value())) {
                                    args[i] = AppCache.getString("session");
                                }

                            }
                        }

                    }
                }
            }
            // Cleared here, so only the first invocation after a refresh goes through the rewrite.
            mIsTokenNeedRefresh = false;
        }
    }
}
