/*
 * Runs the asset-info request on Dispatchers.IO, then on the main thread sends code 1 results to
 * the update handler and every other code to the error handler.
 */
package activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alibaba.fastjson.JSONObject

suspend fun SubmitCustodyActivity.assetInfoLoad(activity: SubmitCustodyActivity, requestParams: JSONObject) {
    val result = withContext(Dispatchers.IO) {
        // The same activity serves as receiver, context and activity.
        activity.assetInfoApiCall(activity, activity, requestParams)
    }
    if (result.code == 1) {
        withContext(Dispatchers.Main) {
           activity.AssetInfoUpdateCoroutine(result)
        }
    } else {
        withContext(Dispatchers.Main) {
            activity.AssetInfoErrorCoroutine(result)
        }
    }
}
