// Stand-in for Firebase's ComponentFactory (no library here).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
