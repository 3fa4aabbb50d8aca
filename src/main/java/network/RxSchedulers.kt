package network

import j5.f_2
import j5.g_2
import j5.h_2

object RxSchedulers {
    /**
     * 统一线程处理
     * subscribeOn: 指定 subscribe() 所发生的线程，即 Observable.OnSubscribe 被激活时所处的线程。或者叫做事件产生的线程。
     * observeOn: 指定 Subscriber 所运行在的线程。或者叫做事件消费的线程。
     */
    @JvmStatic
    fun <T> applySchedulers(): h_2<T, T> {
        // Applies the same schedule chain to every upstream passed through this transformer.
        return h_2 { upstream -> schedule(upstream) }
    }

    private fun <T> schedule(upstream: f_2<T>): g_2<T> {
        return upstream.t(l5.a.a())
            .F(r6.a.b())
            .L(r6.a.b())
    }
}
