/*
 * A fixed list of dial-code regions for the picker, each a dial code paired with an ISO region
 * code whose name is localised again on every read, so it follows the current default locale.
 * Serializable so a chosen Country can be passed wherever Java serialization is required.
 */
package country

import java.io.Serializable
import java.util.Locale

/**
 * A country or region for the dial-code picker: [code] is the international dial code without the
 * "+" (86, 852, ...), [locale] the ISO 3166 region whose localised name is shown.
 */
class Country(val code: Int, val locale: String) : Serializable {
    /** The region name in the current language, e.g. "Hong Kong" or "香港". */
    val name: String
        get() = Locale("", locale).displayCountry

    /**
     * Dial codes are not unique (US and CA share 1), so a lookup by code alone can match more than
     * one region; each call builds a new list.
     */
    companion object {
        /** The regions offered by the picker, mainland China and Hong Kong first. */
        @JvmStatic
        fun all(): List<Country> = listOf(
            Country(86, "CN"), Country(852, "HK"), Country(853, "MO"), Country(886, "TW"),
            Country(1, "US"), Country(1, "CA"), Country(44, "GB"), Country(65, "SG"),
            Country(60, "MY"), Country(81, "JP"), Country(82, "KR"), Country(61, "AU"),
            Country(64, "NZ"), Country(49, "DE"), Country(33, "FR"), Country(39, "IT"),
            Country(34, "ES"), Country(31, "NL"), Country(41, "CH"), Country(7, "RU"),
            Country(91, "IN"), Country(66, "TH"), Country(84, "VN"), Country(62, "ID"),
            Country(63, "PH"), Country(971, "AE"), Country(55, "BR"), Country(27, "ZA")
        )
    }
}
