package event

import country.Country

/**
 * The country picked in the country-code picker.
 */
class FindPasswordActivityEvent(var mCountry: Country)
