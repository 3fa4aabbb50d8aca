/*
 * Adapts the constructor values to CustomTabEntity. The tab layout reads the title and both icons,
 * unchanged, through the three overrides.
 */
package bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of a CommonTabLayout: a title and two icon resources (0 for none).
 */
class TabEntity(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
