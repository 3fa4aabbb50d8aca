/*
 * Runs the share request on the IO dispatcher, then on the main thread calls the success handler
 * when the result code is 1 and the failure handler for any other code.
 */
package activity

import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApplyAccelerateActivity.postShareCoroutine(params: JSONObject) {
        val result = withContext(Dispatchers.IO) {
            shareRequestCall(params)
        }

        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                ShareSuccessCoroutine(result)
            }
        } else {
            withContext(Dispatchers.Main) {
                ShareFailureCoroutine(result)
            }
        }
    }
