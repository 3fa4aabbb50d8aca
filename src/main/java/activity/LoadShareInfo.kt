/*
 * Runs the fetch on the IO dispatcher, then passes the result to the activity's success handler
 * when the code is 1 and to its error handler otherwise, both on the main thread.
 */
package activity

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadShareInfo(
  private val activity: SubmitCustodyActivity,
  private val params: JSONObject
) {

  suspend fun run() {
    val result = withContext(Dispatchers.IO) {
      FetchCustodyAssetInfo(activity, activity, params).run()
    }

    if (result.code == 1) {
      withContext(Dispatchers.Main) {
        activity.shareInfoSuccess(activity, result)
      }
    } else {
      withContext(Dispatchers.Main) {
        activity.shareInfoError(activity, result)
      }
    }
  }
}
