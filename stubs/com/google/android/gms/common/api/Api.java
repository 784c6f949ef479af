// Stand-in for Google Play Services' Api (the sign-in service is not rebuilt): an API a client is built with.
package com.google.android.gms.common.api;

public final class Api {
}
