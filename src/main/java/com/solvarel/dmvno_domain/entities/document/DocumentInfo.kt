/*
 * Holds identity-document fields, all nullable except docType, and derives a display name from
 * them.
 */
package com.solvarel.dmvno_domain.entities.document

class DocumentInfo(
    val firstName: String?,
    val surname: String?,
    val middleName: String?,
    val iin: String?,
    val birthDate: String?,
    val gender: String?,
    val docNumber: String?,
    val authority: String?,
    val docDate: String?,
    val docIssueDate: String?,
    val countryCode: String?,
    val docType: String
) {
    /**
     * Recomputed on each read as surname then firstName, plus middleName only when it is
     * non-empty; for example, surname A, firstName B and no middleName give "A B".
     */
    val fullName: String
        get() {
            return if (middleName.isNullOrEmpty()) {
                "$surname $firstName"
            } else {
                "$surname $firstName $middleName"
            }
        }
}
