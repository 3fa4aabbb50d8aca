package activity

import android.view.View
import bean.HttpResult
import bean.TodayTradeRecordBean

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
    // A null data or list leaves the views and adapter untouched; only the progress dialog is
    // dismissed.
    result?.list?.let {
        it.run {
            if (size == 0) {
                binding.recordList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.recordList.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
        }
        // The adapter is refilled even when the list is empty, so stale rows are cleared.
        orderAdapter.setNewInstance(it);
    }
}
