/*
 * Holds the login reply decoded by Gson: access token, state, encLogin and an android integer; the
 * Throwable constructor instead builds one that carries only an error, with every JSON field null.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse
{
	@SerializedName("access_token")
	@Expose
	private String         accessToken;
	@SerializedName("state")
	@Expose
	private String         state;

	@SerializedName("encLogin")
	private String encLogin;

	@SerializedName("android")
	@Expose
	private Integer android;

	private Throwable throwable;

	public LoginResponse()
	{

	}

	public LoginResponse(Throwable t)
	{
		throwable = t;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public Throwable getThrowable()
	{
		return throwable;
	}

	public String getState()
	{
		return state;
	}

	public Integer getAndroid() { return android; }

	public String getEncLogin() {
		return encLogin;
	}
}
