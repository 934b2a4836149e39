// Stand-in for Play services' OnSuccessListener (no real library here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
