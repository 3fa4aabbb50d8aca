/*
 * Shows a stock's buy and sell broker queues in two RecyclerViews, each list always holding
 * exactly maxQueueSize rows built by buildQueueItems. Type 0 rows carry a level with its price and
 * quantity, and type 1 rows carry a broker id with a name chosen for the current language.
 * setHttpData replaces both lists outright, while setWsData and refreshLevels push diffed lists
 * that take price and quantity by level from the shared panKouView bidList and askList.
 * updateParams stores the precision, reference price and name, which feed both adapters and the
 * extras sent to MaiPanActivity when the icon is tapped.
 */
package views

import activity.MaiPanActivity
import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bean.ItemQueueBean
import bean.JJDLBean
import storage.CacheStore
import com.prinono.eurasian.R
import app.binding.ListBinding2
import data.LanguageManager
import utils.ItemQueueDiffCallback
import utils.QuoteUtils
import utils.WrapContentLinearLayoutManager

/**
 * panKouView supplies the bid and ask order-book levels that rows look up by level number; market,
 * symbol and securityType are used only as extras when the icon is tapped.
 */
class QueueView @JvmOverloads constructor(
    mContext: Context,
    val panKouView: PanKouView,
    market: String,
    symbol: String,
    securityType: Int
) : LinearLayout(mContext, null, 0) {

    /**
     * Inflated with attachToRoot true, so view_queue's children are added to this layout before
     * init runs.
     */
    private var bindView: ListBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.view_queue, this, true
    )

    /**
     * Stays 0.0 until updateParams is called, and while it is 0.0 the icon click does nothing.
     */
    private var price = 0.0
    private val buyAdapter by lazy { BrokerQueueBuyAdapter(null) }   // 买队列适配器
    private val sellAdapter by lazy { BrokerQueueSellAdapter(null) } // 卖队列适配器

    /**
     * All three maps are loaded together from CacheStore by brokerNames when getBrokerName finds
     * enBrokerNames null.
     */
    private var zhBrokerNames: Map<String, String>? = null
    private var enBrokerNames: Map<String, String>? = null
    private var tcBrokerNames: Map<String, String>? = null
    private var name = ""

    private var depth = 2

    /**
     * Every list returned by buildQueueItems has exactly this many rows, padded with blank broker
     * rows.
     */
    private val maxQueueSize = 10  // 队列最大显示数

    init {
        bindView.recyclerList.setBackgroundColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_0FF3))
        bindView.secondRecycler.setBackgroundColor(QuoteUtils.resolveAttrValue(mContext, R.color.color_0F15))

        bindView.recyclerList.setRv()
        bindView.recyclerList.layoutManager = WrapContentLinearLayoutManager(mContext)
        // The diff callbacks are needed by the setDiffNewData calls made in refreshLevels and
        // setWsData.
        buyAdapter.setDiffCallback(ItemQueueDiffCallback())
        bindView.recyclerList.adapter = buyAdapter
        bindView.secondRecycler.setRv()
        bindView.secondRecycler.layoutManager = WrapContentLinearLayoutManager(mContext)
        sellAdapter.setDiffCallback(ItemQueueDiffCallback())
        bindView.secondRecycler.adapter = sellAdapter

        // The fields are read at tap time, so the extras carry the latest values from
        // updateParams.
        bindView.iconImage.setOnClickListener {
            // 价格为0时不跳转
            if (price == 0.0) return@setOnClickListener
            val bundle = Bundle()
            bundle.putInt("securityType", securityType)
            bundle.putString("market", market)
            bundle.putString("symbol", symbol)
            bundle.putString("name", name)
            bundle.putInt("precision", depth)
            bundle.putDouble("colse", price)
            val intent = Intent(mContext, MaiPanActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * Only stores the values and hands the precision and reference price to each adapter; rows
     * already in the lists are not rebuilt here.
     */
    fun updateParams(depth: Int, price: Double, name: String) {
        this.name = name
        this.depth = depth
        this.price = price

        buyAdapter.setPricePrecisionAndBase(depth, price)   // 设置买队列价格精度和参考价
        sellAdapter.setPriceInfo(depth,price)     // 设置卖队列价格精度和参考价
    }

    /**
     * Only the empty case is handled: a non-empty buy list leaves header and footer visibility as
     * they are.
     */
    fun updateEmptyState() {
        if (buyAdapter.data.isEmpty()) {
            bindView.headerLayout.visibility = View.VISIBLE
            bindView.footerLayout.visibility = View.GONE
        }
    }

    /**
     * 刷新五档，买卖队列档位对应的档位信息
     */
    fun refreshLevels() {

        // 刷新买队列档位信息
        val buyRefreshedList = buyAdapter.data
        // Each row whose level is above 0 and inside bidList is rebuilt as a fresh type 0 row from
        // bidList[level - 1], and every other row is copied as is. For example, level 3 with five
        // bid levels reads bidList[2], while level 6 keeps its old row.
        if (buyRefreshedList.size > 0) {
            val newList = ArrayList<ItemQueueBean>()
            for (i in buyRefreshedList.indices) {
                if (buyRefreshedList[i].level > 0 && buyRefreshedList[i].level - 1 < panKouView.bidList.size) {
                    val itemQueueBean = ItemQueueBean(0)
                    // The new level comes from depthNo, not from the old row's level.
                    itemQueueBean.level = panKouView.bidList[buyRefreshedList[i].level - 1].depthNo
                    itemQueueBean.price = panKouView.bidList[buyRefreshedList[i].level - 1].price
                    itemQueueBean.num = panKouView.bidList[buyRefreshedList[i].level - 1].num
                    newList.add(itemQueueBean)
                } else {
                    newList.add(buyRefreshedList[i])
                }
            }
            // Goes through the diff callback set in init rather than replacing the list outright.
            buyAdapter.setDiffNewData(newList)
        }

        // 刷新卖队列档位信息
        val sellRefreshedList = sellAdapter.data
        if (sellRefreshedList.size > 0) {
            val newList = ArrayList<ItemQueueBean>()
            for (i in sellRefreshedList.indices) {
                // Same rebuild as the buy side, reading askList instead.
                if (sellRefreshedList[i].level > 0 && sellRefreshedList[i].level - 1 < panKouView.askList.size) {
                    val itemQueueBean = ItemQueueBean(0)
                    itemQueueBean.level = panKouView.askList[sellRefreshedList[i].level - 1].depthNo
                    itemQueueBean.price = panKouView.askList[sellRefreshedList[i].level - 1].price
                    itemQueueBean.num = panKouView.askList[sellRefreshedList[i].level - 1].num
                    newList.add(itemQueueBean)
                } else {
                    newList.add(sellRefreshedList[i])
                }
            }
            sellAdapter.setDiffNewData(newList)
        }
    }

    private fun RecyclerView.setRv() {
        QuoteUtils.configureRecyclerView(this)

        // 设置缓存视图个数
        setItemViewCacheSize(10)

        // Both lists use 200 ms item animations for moves, changes, adds and removes.
        itemAnimator?.apply {
            moveDuration = 200
            changeDuration = 200
            addDuration = 200
            removeDuration = 200
        }
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    // http经纪队列
    fun setHttpData(bean: JJDLBean) {
        // A missing detail only shows the header; both adapters keep whatever rows they already
        // had.
        if (bean.detail == null) {
            binding@ run {}
            bindView.headerLayout.visibility = View.VISIBLE
        } else {
            var buysize = 0    // 买队列初始化大小
            var sellsize = 0   // 卖队列初始化大小
            // A null side keeps its previous rows. A non-null side is replaced outright with
            // setNewInstance, without diffing, and takes its price and num from the bean itself.
            if (bean.detail!!.buy != null) {
                buysize = bean.detail!!.buy!!.size
                buyAdapter.setNewInstance(buildQueueItems(false, true, bean.detail!!.buy!!))
            }
            if (bean.detail!!.sell != null) {
                sellsize = bean.detail!!.sell!!.size
                sellAdapter.setNewInstance(buildQueueItems(false, false, bean.detail!!.sell!!))
            }
            // These counts are the bean's level counts, not padded row counts, so the footer shows
            // when either side has at least one level.
            if (buysize > 0 || sellsize > 0) {
                bindView.headerLayout.visibility = View.GONE
                bindView.footerLayout.visibility = View.VISIBLE
            } else {
                bindView.headerLayout.visibility = View.VISIBLE
                bindView.footerLayout.visibility = View.GONE
            }
        }
    }

    // ws经纪队列
    @SuppressLint("SetTextI18n")
    fun setWsData(detail: JJDLBean.DetailBean) {
        // Updates are dropped until the sell list holds rows, which happens once setHttpData has
        // received a non-null sell side.
        if (sellAdapter.data.size > 0) {
            if (detail.buy != null) {
                // Passing isWs as true makes buildQueueItems take price and num from panKouView
                // rather than from the message.
                buyAdapter.setDiffNewData(buildQueueItems(true, true, detail.buy!!))
            }
            if (detail.sell != null) {
                sellAdapter.setDiffNewData(buildQueueItems(true, false, detail.sell!!))
            }
        }
    }

    /**
     * 构建经纪队列数据
     * @param isWs 为true时档位价格和数量取自盘口
     * @param isBuey 是否为买队列
     * @param list 队列档位数据
     * @return 固定为最大显示数的队列条目
     */
    private fun buildQueueItems(
        isWs: Boolean,
        isBuey: Boolean,
        list: List<JJDLBean.DetailBean.QueueBean>
    ): MutableList<ItemQueueBean> {
        // Each level row is followed by its brokers, and adding stops at maxQueueSize rows. For
        // example, levels with three brokers each give L1, b, b, b, L2, b, b, b, L3, b, while a
        // single level with two brokers gives three rows plus seven blank ones.
        val newList = ArrayList<ItemQueueBean>()
        for (j in 0 until maxQueueSize) {
            // The size check keeps later levels out once the list is full, even though the loop
            // still runs to maxQueueSize.
            if (j < list.size && newList.size < maxQueueSize) {
                val itemQueueBean1 = ItemQueueBean(0)
                itemQueueBean1.level = list[j].level
                if (isWs) {
                    if (isBuey) {
                        // A level of 0 or below, or a level past the order book, leaves price
                        // and num at their defaults.
                        if (itemQueueBean1.level > 0 && itemQueueBean1.level - 1 < panKouView.bidList.size) {
                            itemQueueBean1.price = panKouView.bidList[itemQueueBean1.level - 1].price
                            itemQueueBean1.num = panKouView.bidList[itemQueueBean1.level - 1].num
                        }
                    } else {
                        if (itemQueueBean1.level > 0 && itemQueueBean1.level - 1 < panKouView.askList.size) {
                            itemQueueBean1.price = panKouView.askList[itemQueueBean1.level - 1].price
                            itemQueueBean1.num = panKouView.askList[itemQueueBean1.level - 1].num
                        }
                    }
                } else {
                    itemQueueBean1.price = list[j].price
                    itemQueueBean1.num = list[j].num
                }
                newList.add(itemQueueBean1)
                val sortList = list[j].list
                sortList?.apply {
                    for (k in sortList.indices) {
                        // Brokers past the last free row are dropped, so a level's broker list can
                        // be cut short.
                        if (newList.size < maxQueueSize) {
                            val itemQueueBean = ItemQueueBean(1)
                            itemQueueBean.brokerId = sortList[k].brokerId
                            itemQueueBean.brokerName = getBrokerName(sortList[k].brokerId)
                            newList.add(itemQueueBean)
                        }
                    }
                }
            }
        }
        // 不足最大显示数时用空经纪补齐
        var j = newList.size
        while (j < maxQueueSize) {
            val itemQueueBean = ItemQueueBean(1)
            itemQueueBean.brokerId = ""
            itemQueueBean.brokerName = ""
            newList.add(itemQueueBean)
            ++j
        }
        return newList
    }

    /**
     * 获取当前语言对应的经纪名字
     * @param brokerId 经纪编号
     * @return 经纪名字，找不到时为空串
     */
    private fun getBrokerName(brokerId: String): String {
        // While enBrokerNames is null, all three maps are read again from CacheStore; otherwise
        // the stored maps are reused.
        enBrokerNames ?: brokerNames()

        val language = LanguageManager.getLanguage()
        // zh-CN and tc fall back to the English name when their own is blank, and any other
        // language tries English and then Chinese; a broker found in no map gets an empty string.
        return when (language) {
            "zh-CN" -> {
                var name = zhBrokerNames?.get(brokerId) ?: ""
                if (name.isBlank()) {
                    name = enBrokerNames?.get(brokerId) ?: ""
                }
                name
            }
            "tc" -> {
                var name = tcBrokerNames?.get(brokerId) ?: ""
                if (name.isBlank()) {
                    name = enBrokerNames?.get(brokerId) ?: ""
                }
                name
            }
            else -> {
                // en 为默认
                var name = enBrokerNames?.get(brokerId) ?: ""
                if (name.isBlank()) {
                    name = zhBrokerNames?.get(brokerId) ?: ""
                }
                name
            }
        }
    }

    /**
     * A null read leaves that map null, so getBrokerName's lookups in it give empty strings.
     */
    private fun brokerNames() {
        enBrokerNames = CacheStore.read("brokerEn") as Map<String, String>?
        zhBrokerNames = CacheStore.read("brokerZh") as Map<String, String>?
        tcBrokerNames = CacheStore.read("brokerTc") as Map<String, String>?
    }
}
