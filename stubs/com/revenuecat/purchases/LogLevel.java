// Stand-in for RevenueCat's LogLevel (no real library here).
package com.revenuecat.purchases;

public enum LogLevel {
    DEBUG
}
