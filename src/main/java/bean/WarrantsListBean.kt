/*
 * Wraps a nullable list of warrant entries, so callers must handle both null and empty.
 */
package bean

data class WarrantsListBean(
    val list: List<WarrantsBean>?
)
