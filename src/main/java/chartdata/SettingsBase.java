package chartdata;

/**
 * Data of the day-profit chart (DayProfitView.setDataToChart). Its only caller takes it as a
 * parameter and reads nothing from it yet.
 */
public class SettingsBase {
}
