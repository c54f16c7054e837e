/*
 * Empty common supertype that adds no keys to any subclass's JSON.
 */
package com.solvarel.dmvno.model3;

public class BaseRequest {
}
