/*
 * An Android screen where the user picks today's trade records plus one composition (asset or
 * share, chosen by the "type" extra) and submits them as an acceleration request. onCreate sets
 * the layout, initView reads type and wires the header, the two lists and the submit button, and
 * then today's trade records and the type's compositions are requested on the IO dispatcher.
 * Tapping a row flips a select flag stored on the bean inside the adapter's data, and
 * submitSelection later reads those flags to build the ids it posts. The type field is set once in
 * initView and then decides the label, the loaded compositions, the record screen's extra and the
 * submit request.
 */
package activity

import adapter.ApplyAccelerateAssesListAdapter
import adapter.ApplyAccelerateOrderListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.EsopAssetComposeBean
import bean.TodayTradeRecordBean
import com.prinono.eurasian.R
import app.binding.SplitListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.fastjson.JSONObject
import utils.QuoteUtils

/**
 * 申请加速，选择委托和资产组合页面
 *
 */
@SuppressLint("NotifyDataSetChanged")
class ApplyAccelerateActivity : BaseActivity<SplitListBinding>() {

    /**
     * 0 selects asset compositions and any other value selects share compositions; initView sets
     * it from the extras, so it must run before anything that branches on it.
     */
    var type=0

    /**
     * Starts with no data, and selection state lives on each TodayTradeRecordBean.ListBean rather
     * than in the adapter, so submitSelection can read it straight from the adapter's data.
     */
    val orderAdapter:ApplyAccelerateOrderListAdapter by lazy { (ApplyAccelerateOrderListAdapter(null).apply {
        setOnItemClickListener { adapter, _, position ->
            var new = adapter.data[position] as TodayTradeRecordBean.ListBean

            if (new.select){
                new.select=false
            }else{
                new.select=true
            }
            // Only the tapped row is redrawn; with the zero change duration set in initView, the
            // toggle shows at once without a crossfade.
            adapter.notifyItemChanged(position)
        }


    })}


    /**
     * Any number of compositions can be toggled on here, but submitSelection sends only the first
     * selected one in list order.
     */
    val assesAdapter:ApplyAccelerateAssesListAdapter by lazy { (ApplyAccelerateAssesListAdapter(null).apply {
        setOnItemClickListener { adapter, _, position ->
            var new = adapter.data[position] as EsopAssetComposeBean.ListBean

            if (new.select){
                new.select=false
            }else{
                new.select=true
            }
            // Redraws the whole composition list rather than just the tapped row.
            notifyDataSetChanged()
        }


    })}

