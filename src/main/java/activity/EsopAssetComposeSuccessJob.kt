/*
 * Holds an ApplyAccelerateActivity and one HttpResult, and applies the result when invoked. The
 * progress dialog closes first on every path. The list and the empty layout are then swapped by
 * the list size, and the rows go to the activity's assesAdapter. Both views are looked up by id on
 * each call.
 */
package activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.EsopAssetComposeBean
import bean.HttpResult
import com.prinono.eurasian.R

/**
 * Shows the loaded asset compositions: the list, or the empty view when the server returns none.
 */
internal class EsopAssetComposeSuccessJob(
    private val activity: ApplyAccelerateActivity,
    private val result: HttpResult<EsopAssetComposeBean>,
) {
    operator fun invoke() {
        activity.dismissProgressDialog()
        // A null data or list keeps the list and the empty view as they were.
        val list = result.data?.list ?: return
        // Zero rows show only the empty layout. Any other count shows only the list.
        if (list.size == 0) {
            activity.findViewById<RecyclerView>(R.id.asses_rv).visibility = View.GONE
            activity.findViewById<View>(R.id.empty_asses_layout).visibility = View.VISIBLE
        } else {
            activity.findViewById<RecyclerView>(R.id.asses_rv).visibility = View.VISIBLE
            activity.findViewById<View>(R.id.empty_asses_layout).visibility = View.GONE
        }
        // The display mode is set before the new data so rows bind with the page type.
        activity.assesAdapter.displayMode = activity.type
        // An empty list is still passed in, which clears any rows shown before.
        activity.assesAdapter.setNewInstance(list)
    }
}
