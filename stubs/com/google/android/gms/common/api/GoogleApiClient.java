// Stand-in for Play services' GoogleApiClient (no real library here; nothing to connect).
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