    //资产组合
    @SuppressLint("SetTextI18n")
    fun  getEsopAssetCompose(){
        showProgressDialog()
        var params = JSONObject()
        params.put("type", "HK")
        params.put("accelerate", "1")
        // Asks for a page size of 100, and no further pages are requested.
        params.put("pageSize", 100)
        // lifecycleScope cancels this request when the activity is destroyed, and the work runs on
        // the IO dispatcher off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                EsopAssetComposeLoadCoroutine(this@ApplyAccelerateActivity,params)()
            }
        }

    }
    //股本
    @SuppressLint("SetTextI18n")
    fun  getEsopShareCompose(){
        showProgressDialog()
        var params = JSONObject()
        params.put("type", "HK")
        params.put("accelerate", "1")
        params.put("pageSize", 100)
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                EsopShareComposeCoroutine(params)
            }
        }

    }
    //当日交易记录
    @SuppressLint("SetTextI18n")
    fun  getTodayTradeRecord(){
        showProgressDialog()
        var params = JSONObject()
        params.put("type", "HK")
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                todayTradeRecordLoader(this@ApplyAccelerateActivity,params)
            }
        }
    }

    private fun initView(){
        // Falls back to 0, the asset branch, when the extra is missing.
        type = intentExtras.getInt("type",0)
       bindingView.baseHead.titleText.text = QuoteUtils.getStringRes(this, R.string.s_sqjs)
       bindingView.baseHead.frameContainer.setOnClickListener { onBackClick(it) }
       bindingView.baseHead.subtitleText.visibility = View.VISIBLE
       bindingView.baseHead.subtitleText.text = QuoteUtils.getStringRes(this, R.string.s_jl1)
       bindingView.baseHead.subtitleText.setOnClickListener { openAccelerateRecord(it) }
       bindingView.recyclerSecond.layoutManager= LinearLayoutManager(this)
       (bindingView.recyclerSecond.itemAnimator)?.changeDuration = 0L
       bindingView.recyclerSecond.adapter = orderAdapter
       bindingView.recyclerList.layoutManager= LinearLayoutManager(this)
       bindingView.recyclerList.adapter = assesAdapter
       if (type==0){
           bindingView.textOne.text= QuoteUtils.getStringRes(this, R.string.s_zczc)
       }else{
           bindingView.textOne.text= QuoteUtils.getStringRes(this, R.string.s_gbzc1)
       }
       bindingView.textHeader.setOnClickListener { submitSelection(it) }
    }

    private fun openAccelerateRecord(view: View){
        val bundle = Bundle()
        bundle.putInt("type",type)

        // Forwards the current type under the key "type".
        baseStartActivity(AccelerateRecordActivity::class.java, bundle, false)
    }

    /**
     * Joins the ids of the selected trade records with commas. A comma goes only between ids,
     * never after the last one, so selecting items 0 and 2 of three gives
     * "id0,id2".
     */
    private fun submitSelection(view:View){
        var tradeIds = StringBuilder()
        var tradeRecordData = orderAdapter.data

        for (i in tradeRecordData.indices){
            if ((tradeRecordData[i] as TodayTradeRecordBean.ListBean).select){
                if (tradeIds.isNotEmpty()){
                    tradeIds.append(",")
                }
                tradeIds.append((tradeRecordData[i] as TodayTradeRecordBean.ListBean).id)

            }
        }
        // Trade ids may stay empty; only a missing composition stops the submit.
        var allotId = ""
        // only the first selected composition is submitted
        for (bean in assesAdapter.data) {
            if (bean.select){
                // The id is stored with a trailing comma, so a selected id of 42 gives "42," here.
                allotId = bean.id.toString()+","
                break
            }
        }
        // With no composition selected, a toast joins the s_qxz text with the label for the
        // current type, and nothing is posted.
        if (allotId.toString().isEmpty()){
            if (type==0){
                QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qxz)+QuoteUtils.getStringRes(this,R.string.s_zczc))
            }else{
                QuoteUtils.showToast(QuoteUtils.getStringRes(this,R.string.s_qxz)+QuoteUtils.getStringRes(this,R.string.s_gbzc1))
            }
            return

        }
        // Strips the trailing comma, turning "42," into "42"; allotId holds at least the comma
        // here, so the range is never negative.
        allotId = allotId.subSequence(0,allotId.length-1).toString()
        // type decides which request receives the same two ids.
        if (type==0){
            postAccelerateAsset(allotId,tradeIds.toString())
        }else{
            postAccelerateShare(allotId,tradeIds.toString())
        }

    }

    //申请资产组合加速
    @SuppressLint("SetTextI18n")
    private  fun  postAccelerateAsset(allotId:String,tradeIds: String){
        showProgressDialog()
        var params = JSONObject()
        // Sends one composition id and the comma-joined trade ids, or an empty string when no
        // trade is selected.
        params.put("allotId", allotId)
        params.put("tradeIds", tradeIds)
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                PostAccelerateCoroutine(params)
            }
        }
    }

    //申请股本加速
    @SuppressLint("SetTextI18n")
    private  fun  postAccelerateShare(allotId:String,tradeIds: String){
        showProgressDialog()
        var params = JSONObject()
        params.put("allotId", allotId)
        params.put("tradeIds", tradeIds)
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                postShareCoroutine(params)
            }
        }
    }


    /**
     * initView must run before the loads because it sets type, which chooses between the asset and
     * share composition requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_apply_accelerate)
        initView()
        getTodayTradeRecord()
        if (type==0){
            getEsopAssetCompose()
        }else{
            getEsopShareCompose()
        }

    }


    /**
     * The header's back container simply finishes the activity.
     */
    private fun onBackClick(view: View){ finish() }

}
