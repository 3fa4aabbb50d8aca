/*
 * Shows the fixed text "param error" as a toast.
 */
package activity

import utils.QuoteUtils

class ShowParamError {

  suspend fun run() {
    QuoteUtils.showToast("param error")
  }
}
