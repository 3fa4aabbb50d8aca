// Stand-in for IPagerIndicator of the MagicIndicator library (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab indicator. Implementations are Views; the navigator lays one out over the bounds of the
 * selected title, behind the titles.
 */
public interface IPagerIndicator {
}
