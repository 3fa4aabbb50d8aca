/*
 * Describes one asset's balance in a currency; only openNum and market may be null, and every
 * other field must be supplied at construction.
 */
package bean

data class AssetBean(
    val assetId: Int,
    val assetType: Int,
    val balance: Double,
    val currency: String,
    val freezeBalance: Double,
    val freezeBond: String,
    val freezePortfolios: String,
    val openNum: String?,
    val status: Int,
    val market: String?
)
