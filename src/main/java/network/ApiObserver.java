/*
 * Base observer for requests that return HttpResult. onNext hands each result to onResult, which
 * calls onSuccess with the data when the code is 1. For any other code it runs applyPolicy and
 * then calls onError with a ResultException carrying the code. Transport errors that reach onError
 * are first turned into an HttpResult by ApiErrorHandler, so the same policy applies, and then
 * onFailure is called.
 */
package network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import activity.LoginActivity;
import app.MyApplication;
import bean.HttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import storage.CacheStore;
import utils.LogUtils;
import utils.QuoteUtils;

/**
 * Observer of every Rx request: unwraps the HttpResult, hands code 1 to onSuccess and applies the
 * common policy to every other code (login redirect, toasts) before calling onError.
 */
public abstract class ApiObserver<T> implements Observer<HttpResult<T>> {
    /**
     * Starts the login screen and resolves error text. When it is MyApplication, the login intent
     * gets FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;

    public ApiObserver(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T t);

    /** Called by the default onError; subclasses that override onError replace both. */
    public void onFailure(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        onResult(result);
    }

    public void onResult(HttpResult<T> result) {
        if (result.getCode() == 1) {
            onSuccess(result.getData());
        } else {
            applyPolicy(result);
            onError(new ResultException(result));
        }
    }

    @Override
    public void onError(@Nullable Throwable e) {
        // A ResultException has already been through applyPolicy in onResult, so it is skipped
        // here and the same toast is not shown twice.
        if (!(e instanceof ResultException)) {
            applyPolicy(ApiErrorHandler.handle(context, e));
        }
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    private void applyPolicy(HttpResult<?> result) {
        switch (result.getCode()) {
            case 401:
                Intent intent = new Intent(context, LoginActivity.class);
                if (context instanceof MyApplication) {
                    // Starting an activity from the application context, which is not an activity,
                    // needs a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Bundle bundle = new Bundle();
                // The code goes along as the "code" extra; in this branch it is always 401.
                bundle.putInt("code", result.getCode());
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case 400:
                QuoteUtils.showToast("param error");
                break;
            case 500:
                QuoteUtils.showToast("server error");
                break;
            case 204:
                LogUtils.logError("data fetch failed");
                break;
            case 504:
                LogUtils.logDebug("offline, no cache");
                break;
            case 4000:
                // The toast for an unreachable server shows only while the cached networkStatus is
                // 1, which is also the value used when none is stored.
                if (CacheStore.getInt("networkStatus", 1) == 1) {
                    QuoteUtils.showToast(result.getMsg());
                }
                break;
            case 4001:
            case 4002:
                LogUtils.logDebug(result.getMsg());
                break;
            // These codes reach onError with no toast and no log.
            case 1010109:
            case 1010110:
            case 1010602:
                break;
            default:
                // Any other code shows the server's message when there is one.
                if (result.getMsg() != null) {
                    QuoteUtils.showToast(result.getMsg());
                }
        }
    }

    /** A response whose code is not 1, passed to onError after the policy has run. */
    public static class ResultException extends RuntimeException {
        /**
         * Holds the response code, so onFailure can branch on it without the HttpResult.
         */
        public final int code;

        ResultException(HttpResult<?> result) {
            super(result.getMsg());
            this.code = result.getCode();
        }
    }
}
