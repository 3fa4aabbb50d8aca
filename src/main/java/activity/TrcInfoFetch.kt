/*
 * Runs the product info request on the IO dispatcher. Then, on the main dispatcher, it applies the
 * data to the activity when code is 1 or shows the load failure otherwise.
 */
package activity

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 调用接口，获取信息
 */
object TrcInfoFetch {

    suspend fun fetch(activity: SubmitCustodyActivity, params: JSONObject) {
        val allParams = withContext(Dispatchers.IO) {
            CustodyInfoCall.call(activity, activity, params)
        }
        if (allParams.code == 1) {
            withContext(Dispatchers.Main) {
                ApplyCustodyAssetInfo(activity, allParams).run()
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowCustodyLoadFailure(activity, allParams).run()
            }
        }
    }
}
