/*
 * Wraps a mutable, nullable list of AssetBean entries, so readers must handle a null list.
 */
package bean

data class AssetListBean(
    var list: List<AssetBean>?
)
