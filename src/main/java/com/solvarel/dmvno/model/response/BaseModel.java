/*
 * Empty superclass that Order and TextLink extend; it adds no fields.
 */
package com.solvarel.dmvno.model.response;

public class BaseModel
{
}
