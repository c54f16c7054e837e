/*
 * Serializable grouping of tags with a list of questions; both lists start null.
 */
package app.help.content

import java.io.Serializable

class Section : Serializable {
    var tags: List<String>? = null
    var questions: List<Question>? = null
}
