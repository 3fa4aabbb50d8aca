// Stand-in for IPagerTitleView of the MagicIndicator library (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. Implementations are Views; the navigator marks the current one with
 * View.setSelected(true) and all others with setSelected(false).
 */
public interface IPagerTitleView {
}
