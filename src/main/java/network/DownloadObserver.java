/*
 * Bridges a Flowable download to a Continuation and passes each signal through unchanged.
 */
package network;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;

/**
 * Subscriber of a download (ApiService.downloadFile) that forwards every signal to its
 * Continuation: each body to onSuccess, the end to onCompleted and a failure to onError.
 */
public class DownloadObserver<T> implements FlowableSubscriber<T> {
    private final Continuation<T> callback;

    public DownloadObserver(Continuation<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The subscription goes to the Continuation before any demand, so cancel can reach the
        // request as soon as it exists. Demand is then unbounded, so every item arrives without
        // further requests.
        callback.setSubscription(s);
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        callback.onCompleted();
    }
}
