/*
 * Supplies a transformer that runs an Observable's work and disposal on the IO scheduler and
 * delivers results on the Android main thread.
 */
package network

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    /**
     * 统一线程处理
     * subscribeOn: 指定 subscribe() 所发生的线程，即 Observable.OnSubscribe 被激活时所处的线程。或者叫做事件产生的线程。
     * observeOn: 指定 Subscriber 所运行在的线程。或者叫做事件消费的线程。
     */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream -> schedule(upstream) }
    }

    private fun <T> schedule(upstream: Observable<T>): ObservableSource<T> {
        // subscribeOn moves the subscription for the whole upstream wherever it sits in the chain,
        // so placing it after observeOn still moves the source to IO.
        return upstream.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
    }
}
