// Stand-in for Firebase's ComponentContainer (no library here): a type only.
package com.google.firebase.components;

public interface ComponentContainer {
}
