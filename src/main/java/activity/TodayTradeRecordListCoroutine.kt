/*
 * Closes the progress dialog and fills the order list with the day's trade records, showing either
 * the list or an empty-state layout depending on the record count.
 */
package activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.HttpResult
import bean.TodayTradeRecordBean
import com.prinono.eurasian.R

/**
 *
 * <pre>
 * 当天交易记录
 * </pre>
 *
 */
internal fun ApplyAccelerateActivity.TodayTradeRecordListCoroutine(remoteEntity: HttpResult<TodayTradeRecordBean>) {
    dismissProgressDialog()
    val result = remoteEntity.data
    // A null data or list leaves both views and the adapter unchanged.
    result?.list?.let {
        it.run {
            if (size == 0) {
                findViewById<RecyclerView>(R.id.order_rv).visibility = View.GONE
                findViewById<View>(R.id.empty_layout).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.order_rv).visibility = View.VISIBLE
                findViewById<View>(R.id.empty_layout).visibility = View.GONE
            }
        }
        orderAdapter.setNewInstance(it);
    }
}
