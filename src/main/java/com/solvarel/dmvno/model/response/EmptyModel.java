/*
 * Fieldless type with only an empty constructor, so Gson reads nothing into it.
 */
package com.solvarel.dmvno.model.response;

public class EmptyModel
{
	public EmptyModel()
	{

	}
}
