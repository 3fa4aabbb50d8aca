/*
 * Closes the activity's progress dialog, then sets the adapter's display mode from the activity's
 * type and gives it the returned list.
 */
package activity

import bean.EsopAssetComposeBean
import bean.HttpResult

internal class ApplyEsopAssetListCoroutine(
    private val activity: ApplyAccelerateActivity,
    private val result: HttpResult<EsopAssetComposeBean>,
) {
    operator fun invoke() {
        activity.dismissProgressDialog()
        val data = result.data
        val list = data?.list
        // If the data or its list is null, the adapter keeps its current items.
        if (list != null) {
            activity.assesAdapter.displayMode = activity.type
            activity.assesAdapter.setNewInstance(list)
        }
    }
}
