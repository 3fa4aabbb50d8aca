/*
 * Edits the watchlist through one adapter whose rows each carry an is_select flag. The cached list
 * from UserSession shows first, and the server list replaces it. Row taps flip one flag, and the
 * header flips them all. updateSelection recomputes the select-all icon and the delete label after
 * every change. Dragging saves the whole current order, and deleting sends the ticked ids and
 * removes those rows only after the server accepts.
 */
package activity

import adapter.EditOptionalAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListHeaderBinding4
import base.BaseActivity
import bean.OptionalListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.prinono.eurasian.R
import data.UserSession
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import utils.QuoteUtils

/**
 * Edit the watchlist: rows are reordered by long-press drag (the new order is saved at once with
 * user.v1/optional/sort), ticked one by one or all together and deleted with
 * user.v1/optional/delete; the bell of a row opens its price alert. OptionalListFragment reloads
 * the list on its next resume.
 */
class EditOptionalActivity : BaseActivity<ListHeaderBinding4>(), View.OnClickListener {

    /**
     * Starts with an empty list. onCreate fills it from the cache and then from the server.
     */
    private val adapter: EditOptionalAdapter by lazy { EditOptionalAdapter(ArrayList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_editoptional)
        initViews()
        // The cached list shows at once; the server list replaces it when it arrives.
        adapter.setNewInstance(UserSession.getOptionList().toMutableList())
        // Brings the header in line with the cached rows before the request returns.
        updateSelection()
        loadList()
    }

    private fun initViews() {
        bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_xxbj)
        bindingView.baseHead.frameContainer.setOnClickListener { finish() }
        // Uses the platform's own "Select all" string.
        bindingView.titleText.text = getString(android.R.string.selectAll)
        bindingView.mainLayout.setOnClickListener(this)
        bindingView.iconImage.setOnClickListener(this)
        bindingView.contentText.setOnClickListener(this)

        bindingView.srv.layoutManager = LinearLayoutManager(this)
        bindingView.srv.adapter = adapter
        // A tap flips only that row's flag and redraws only that row before the header is updated.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item.is_select = !item.is_select
            adapter.notifyItemChanged(position)
            updateSelection()
        }
        // Only the yujing child view is registered, so taps elsewhere in a row go to the row
        // click.
        adapter.addChildClickViewIds(R.id.yujing)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val bundle = Bundle()
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            bundle.putInt("securityType", item.securityType)
            // The alert screen receives the row's symbol, market and securityType.
            baseStartActivity(AddWarnActivity::class.java, bundle, false)
        }
        // The drag module moves the rows in adapter.data itself. Only the end of a drag is acted
        // on.
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?, from: Int,
                target: RecyclerView.ViewHolder?, to: Int
            ) {
            }

            // Saves after every drag end, even when the row was dropped where it started.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                saveSort()
            }
        })
    }

    private fun loadList() {
        val params = JSONObject()
        // The list is asked with type "HK" and empty sort and field values.
        params.put("type", "HK")
        params.put("sort", "")
        params.put("field", "")
        ApiClient.initApiService(this).getOptionalList(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<OptionalListBean>(this) {
                override fun onSuccess(t: OptionalListBean) {
                    // The server's rows replace the cached ones, so ticks are whatever the new
                    // rows carry.
                    adapter.setNewInstance(t.list)
                    updateSelection()
                }

                // On failure the cached rows stay on screen.
                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * Sends the ids in the order the rows now have.
     */
    private fun saveSort() {
        val params = JSONObject()
        // Rows with ids 5, 2 and 9, in that order, send "5,2,9".
        params.put("ids", adapter.data.joinToString(",") { it.id.toString() })
        ApiClient.initApiService(this).sortOptional(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                // Neither outcome changes the list, so the local order stays as it was dragged.
                override fun onSuccess(t: Any?) {
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * Deletes every ticked row in one request (ids joined by commas); nothing is sent when no row is
     * ticked.
     */
    private fun deleteSelected() {
        // Captured before the request, so removeAll later removes exactly the rows that were sent.
        val selected = adapter.data.filter { it.is_select }
        if (selected.isEmpty()) return
        showProgressDialog()
        val params = JSONObject()
        // All ids go under the key "id" as one comma-joined string, for example "3,8".
        params.put("id", selected.joinToString(",") { it.id.toString() })
        ApiClient.initApiService(this).deleteOptional(params)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                override fun onSuccess(t: Any?) {
                    dismissProgressDialog()
                    QuoteUtils.showToast(QuoteUtils.getStringRes(this@EditOptionalActivity, R.string.s_sczxcg))
                    // Rows leave the list only after the server accepts the delete. A failure
                    // keeps them ticked.
                    adapter.data.removeAll(selected)
                    adapter.notifyDataSetChanged()
                    updateSelection()
                }

                override fun onFailure(e: Throwable?) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * The select-all icon is ticked only when the list is not empty and every row is ticked; the
     * delete action shows how many rows are ticked.
     */
    private fun updateSelection() {
        val count = adapter.data.count { it.is_select }
        val all = adapter.data.isNotEmpty() && count == adapter.data.size
        bindingView.iconImage.setImageResource(if (all) R.mipmap.ovel_select else R.mipmap.ovel_nor)
        // With two rows ticked the label reads "Delete (2)". At zero it is disabled, and
        // deleteSelected also returns on an empty selection.
        bindingView.contentText.text = if (count > 0) "Delete ($count)" else "Delete"
        bindingView.contentText.isEnabled = count > 0
    }

    override fun onClick(view: View) {
        when (view) {
            bindingView.mainLayout, bindingView.iconImage -> {
                // A tap with every row ticked clears them all; otherwise it ticks them all.
                val all = adapter.data.isNotEmpty() && adapter.data.all { it.is_select }
                // Every row gets the same new flag, so a mixed selection becomes all ticked.
                adapter.data.forEach { it.is_select = !all }
                adapter.notifyDataSetChanged()
                updateSelection()
            }

            // The delete label is the only other view handled here.
            bindingView.contentText -> deleteSelected()
        }
    }
}
