/*
 * Holds the input for rendering an export: translation pairs, photo strings, company contact
 * fields and an untyped data object, which is the only argument without a default.
 */
package net.valnetra.buildo.render.data

import androidx.annotation.Keep

@Keep
data class ExportData @JvmOverloads constructor(
  var translation: Map<String, String> = emptyMap(),
  var photos: List<String> = emptyList(),
  var company: CompanyData = CompanyData(),
  var data: Any
) {
  @Keep
  data class CompanyData @JvmOverloads constructor(
    val name: String = "",
    val address: String = "",
    val email: String = "",
    val phone: String = ""
  )
}
