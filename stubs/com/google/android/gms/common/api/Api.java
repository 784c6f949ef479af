// Stand-in for Google Play Services' Api (the sign-in service is not rebuilt): names an API a client is built with.
package com.google.android.gms.common.api;

public final class Api {
	private final String mName;

	public Api(final String pName) {
		this.mName = pName;
	}

	public String getName() {
		return this.mName;
	}
}
