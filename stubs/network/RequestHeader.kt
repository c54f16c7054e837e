/*
 * Stand-in for the media SDK's request header setting (network.RequestHeader, not held): the name
 * and value of the header that the SDK's image requests carry; EMPTY means no header.
 */
package network

data class RequestHeader(val name: String, val value: String) {
    companion object {
        @JvmField
        val EMPTY = RequestHeader("", "")
    }
}
