/*
 * Package-private class with only an empty constructor and no state.
 */
package com.solvarel.dmvno.gesture;

class EmptyHolder {
    EmptyHolder() {
    }
}
